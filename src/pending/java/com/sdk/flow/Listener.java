/*
 * Base State for a card-session step. On enter it opens a card session by sessionId through the
 * router's Gateway, asks the subclass to start it, and attaches a MessageCallback to the result of
 * the returned message. Success goes to handleResult, cancel goes to handleCancel, and failure is
 * reported to the state machine with the entering message, like any exception raised while
 * starting. enter must run before dispatch or buildSessionMessage, because both read the payment
 * request from the FlowContext saved there. Both look up their builder in BuilderRegistry by a key
 * from that request and throw SecurityException when nothing is registered.
 */
package com.sdk.flow;

import com.sdk.builder.BuilderRegistry;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.sdk.core.FlowContext;
import com.sdk.gateway.Gateway;
import com.sdk.handler.MessageCallback;
import com.sdk.key.MessageKey;
import com.s.ho.SharedHandle;
import com.s.gw.StateMachineApi;
import com.s.gt.ExceptionRethrower;
import com.sdk.message.Message;
import com.sdk.message.MessageResult;
import com.sdk.process.ProcessMessageBuilder;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.sdk.state.State;

public abstract class Listener implements State {

    public Gateway gateway;
    public SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private FlowContext terminal;
    public final RouterApi router;
    /**
     * Session id used to open the card session on each enter.
     */
    private Integer sessionId;

    public Listener(RouterApi stateMachineService, Integer sessionId) {
        this.router = stateMachineService;
        this.sessionId = sessionId;
    }

    @Override
    public void enter(Message message, Context2 context, StateMachineApi stateMachine) {
        gateway = (Gateway) router.getGateway();
        // Saved for dispatch and buildSessionMessage; the cast throws ClassCastException if the
        // context is not a FlowContext.
        terminal = (FlowContext) context;
        // This call is outside the try, so an exception from opening the session propagates out of
        // enter instead of going to reportError.
        final CardSessionBase cardSession = ((Gateway) router.getGateway()).sessions().open(sessionId);
        try {
            final Message builder = startSession(cardSession);
            new MessageCallback(builder.getResult()) {
                @Override
                public final void onFailure() {
                    // On failure the result is expected to be an ExceptionRethrower; its stored
                    // exception is reported with the original entering message.
                    Exception exception = ((ExceptionRethrower) builder.getResult()).exception;
                    SharedHandle handle = Listener.this.logger;

                    stateMachine.reportError(message, exception);
                }

                @Override
                public final void onSuccess() {
                    Listener.this.handleResult(builder.getResult());
                }

                @Override
                public final void onCancel() {
                    Listener.this.handleCancel(stateMachine);
                }
            };
        } catch (Exception e) {
            // Also catches InterruptedException from startSession, which is reported like any
            // other failure.
            stateMachine.reportError(message, e);
        }

    }

    /**
     * Builds a process message for the card store with the builder registered under the request's
     * process key and dispatches it through the router.
     */
    protected final void dispatch(CardStore cardStore) {
        try {
            MessageKey key = terminal.paymentRequest.processKey();
            // A missing builder is checked first, so nothing is dispatched when the key is not
            // registered.
            if (BuilderRegistry.builders.containsKey(key)) {
                ProcessMessageBuilder builder = (ProcessMessageBuilder) BuilderRegistry.builders.get(key);
                Message message = builder.build(terminal.paymentRequest.targetKey(), cardStore, false);
                this.router.dispatch(message);
                return;
            }
            Throwable error;
            try {
                Object[] obj = new Object[]{"Security Incident : Failed to build ProcessMessageBuilder."};
                // The exception is built by reflection; if construction fails, the cause is
                // unwrapped and rethrown instead.
                error = (Throwable) SecurityException.class.getDeclaredConstructor(new Class[]{String.class}).newInstance(obj);
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            throw error;
        } catch (Throwable th) {
            // Lets the SecurityException or any unwrapped checked cause leave a method that
            // declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Subclasses start work on the opened session and return the message whose result the callback
     * watches.
     */
    protected abstract Message startSession(CardSessionBase cardSession) throws InterruptedException;

    /**
     * Uses the builder registered under the request's session key; a different builder type under
     * that key throws ClassCastException, which is rethrown.
     */
    protected final Message buildSessionMessage(MessageKey targetKey, CardSessionBase cardSession) {
        try {
            MessageKey key = terminal.paymentRequest.sessionKey();
            if (BuilderRegistry.builders.containsKey(key)) {
                return ((SessionMessageBuilder) BuilderRegistry.builders.get(key)).build(targetKey, cardSession);
            }
            Throwable error;
            try {
                Object[] objArr = new Object[]{"Security Incident : Failed to build ProcessMessageBuilder."};
                error = (Throwable) SecurityException.class.getDeclaredConstructor(new Class[]{String.class}).newInstance(objArr);
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            throw error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Called with the message result when the callback reports success.
     */
    protected abstract void handleResult(MessageResult result);

    /**
     * Called with the state machine when the callback reports a cancel.
     */
    protected abstract void handleCancel(StateMachineApi stateMachine);

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
