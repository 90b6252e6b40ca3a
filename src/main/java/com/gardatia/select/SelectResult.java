package com.gardatia.select;

import com.s.emv.FciTemplate;

/**
 * The content of a SELECT response: its FCI template, null when the response held none.
 */
public final class SelectResult {
    private final FciTemplate<?> fciTemplate;

    public SelectResult(FciTemplate<?> fciTemplate) {
        this.fciTemplate = fciTemplate;
    }

    public final FciTemplate<?> getFciTemplate() {
        return fciTemplate;
    }
}
