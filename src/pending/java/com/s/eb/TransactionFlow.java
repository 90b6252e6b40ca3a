/*
 * Session object for one card transaction: it holds configuration, transaction and processing
 * data, the signer, card channel and kernel, and forwards most kernel queries straight to the
 * kernel. runWith wraps a handler chain in a FlowJob whose outcomes go through a
 * TimedOutcomeHandler sharing outcomeTimer, while startTimer and stopTimer accumulate time into a
 * separate timer. Both timers are subtracted from the signer's connection time to report execution
 * and reader time. cancel ends the session once, stopping jobs, clearing processing data and
 * reporting an END_APPLICATION outcome.
 */
package com.s.eb;

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

public final class TransactionFlow implements com.sdk.session.TransactionSession {
    /**
     * Shared with the TimedOutcomeHandler built in runWith; its milliseconds are subtracted in
     * getExecutionTime.
     */
    private final com.sdk.timing.ElapsedTimer outcomeTimer;
    private final com.sdk.channel.CardChannel callbacks;
    private final ReaderConfiguration configuration;
    private final com.s.dm.JobSource jobSource;
    private final com.sdk.kernel.Kernel kernel;
    private final ProcessingData processing;
    private final com.s.ee.ResultListener resultListener;
    private final com.sdk.reader.Signer signer;
    private final TransactionData transactionData;
    /**
     * Driven only by startTimer, stopTimer and start; its total is also subtracted from execution
     * time.
     */
    private final com.sdk.timing.NanoElapsedTimer timer;
    /**
     * Set only by cancel, which it keeps from running twice.
     */
    private boolean finished;

    /**
     * Lets the outcome timer be supplied; the step timer is always a new NanoElapsedTimer.
     */
    private TransactionFlow(ReaderConfiguration configuration,
                            TransactionData transactionData,
                            com.sdk.reader.Signer signer,
                            ProcessingData processing,
                            com.s.ee.ResultListener resultListener,
                            com.sdk.channel.CardChannel callbacks,
                            com.sdk.kernel.Kernel kernel,
                            com.s.dm.JobSource jobSource,
                            com.sdk.timing.ElapsedTimer outcomeTimer) {
        this.configuration = configuration;
        this.transactionData = transactionData;
        this.signer = signer;
        this.processing = processing;
        this.resultListener = resultListener;
        this.finished = false;
        this.callbacks = callbacks;
        this.kernel = kernel;
        this.jobSource = jobSource;
        this.outcomeTimer = outcomeTimer;
        this.timer = new com.sdk.timing.NanoElapsedTimer();
    }

    public TransactionFlow(ReaderConfiguration configuration,
                           TransactionData transactionData,
                           com.sdk.reader.Signer signer,
                           ProcessingData processing,
                           com.s.ee.ResultListener resultListener,
                           com.sdk.channel.CardChannel callbacks,
                           com.sdk.kernel.Kernel kernel,
                           com.s.dm.JobSource jobSource) {
        // Gives the outcome timer its own new NanoElapsedTimer, separate from the step timer.
        this(configuration, transactionData, signer, processing, resultListener,
                callbacks, kernel, jobSource, new com.sdk.timing.NanoElapsedTimer());
    }

    @Override
    public final ReaderConfiguration getConfig() {
        return configuration;
    }

    @Override
    public final TransactionData getTransactionData() {
        return transactionData;
    }

    @Override
    public final com.sdk.reader.Signer getSession() {
        return signer;
    }

    @Override
    public final ProcessingData getProcessingData() {
        return processing;
    }

    @Override
    public final com.s.ee.ResultListener getResultListener() {
        return resultListener;
    }

    @Override
    public final boolean isFinished() {
        return finished;
    }

    @Override
    public final com.sdk.channel.CardChannel getCardChannel() {
        return callbacks;
    }

    @Override
    public final com.sdk.kernel.Kernel getKernel() {
        return kernel;
    }

    @Override
    public final long getReaderTime() {
        // Execution time less the reader's own execution time from its stats, e.g. 4500 - 1200 =
        // 3300 ms.
        return getExecutionTime() - this.signer.getReaderStats().getExecutionTime();
    }

