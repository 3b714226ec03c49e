package com.sytavia.blueline;

/**
 * This interface is used to implement a comparison of the objects according to its speciality. The objects as implementer of {@link IComparable} are to
 * be used in DateValue, DecimalValue and LongValue.
 */
@Deprecated
public interface IComparable {

    /**
     * Compares an object with the implementing instance.
     *
     * @param object Object to compare.
     * @return an integer which indicates whether the implementing instance is smaller (-1), equal (0) or greater (1).
     */
    int compareTo(Object object);
}
