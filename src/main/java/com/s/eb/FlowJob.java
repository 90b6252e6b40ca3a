package com.s.eb;

import com.s.dm.JobSource;
import com.sdk.chain.Chain;
import com.sdk.chain.ChainHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One run of a chain of StateListeners over a session. The job keeps the position in the chain:
 * proceed hands it to the next handler, complete ends it. A child job started with run shares the
 * session, job source and result callback; its completion lets the parent proceed, its failure
 * ends the parent too.
 */
public final class FlowJob<Data> {
    private final Source<Data> source;
    private final Chain<? super FlowJob<Data>> chain;
    private final Object session;
    private final JobSource jobSource;
    private final Function1<? super Throwable, Unit> onDone;
    private final FlowJob<?> parent;
    private int position = -1;
    private boolean finished;
    private boolean loaded;
    private Data data;
    private Decision decision;
    private com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType tryAgainType;
    private com.galvevik.flow.UiEvent uiEvent;
    private com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier failureMessage;
    private com.talrolio.mpos.sdk.transaction.outcome.UiRequest uiRequest;

    /**
     * What a rule chain decided instead of proceeding; the job that ran the chain reads it.
     */
    public enum Decision { DECLINE, GO_ONLINE, SWITCH_INTERFACE, PID_LIMIT_REACHED, TRY_AGAIN }

    private FlowJob(Source<Data> source, Chain<? super FlowJob<Data>> chain, Object session,
                    JobSource jobSource, Function1<? super Throwable, Unit> onDone, FlowJob<?> parent) {
        this.source = source;
        this.chain = chain;
        this.session = session;
        this.jobSource = jobSource;
        this.onDone = onDone;
        this.parent = parent;
    }

    /**
     * A root job: onDone receives null when the chain ran to its end, the error otherwise.
     */
    public FlowJob(Source<Data> source, Chain<? super FlowJob<Data>> chain, Object session,
                   JobSource jobSource, Function1<? super Throwable, Unit> onDone) {
        this(source, chain, session, jobSource, onDone, null);
    }

    public final void execute() {
        proceed();
    }

    /**
     * Runs the work (card I/O) as a job of the job source, then onSuccess with its result; an error
     * fails this job.
     */
    public final <R> void execute(kotlin.jvm.functions.Function0<? extends R> work, Function1<? super R, Unit> onSuccess) {
        this.jobSource.<R>newJob(0L).execute(work, onSuccess, error -> {
            complete(error, false);
            return Unit.INSTANCE;
        });
    }

    /**
     * The source is asked once, on first use, with this job.
     */
    public final Data data() {
        if (!this.loaded) {
            this.data = this.source.get(this);
            this.loaded = true;
        }
        return this.data;
    }

    public final Data getData() {
        return data();
    }

    public final Object getSession() {
        return this.session;
    }

    /**
     * The session's members below need the job to run over a TransactionSession.
     */
    public final com.sdk.session.TransactionSession session() {
        return (com.sdk.session.TransactionSession) this.session;
    }

    public final com.talrolio.mpos.sdk.transaction.processing.ProcessingData processingData() {
        return session().getProcessingData();
    }

    public final com.talrolio.mpos.sdk.transaction.TransactionData getTransactionData() {
        return session().getTransactionData();
    }

    public final com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration getConfig() {
        return session().getConfig();
    }

    public final JobSource getJobSource() {
        return this.jobSource;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    /**
     * Runs the next handler; past the last one the job completes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void proceed() {
        if (this.finished) {
            return;
        }
        List handlers = this.chain.getHandlers();
        this.position++;
        if (this.position < handlers.size()) {
            ((ChainHandler) handlers.get(this.position)).handle((Chain) this.chain, this);
        } else {
            complete();
        }
    }

    /**
     * Runs the chain again from its first handler, with its data asked of the source anew.
     */
    public final void rebuild() {
        this.position = -1;
        this.loaded = false;
        proceed();
    }

    public final void complete() {
        complete(null, true);
    }

    public final void fail() {
        complete(new IllegalStateException("flow step failed"), false);
    }

    /**
     * Fails the job with an error code (com.sdk.flow.ErrorCodes) carried in the error's message.
     */
    public final void fail(int errorCode) {
        complete(new IllegalStateException("flow step failed: " + errorCode), false);
    }

    /**
     * Fails the job with the message its failure outcome shows, recorded on this job and the jobs
     * that started it.
     */
    public final void fail(com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier message) {
        for (FlowJob<?> job = this; job != null; job = job.parent) {
            job.failureMessage = message;
        }
        fail();
    }

    public final com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier getFailureMessage() {
        return this.failureMessage;
    }

    /**
     * Ends this job once. A child that ends without error lets its parent proceed when asked to;
     * otherwise the parent ends with the same error. The root reports to onDone.
     */
    public final void complete(Throwable error, boolean proceed) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        if (this.parent == null) {
            this.onDone.invoke(error);
        } else if (error == null && proceed) {
            this.parent.proceed();
        } else {
            this.parent.complete(error, false);
        }
    }

    /**
     * Starts a child job over another chain, with its data from source.
     */
    public final <T> void run(Source<T> source, Chain<? super FlowJob<T>> chain) {
        new FlowJob<T>(source, chain, this.session, this.jobSource, this.onDone, this).execute();
    }

    public final Decision getDecision() {
        return this.decision;
    }

    public final void decline() {
        decide(Decision.DECLINE);
    }

    public final void goOnline() {
        decide(Decision.GO_ONLINE);
    }

    public final void switchInterface() {
        decide(Decision.SWITCH_INTERFACE);
    }

    /**
     * Asks for the card again (decision TRY_AGAIN) for the given reason.
     */
    public final void tryAgain(com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType type) {
        for (FlowJob<?> job = this; job != null; job = job.parent) {
            job.tryAgainType = type;
        }
        decide(Decision.TRY_AGAIN);
    }

    public final com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType getTryAgainType() {
        return this.tryAgainType;
    }

    public final void onPidLimitReached() {
        decide(Decision.PID_LIMIT_REACHED);
    }

    /**
     * Records the decision on this job and the jobs that started it, and ends this job's chain:
     * the rules after the deciding one don't run, the parent goes on with the decision set.
     */
    private void decide(Decision decision) {
        for (FlowJob<?> job = this; job != null; job = job.parent) {
            job.decision = decision;
        }
        complete();
    }

    public final com.galvevik.flow.UiEvent getUiEvent() {
        return this.uiEvent;
    }

    /**
     * Records a UI event on this job and the jobs that started it; the job is left running.
     */
    public final void onUiEvent(com.galvevik.flow.UiEvent event) {
        for (FlowJob<?> job = this; job != null; job = job.parent) {
            job.uiEvent = event;
        }
    }

    public final com.talrolio.mpos.sdk.transaction.outcome.UiRequest getUiRequest() {
        return this.uiRequest;
    }

    /**
     * Records a UI request (what to show the cardholder) on this job and the jobs that started it,
     * as onUiEvent does; the job is left running.
     */
    public final void onUiRequest(com.talrolio.mpos.sdk.transaction.outcome.UiRequest request) {
        for (FlowJob<?> job = this; job != null; job = job.parent) {
            job.uiRequest = request;
        }
    }
}
