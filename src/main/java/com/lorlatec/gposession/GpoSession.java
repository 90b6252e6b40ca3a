/*
 * Supplies GpoSessionData for a flow job by pairing the GPO response fixed at construction with
 * the terminal settings read from the job's processing data on each get.
 */
package com.lorlatec.gposession;

import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.x.GpoApduResponse;

public final class GpoSession implements Source {
    private final GpoApduResponse response;

    public GpoSession(GpoApduResponse response) {
        this.response = response;
    }

    @Override
    public final Object get(FlowJob context) {
        ProcessingData processingData = context.processingData();
        return new GpoSessionData(this.response, processingData.getTerminalSettings());
    }
}