    @Override
    public final long getExecutionTime() {
        // Connection time minus the outcome and step timer totals, e.g. 5000 - 300 - 200 = 4500
        // ms; each timer truncates to whole milliseconds before the subtraction.
        return this.signer.getReaderStats().getConnectionTime() - this.outcomeTimer.getElapsedMillis() - this.timer
                .getElapsedMillis();
    }

    @Override
    public final void startTimer() {
        this.timer.start();
    }

    @Override
    public final void stopTimer() {
        this.timer.stop();
    }

    @Override
    public final void start() {
        // Only the step timer is zeroed; the outcome timer and the finished flag are left as they
        // are.
        this.timer.reset();
    }

    @Override
    public final void clear() {
        this.processing.clear();
    }

    @Override
    public final void cancel() {
        // Repeat calls return here, so cancelAll and onComplete run at most once per session.
        if (this.finished) {
            return;
        }
        // The flag is set before the work below, so a cancel reached again from within these calls
        // returns at once.
        this.finished = true;
        // Order: outstanding jobs are cancelled first, then processing data is cleared, then the
        // result listener gets an END_APPLICATION outcome with this session.
        this.jobSource.cancelAll();
        clear();
        this.resultListener.onComplete(
                (com.sdk.session.TransactionSession) this,
                new TransactionOutcome(OutcomeType.END_APPLICATION, null, 2, null));
    }

    @Override
    public final void cancelJobs() {
        // Cancels jobs without setting finished, clearing data or notifying the listener, so
        // cancel can still run later.
        this.jobSource.cancelAll();
    }

    @Override
    public final void run(FlowJobRequest<com.sdk.session.TransactionSession> request) {
        // Uses the listener held by this session.
        runWith(request, getResultListener());
    }

    @Override
    public final boolean isActive() {
        Object[] args = new Object[1];
        // Active only when processing data reports building, its environments flag is true and
        // kernel.isPending() is false.
        boolean isCreated = getProcessingData().building();
        boolean isContactless = getProcessingData().environments;
        args[0] = isCreated;
        Boolean contactless = isContactless;
        (new Object[1])[0] = contactless;
        (new Object[1])[0] = getKernel();
        return isCreated && isContactless && !getKernel().isPending();
    }

    @Override
    public final void clearKernel() {
        Object[] args = new Object[1];
        boolean isContactless = getProcessingData().environments;
        args[0] = isContactless;
        // The kernel is cleared only when the environments flag is true; otherwise nothing
        // happens.
        if (isContactless) {
            getKernel().clear();
        }
    }

    @Override
    public final void setProtocolListener(com.sdk.kernel.ProtocolListener protocolListener) {
        // This and the following overrides pass straight through to the kernel without touching
        // any session state.
        this.kernel.setProtocolListener(protocolListener);
    }

    @Override
    public final boolean addCallback(com.sdk.kernel.ProtocolCallback protocolCallback) {
        return this.kernel.addCallback(protocolCallback);
    }

    @Override
    public final boolean isPending() {
        return this.kernel.isPending();
    }

    @Override
    public final void setOutcome(com.sdk.outcome.KernelOutcome outcome) {
        this.kernel.setOutcome(outcome);
    }

    @Override
    public final com.sdk.outcome.KernelOutcome getOutcome() {
        return this.kernel.getOutcome();
    }

    @Override
    public final int getState() {
        return this.kernel.getState();
    }

    @Override
    public final Tlv getTlv() {
        return this.kernel.getTlv();
    }

    @Override
    public final void runWith(FlowJobRequest<com.sdk.session.TransactionSession> request, com.s.ee.ResultListener resultListener) {
        // Each call builds and executes a new FlowJob whose source hands back the job itself,
        // using this session, the shared job source, and a TimedOutcomeHandler tied to the given
        // listener and outcomeTimer.
        new FlowJob(
                new PassthroughSource(),
                request,
                (com.sdk.session.TransactionSession) this,
                this.jobSource,
                new com.sdk.session.TimedOutcomeHandler((com.sdk.session.TransactionSession) this, resultListener, this.outcomeTimer)).
                execute();
    }
}
