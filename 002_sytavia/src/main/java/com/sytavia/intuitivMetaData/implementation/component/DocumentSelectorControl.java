/*
 * Builds a document selector from a view element. The constructor reads the query dialog
 * definition, reset button, auto-execute and auto-apply flags, multi-select, buddy-control
 * settings, and the input and output control mappings. The buddy control is kept only as a name
 * together with the owning view, and getBuddyControl resolves that name against the view's
 * controls on each call. All other getters return the values read at construction.
 */
package com.sytavia.intuitivMetaData.implementation.component;

import com.sytavia.blueline.metaDataComponents.BuddyControlMode;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IControlMapping;
import com.sytavia.blueline.metaDataComponents.IDocumentSelector;
import com.sytavia.intuitivMetaData.implementation.ViewWrapper;

import de.sst.tools.BluelineUtils;

import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;

public class DocumentSelectorControl extends ViewControl implements IDocumentSelector {

	public static final String VALUE_TYPE = ComponentType.DOCUMENT_SELECTOR.typeName;
	public static final String ATTRB_LABEL = "Caption";
	public static final String ATTRB_DATA = "PictureData";

	private final static Log LOG = BluelineUtils.getLog(DocumentSelectorControl.class);

	// properties
	private String queryDlgType;
	private String queryClassID;
	private boolean resetButtonVisible;
	private List<IControlMapping> inputControls;
	private List<IControlMapping> outputControls;
	private String buddyControlName;
	/**
	 * Held so getBuddyControl can search the view's controls later rather than resolving the buddy
	 * at construction.
	 */
	private ViewWrapper viewWrapper;
	private boolean autoExecuteQuery;
	private boolean autoApplySingleResult;
	private BuddyControlMode buddyControlMode;
	private boolean multiSelect;

	public DocumentSelectorControl(final Element elem, final ViewWrapper view, final String serverKey) {
		super(elem, ComponentType.DOCUMENT_SELECTOR.value, view, serverKey);
		this.queryDlgType = nonEmptyProperty("QueryDlgDefinitionType");
		this.queryClassID = nonEmptyProperty("QueryDlgDefinitionClass");
		this.resetButtonVisible = parseBoolean("ResetButtonVisible", true);
		// Input and output mappings are parsed from separate property groups, and the lists are
		// returned as stored.
		this.inputControls = parseControls("Input");
		this.outputControls = parseControls("Output");
		// Only the name is kept. The matching control is looked up each time getBuddyControl runs.
		this.buddyControlName = nonEmptyProperty("BuddyControl");
		this.viewWrapper = view;
		this.autoExecuteQuery = parseBoolean("AutoExecuteQuery");
		this.autoApplySingleResult = parseBoolean("AutoApplySingleResult");
		this.buddyControlMode = parseBuddyControlMode();

		this.multiSelect = parseBoolean("MultiSelect");
	}

	public boolean isResetButtonVisible() {
		return this.resetButtonVisible;
	}

	public List<IControlMapping> getInputControls() {
		return this.inputControls;
	}

	public String getQueryClassID() {
		return this.queryClassID;
	}

	public String getQueryDlgType() {
		return this.queryDlgType;
	}

	/**
	 * Walks every control of the view and returns the first whose name equals the buddy name. Each
	 * further match is only logged, and no match logs a message and returns null. It also returns
	 * null without logging when no buddy name is configured or no view is held.
	 */
	public IComponent getBuddyControl() {
		IComponent rc = null;
		if ((this.buddyControlName != null) && (this.viewWrapper != null)) {
			for (final ViewControl component : this.viewWrapper.getViewControls()) {
				if (this.buddyControlName.equals(component.getName())) {
					// The first match is kept even though the scan continues, so a later duplicate
					// only produces a log entry.
					if (rc == null) {
						rc = component;
					} else {
						LOG.info(this.buddyControlName + " is not a unique name of a buddy control");
					}
				}
			}

			if (rc == null) {
				LOG.info("BuddyControl with name " + this.buddyControlName + " not found on the dialog");
			}
		}
		return rc;
	}

	public List<IControlMapping> getOutputControls() {
		return this.outputControls;
	}

	public boolean isAutoExecuteQuery() {
		return this.autoExecuteQuery;
	}

	public boolean isAutoApplySingleResult() {
		return this.autoApplySingleResult;
	}

	public BuddyControlMode getBuddyControlMode() {
		return this.buddyControlMode;
	}

	public boolean isMultiSelect() {
		return this.multiSelect;
	}

}
