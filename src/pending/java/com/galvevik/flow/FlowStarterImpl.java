/*
 * Builds step chains for a Session and routes their outcomes. Every chain ends in
 * MatchingEntryListener, which picks a kernel from the registry that register fills, so kernels
 * must be registered before any start method. execute runs a chain with a ResultListenerWrapper
 * that forwards the listener's request callbacks and, on completion, looks the outcome up in
 * OutcomeSwitchMap: TRY_AGAIN reruns a chain, SELECT_NEXT reruns startBasic, and any other outcome
 * goes on to the session's listener. startSimple uses executeOnly and is passed no wrapper.
 */
package com.galvevik.flow;

import android.os.SystemClock;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Dashboard;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.galvevik.activation.ActivationStep;
import com.galvevik.candidates.CandidateListStep;
import com.galvevik.chain.ChainNode;
import com.galvevik.chain.ChainStep;
import com.galvevik.combination.CombinationSelectionStep;
import com.galvevik.kernel.Kernel;
import com.galvevik.preprocessing.PreProcessingStep;
import com.s.ee.ResultListener;
import com.galvevik.session.Session;
import com.galvevik.setup.SetupStep;
import com.s.eb.StateListener;
import com.galvevik.step.StepChain;
import com.galvevik.step.StepContext;
import com.s.eb.UiCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FlowStarterImpl implements FlowStarter {
    /**
     * A second register with an equal Dashboard replaces the earlier kernel. HashMap iteration
     * order is unspecified, and it decides which kernel wins when several match.
     */
    final HashMap<Dashboard, Kernel> registry = new HashMap<>();
    
    @Override
    public final void register(Dashboard id, Kernel kernel) {
        this.registry.put(id, kernel);
    }

    @Override
    public final void startFull(Session invocationParams) {
        // The longest path: setup, config resolution, pre-processing, activation, candidate list,
        // combination selection, then kernel matching.
        invocationParams.execute(
                new StepChain().add((ChainStep) new SetupStep())
                        .add((ChainStep) new ConfigureListener())
                        .add((ChainStep) new PreProcessingStep())
                        .add((ChainStep) new ActivationStep())
                        .add((ChainStep) new CandidateListStep())
                        .add((ChainStep) new CombinationSelectionStep())
                        .add((ChainStep) new MatchingEntryListener()), new ResultListenerWrapper(invocationParams.getListener()));
    }

    @Override
    public final void startBasic(Session invocationParams) {
        // Leaves out setup, pre-processing, activation and the candidate list; onComplete calls
        // this again for a SELECT_NEXT outcome.
        invocationParams.execute(
                new StepChain().add((ChainStep) new ConfigureListener())
                        .add((ChainStep) new CombinationSelectionStep())
                        .add((ChainStep) new MatchingEntryListener()), new ResultListenerWrapper(invocationParams.getListener()));
    }

    @Override
    public final void startSimple(Session invocationParams) {
        // LengthCheckStep takes the place of config resolution, and no ResultListenerWrapper is
        // passed.
        invocationParams.executeOnly(
                new StepChain().add((ChainStep) new SetupStep())
                        .add((ChainStep) new LengthCheckStep())
                        .add((ChainStep) new MatchingEntryListener()));
    }

    @Override
    public final void startRestart(Session invocationParams) {
        StepChain chain = new StepChain<>()
                .add((ChainStep) new ConfigureListener())
                .add((ChainStep) new ActivationStep())
                .add((ChainStep) new CombinationSelectionStep())
                .add((ChainStep) new MatchingEntryListener());
        // Sets Connect_3 before the chain runs, as the TRY_AGAIN branch of onComplete also does.
        invocationParams.getProcessingData().Connect_3 = true;
        invocationParams.execute(chain, (ResultListener) new ResultListenerWrapper(invocationParams.getListener()));
    }

    final class MatchingEntryListener implements StateListener {
        @Override
        public final void handle(ChainNode node, Object invocation) {
            StateListener.DefaultImpls.handle(this, node, (StepContext) invocation);
        }

        // Hands the session to the first registered kernel that the processing data accepts.
        @Override
        public final void run(StepContext invocationParams) {
            Kernel kernel;
            Session session = (Session) invocationParams;
            HashMap<Dashboard, Kernel> map = registry;
            // LinkedHashMap keeps the matches in the registry's iteration order, so first below is
            // the first match in HashMap order, not in registration order.
            Map<Dashboard, Kernel> destination = new LinkedHashMap<>();
            for (Map.Entry<Dashboard, Kernel> entry : map.entrySet()) {
                // An entry is kept only when Build accepts the Billing value of its Dashboard key.
                if (session.getProcessingData().SaaS.Build(entry.getKey().Billing)) {
                    destination.put(entry.getKey(), entry.getValue());
                }
            }
            if (!destination.keySet().isEmpty()) {
                (new Object[1])[0] = CollectionsKt.first(destination.keySet()).As_3;
                kernel = destination.get(CollectionsKt.first(destination.keySet()));
            } else {
                kernel = null;
            }
            if (kernel == null) {
                // With no matching kernel, the context is failed through the UiCallback default
                // with fixed arguments, and nothing is activated.
                UiCallback.DefaultImpls.fail((UiCallback) invocationParams, 0, null, false, 7);
                return;
            }
            // Control passes to the chosen kernel; this step does not call proceed.
            kernel.activate(session);
        }
    }

    final class ConfigureListener implements StateListener {
        @Override
        public final void handle(ChainNode node, Object invocation) {
            StateListener.DefaultImpls.handle(this, node, (StepContext) invocation);
        }

        @Override
        public final void run(StepContext invocationParams) {
            // Stores the resolved config in ProcessingData.As, then moves on with proceed.
            invocationParams.getProcessingData().As = invocationParams.getConfig().resolve();
            invocationParams.proceed();
        }
    }

    /**
     * Passes each request callback unchanged to the session's listener and handles only onComplete
     * itself.
     */
    final class ResultListenerWrapper implements ResultListener {
        private static final byte[] encodedBytes = {};
        private static final int encodedSeed;
        private final ResultListener delegate;

        static {
            encodedSeed = 72;
        }

        public ResultListenerWrapper(ResultListener delegator) {
            this.delegate = delegator;
        }

        @Override
        public final void onUiRequest(Session invocationParams, UiRequest uiRequest) {
            this.delegate.onUiRequest(invocationParams, uiRequest);
        }

        @Override
        public final void onExtendedLoggingDataRequest(ExtendedLoggingDataRequest extendedLoggingDataRequest, Function1<? super ExtendedLoggingDataResponse, Unit> callback) {
            this.delegate.onExtendedLoggingDataRequest(extendedLoggingDataRequest, callback);
        }

        @Override
        public final void onDataStorageRequest(DataStorageRequest dataStorageRequest, Function1<? super DataStorageResponse, Unit> function1) {
            this.delegate.onDataStorageRequest(dataStorageRequest, (Function1<? super DataStorageResponse, Unit>) function1);
        }

        @Override
        public final TerminalCAPublicKey onCaKeyRequest(Session invocationParams, String rid, String index) {
            return this.delegate.onCaKeyRequest(invocationParams, rid, index);
        }

        @Override
        public final void onComplete(Session invocation, TransactionOutcome outcome) {
            try {
                OutcomeType type = outcome.getType();
                int[] switchMap = OutcomeSwitchMap.$SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;
                int typeIndex;
                try {
                    Object[] decoded = new Object[1];
                    // The switch slot comes from a no-argument method, named by decode, invoked on
                    // the outcome's type; its Integer result indexes switchMap.
                    decode((byte) 0, (byte) 0, 0, decoded);
                    typeIndex = (Integer) OutcomeType.class.getMethod((String) decoded[0], null).invoke(type, null);
                } catch (Throwable e) {
                    // As in OutcomeSwitchMap, a wrapped cause from the reflective call is thrown
                    // in place of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Types that OutcomeSwitchMap never set read 0 and reach default.
                switch (switchMap[typeIndex]) {
                    // TRY_AGAIN: restarts the session, sets Connect_3, calls Billing on SaaS and
                    // compliance on the processing data, and stores the outcome's params as
                    // Terminal. It then runs a chain without setup or pre-processing, wrapped
                    // again so later outcomes are routed too, and returns so the listener is not
                    // told of this outcome.
                    case 1: {
                        Object[] args = {outcome, outcome.getParams().getStart()};
                        invocation.start();
                        ProcessingData data = invocation.getProcessingData();
                        data.Connect_3 = true;
                        data.SaaS.Billing();
                        data.compliance();
                        invocation.getProcessingData().Terminal = outcome.getParams();
                        invocation.execute(new StepChain().add((ChainStep) new ConfigureListener()).add((ChainStep) new ActivationStep()).add((ChainStep) new CandidateListStep()).add((ChainStep) new CombinationSelectionStep()).add((ChainStep) new MatchingEntryListener()), new ResultListenerWrapper(invocation.getListener()));
                        return;
                    }
                    // SELECT_NEXT: calls compliance, then reruns the shortened startBasic chain,
                    // and returns early, so the listener gets no completion for this outcome.
                    case 2: {
                        Object[] args = {outcome, outcome.getParams().getStart()};
                        invocation.getProcessingData().compliance();
                        FlowStarterImpl.this.startBasic(invocation);
                        return;
                    }
                    // END_APPLICATION only reads the start parameter and, like unmapped types,
                    // falls through to the listener.
                    case 3: {
                        outcome.getParams().getStart();
                        break;
                    }
                    default:
                        break;
                }
                // Only outcomes that are not retried reach the session's own listener.
                invocation.getListener().onComplete(invocation, outcome);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Decodes a string from encodedBytes into out[0].
        private static void decode(byte lengthFactor, byte offsetFactor, int seed, Object[] out) {
            // With the arguments used (0, 0, 0): value 111, first read at source[4], 7 result
            // bytes. Unlike OutcomeSwitchMap.decode, each later byte is the previous one minus
            // source[k] minus 1, for k from 4 to 9.
            int value = seed * 2 + 111;
            int shrink = lengthFactor * 4;
            byte[] source = encodedBytes;
            int position = offsetFactor * 4 + 4;
            byte[] result = new byte[7 - shrink];
            int lastIndex = 6 - shrink;
            decoding: {
                int delta;
                int index;
                int cursor;
                if (source == null) {
                    delta = value;
                    index = 0;
                    cursor = position;
                } else {
                    index = 0;
                    result[index] = (byte) value;
                    if (index == lastIndex) {
                        break decoding;
                    }
                    delta = source[position];
                    index++;
                    cursor = position;
                    position = value;
                }
                while (true) {
                    cursor++;
                    position = position + -delta - 1;
                    result[index] = (byte) position;
                    if (index == lastIndex) {
                        break;
                    }
                    delta = source[cursor];
                    index++;
                }
            }
            // hibyte 0 maps each byte to the char with the same code from 0 to 255.
            out[0] = new String(result, 0);
        }

        // Throws any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Passes the chain on only when com.s.ah.Connect() returns an array of length 4; otherwise it
     * fails the context the way MatchingEntryListener does when no kernel matches.
     */
    public final class LengthCheckStep implements StateListener {
        private final int expectedLength = 4;

        @Override
        public final void handle(ChainNode node, Object invocation) {
            StateListener.DefaultImpls.handle(this, node, (StepContext) invocation);
        }

        @Override
        public final void run(StepContext invocationParams) {
            ProcessingData processingData = invocationParams.getProcessingData();
            if (this.expectedLength == com.s.ah.Connect().length) {
                invocationParams.proceed();
                return;
            }
            (new Object[1])[0] = com.s.ah.Connect().length;
            UiCallback.DefaultImpls.fail((UiCallback) invocationParams, 0, null, false, 7);
        }
        public static int callCount;
        public static int lastUptime;

        // Reads the uptime again only once every 6220537 calls.
        public static int getLastUptime() {
            int remainder;
            int nextCount;
            // The first call (callCount 0) reads the clock. uptimeMillis is a long, so the int
            // cast wraps after 2147483648 ms, about 24.8 days of uptime.
            remainder = callCount % 6220537;
            nextCount = callCount + 1;
            callCount = nextCount;
            if (remainder != 0) {
                return lastUptime;
            }
            int uptimeMillis = (int) SystemClock.uptimeMillis();
            lastUptime = uptimeMillis;
            return uptimeMillis;
        }
    }
}
