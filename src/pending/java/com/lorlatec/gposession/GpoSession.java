package com.lorlatec.gposession;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.apdu.GpoResponse;
import com.lorlatec.flow.FlowContext;
import com.lorlatec.flow.Session;

/**
 * Builds the session data for the GPO sub-flow by pairing the fixed response with the terminal
 * settings current at get time.
 */
public final class GpoSession implements Session {
    private final GpoResponse response;

    public GpoSession(GpoResponse response) {
        this.response = response;
    }

    @Override
    public final Object get(FlowContext context) {
        ProcessingData processingData = context.getProcessingData();
        // Terminal settings are read per call, not captured in the constructor.
        return new GpoSessionData(this.response, processingData.getTerminalSettings());
    }
}
