package com.sdk.parser;

/**
 * Reads the value of one data object found inside a response into its model.
 */
public interface ChildParser {
    Object parseContent(byte[] content);
}
