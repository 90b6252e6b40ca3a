/*
 * Groups five values that the ReaderComponent constructor receives into one holder with final
 * fields. ReaderComponent stores it in its protected settings field before it calls setup(), so a
 * subclass's setup can already read it there.
 */
package com.s.device;

import com.s.config.ComponentIds;
import com.s.es.CardProvider;
import com.s.response.ResponseData;

/**
 * What a reader component was set up with, handed on to its worker.
 */
public final class ReaderSettings {
    public final ComponentIds componentIds;
    public final ReaderCallback readerCallback;
    public final DolDataProvider dolDataProvider;
    public final CardProvider cardProvider;
    public final ResponseData responseData;

    /**
     * Stores each argument as given, with no null check and no copy.
     */
    public ReaderSettings(ComponentIds componentIds, ReaderCallback readerCallback, DolDataProvider dolDataProvider,
                          CardProvider cardProvider, ResponseData responseData) {
        this.componentIds = componentIds;
        this.readerCallback = readerCallback;
        this.dolDataProvider = dolDataProvider;
        this.cardProvider = cardProvider;
        this.responseData = responseData;
    }
}
