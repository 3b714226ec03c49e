package com.sytavia.intuitivMetaData.implementation;

/**
 * The Class Translator.
 */
public class Translator {

}
