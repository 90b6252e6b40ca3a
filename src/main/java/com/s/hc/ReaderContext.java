/*
 * Extends the base plugin context with the command identifiers, the ReaderConstants and the card
 * reader; labels and constants are package-private and are read by CardReaderPlugin.
 */
package com.s.hc;

import com.s.es.CardReader;

public final  class ReaderContext extends com.sdk.plugins.PluginContext {
    CommandKeys labels;
    ReaderConstants constants;
    public CardReader reader;

    public ReaderContext(com.sdk.config.PluginConfig builder, CommandKeys labels, ReaderConstants constants, CardReader reader) {
        super(builder);
        this.labels = labels;
        this.constants = constants;
        this.reader = reader;
    }
}
