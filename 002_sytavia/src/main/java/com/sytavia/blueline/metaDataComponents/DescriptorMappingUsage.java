package com.sytavia.blueline.metaDataComponents;

/***********************************************************************************************

 determines, the mapping may be applied in which context
 **********************************************************************************************/
public enum DescriptorMappingUsage {
    // mapping may be applied in any case
    ANY,
    // mapping may only be applied to S!O documents
    SMART_OFFICE_PLUS
}
