package com.sdk.parser;

import com.s.emv.FciTemplate;
import com.sdk.data.Clearable;

/**
 * Reads the value of an FCI template (tag 6F) into its DF name and proprietary template.
 */
public interface TemplateParser<T extends Clearable> {
    FciTemplate<T> parseTemplate(byte[] template);
}
