package com.sytavia.blueline;

/**
 * The interface ICharacterValue. This class can only handle descriptors of format VALUE_TYPE_ALPHA_LOWERCASE,
 * VALUE_TYPE_ALPHA_UPPERCASE and VALUE_TYPE_ALPHANUM_LOWERCASE.
 */
public interface ICharacterValue extends IValue, IComparable {

    /**
     * Sets the value of the character.
     *
     * @param value Value to set.
     */
    void setValue(char value);

    /**
     * Retrieves the value of the character.
     *
     * @return the value of the character.
     */
    char getValue();

}
