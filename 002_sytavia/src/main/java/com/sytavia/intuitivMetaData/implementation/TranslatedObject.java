/*
 * Declares an empty class with no fields or methods.
 */
package com.sytavia.intuitivMetaData.implementation;

public class TranslatedObject {
}
