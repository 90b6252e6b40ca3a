/*
 * Runs a record-update sub-flow only while the job's data says removal is still waiting; otherwise
 * the flow proceeds unchanged. The sub-flow works on a record session from the held source. Its
 * steps are a storage read, validation, applying the record, then TlvApply, which copies PDOL
 * updates into the session TLV list.
 */
package com.app.records;

import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.app.recorddata.RecordSession;
import com.s.dn.SessionFactory;
import com.app.recordsteps.RecordApplyStep;
import com.app.recordsteps.RecordValidateStep;
import com.app.recordsteps.StorageReadStep;
import com.s.dk.TlvApply;
import com.app.storage.StorageReader;
import com.app.storageimpl.DefaultStorageReader;

public final class RecordUpdateListener implements StateListener {
    private final Source<RecordSession> source;

    private RecordUpdateListener(Source<RecordSession> source) {
        this.source = source;
    }

    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    /**
     * Default wiring uses a new session factory as the record session source.
     */
    public RecordUpdateListener() {
        this((Source) new SessionFactory());
    }

    @Override
    public final void handle(FlowJob state) {
        if (state.getData().stillRemovalWaiting) {
            // A new default storage reader and step chain are built on every call; TlvApply is
            // appended last.
            state.run(this.source, (Chain) new FlowJobRequest().withRequest(new StorageReadStep((StorageReader) new DefaultStorageReader())).withRequest(new RecordValidateStep()).withRequest(new RecordApplyStep()).withRequest(new TlvApply()));
        } else {
            state.proceed();
        }
    }
}
