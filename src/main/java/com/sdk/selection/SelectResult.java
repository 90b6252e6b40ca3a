package com.sdk.selection;

import com.s.emv.FciTemplate;
import com.sdk.selectresponse.SelectContent;

/**
 * The content of a SELECT response: its FCI template, or null when the response held none.
 */
public final class SelectResult implements SelectContent {

    private final FciTemplate<?> fciTemplate;

    public SelectResult(FciTemplate<?> fciTemplate) {
        this.fciTemplate = fciTemplate;
    }

    public FciTemplate<?> getFciTemplate() {
        return fciTemplate;
    }
}
