/*
 * Passes each message to the StepHandler that the current State registered for the message's
 * header, and moves between states only along routes recorded in a Permissions graph. Callers add
 * states with addState or setInitialState, add routes with addLink or addBidirectionalLink, then
 * feed messages to process. transitionTo runs the old state's exit listener before the new state's
 * enter listener. An exception from a handler, or a header with no link in the current state, is
 * caught by process and passed to reportError when a listener is set. reportError hands that
 * listener a reply message built around the exception.
 */
package com.s.gw;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.cipher.CipherState;
import com.sdk.reflect.ReflectionCache;
import com.s.gv.Context2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A finite-state machine that passes each message to the listener its current state registered for the message's type,
 * and only moves between states that are linked in its [transitions].
 *
 * Errors while processing a message are reported to the [listener], if one is set.
 */
public final class StateMachine implements StateMachineApi {

    /**
     * Receives the reports built by reportError; while it is null, process drops exceptions
     * silently.
     */
    private com.s.handlers.StepHandler listener;

    /**
     * Static seed for decrypt: it is XORed with a constant for prepare and passed raw to every
     * per-character call.
     */
    private static long key = 9046796243342469387L;

    private com.s.ho.SharedHandle tag = com.sdk.tags.TagFactory.create(this);

    /**
     * Passed to every state listener and step handler this machine calls.
     */
    private Context2 context;

    /** All states of this machine, by node. */
    private Map<com.s.ids.Identifier, State> states;

    /**
     * Set once in the constructor; process and transitionTo read only its name.
     */
    private com.s.ids.Identifier node;

    /** Allowed transitions between [states]. */
    private Permissions transitions;

    /** Current state of the machine. */
    private State current;

    /**
     * The state returnToInitial goes back to; only the first setInitialState call sets it.
     */
    private State pendingState;

    /** Decodes the encoded string into out[0]. */
    private static void decrypt(int seed, String encoded, Object[] out) {
        // Any Throwable raised while decoding, checked or not, leaves through sneakyThrow
        // unchanged.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            // The first four chars of the returned buffer are mixing chars; the text starts at
            // index 4.
            char[] decoded = CipherState.prepare(key ^ 0x5fbcc10d5a9d2b86L, chars, seed);
            state.position = 4;
            // This method never changes state.position itself; only the second reflective call,
            // which receives state, can move the loop forward.
            while (state.position < decoded.length) {
                // offset counts text chars from zero, e.g. position 6 gives offset 2.
                state.offset = state.position - 4;
                int position = state.position;
                // Mixes each char with one of the four leading chars in turn: position 4 uses
                // decoded[0], 7 uses decoded[3], 8 uses decoded[0] again.
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long offset = state.offset;
                long currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // The cache is tried first, and resolve runs only when it returns null.
                    Object method = ReflectionCache.get(-118489622);
                    if (method == null) {
                        int id = 46563 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ReflectionCache.resolve(id,
                                (char) (24400
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                42 - View.MeasureSpec.getSize(0), -1037333873, false, "D",
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The static method takes mixed, offset and key as longs and returns the
                    // decoded char boxed as a Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the real error; a Throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes in place at index 4 or above, so indexes 0–3 stay intact for later
                // positions.
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    // The same CipherState is passed as both arguments.
                    args[0] = state;
                    Object method = ReflectionCache.get(-1165997974);
                    if (method == null) {
                        int id = ImageFormat.getBitsPerPixel(0) + 53644;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ReflectionCache.resolve(id,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                32 - Color.alpha(0), -2143011057, false, "A",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four leading chars, so a 20-char buffer yields a 16-char string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * current stays null until the first addState or setInitialState call.
     */
    public StateMachine(Context2 context, com.s.ids.Identifier node) {
        this.context = context;
        states = new HashMap<>();
        this.node = node;
        transitions = new Permissions();
    }

    @Override
    public final StateMachineApi addState(State state) {
        // Only the first state added becomes current; later ones are just registered, and a state
        // with an already used node replaces the map entry.
        if (current == null) this.current = state;
        states.put(state.node, state);
        String label = state.node.getName();
        String label2 = current.node.getName();

        return this;
    }

    @Override
    public final StateMachineApi setInitialState(State state) {
        // If addState already set current, the initial state is not current until returnToInitial
        // moves there.
        if (pendingState == null) {
            pendingState = state;
            addState(state);
        }
        return this;
    }

    @Override
    public final StateMachineApi returnToInitial() {
        // Does nothing when no initial state is set or the machine is already in it; otherwise
        // transitionTo needs a route from the current node, or it throws SecurityException.
        if (pendingState != null && !current.node.equals(pendingState.node)) {
            transitionTo(pendingState.node);
        }
        return this;
    }

    /**
     * Allows the machine to move from the state of [from] to the state of [to].
     */
    @Override
    public final StateMachineApi addLink(com.s.ids.Identifier from, com.s.ids.Identifier to) {
        // Routes are one-way and keyed by state node.
        transitions.allow(from, to);
        return this;
    }

    /**
     * Transitions the machine to the given state.
     *
     * @throws SecurityException if the transition is not allowed
     */
    @Override
    public final void transitionTo(com.s.ids.Identifier model) {
        State nextState = states.get(model);
        String label = node.getName();
        String label2 = current.node.getName();
        String label3 = nextState.node.getName();

        // Checks against the current node: after addLink(A, B), moving from A to B passes, but
        // from B to A throws unless addLink(B, A) was also called.
        if (!transitions.isAllowed(current.node, model)) {
            throw new SecurityException("Security Incident : State transition is not allowed");
        }

        // The exit listener still sees the old state through getCurrentState, and the enter
        // listener sees the new one.
        current.exit(context, this);
        current = nextState;
        nextState.enter(context, this);
    }

    /**
     * Processes an incoming msg, checking if it's expected in the current state.
     *
     * Any exception, including an unexpected message, is passed to [reportError] if a listener is set.
     */
    @Override
    public final void process(com.s.gt.Message message) {
        String label = node.getName();

        try {

            // Only the current state's links are searched, keyed by the message header.
            if (current.links.containsKey(message.header())) {
                current.links.get(message.header()).handle(message, context, this);
            } else {
                // Thrown inside the try, so an unexpected header is handled like a handler
                // failure.
                throw new com.zaldanix.errors.SdkException("Security Incident : Message is not expected in this state.");
            }

        } catch (Exception exception) {
            // Without a listener, the exception is dropped and process returns normally.
            if (listener != null) {
                reportError(message, exception);
            }
        }
    }

    /**
     * Gets the current state of the machine.
     */
    @Override
    public final State getCurrentState() {
        return current;
    }

    /**
     * Sets the listener that receives the error reports of this machine.
     */
    @Override
    public final  StateMachineApi setListener(com.s.handlers.StepHandler listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports an exception that occurred during message processing.
     *
     * @param [message] The message currently being processed.
     * @param [exception] The exception to be reported.
     */
    @Override
    public final void reportError(com.s.gt.Message message, Exception exception) {
        try {
            String label = current.node.getName();
            String label2 = message.header().getName();
            String label3 = message.body().getName();
            String label4 = message.prefix().getName();

            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // seed is the sign of the timeout: -1, 0 or 1.
                int seed = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                Object[] methodName = new Object[1];
                decrypt(seed, "\u623e\u6259\u6987\u2b3f\u6b6f\u2e51?\u07d5\u686f\u6535\u2402\u166f\u7631\u7f17", methodName);
                // The decoded name is looked up as a public no-argument method of Throwable and
                // invoked on the exception.
                Throwable.class.getMethod((String) methodName[0], null).invoke(exception, null);
            } catch (Throwable e) {
                // The cause of the reflective wrapper is rethrown so the original error surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (listener != null) {
                com.s.gt.MessageBuilder myRequestBuilder = new com.s.gt.MessageBuilder();
                // Swaps body and prefix so the report goes back to the original sender; the header
                // is kept and the action carries the exception.
                myRequestBuilder.prefix = message.body();
                myRequestBuilder.body = message.prefix();
                myRequestBuilder.action = new com.s.gt.ExceptionRethrower(exception);
                myRequestBuilder.header = message.header();
                this.listener.handle(myRequestBuilder.build() , context, this);
            }
        } catch (Throwable thrown) {
            // Anything thrown while reporting escapes unchecked, even if it is checked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final StateMachineApi addBidirectionalLink(com.s.ids.Identifier from, com.s.ids.Identifier to) {
        // Same as calling addLink(from, to) and then addLink(to, from).
        transitions.allow(from, to);
        transitions.allow(to, from);
        return this;
    }

    /**
     * Casts to a generic Throwable type so checked exceptions pass through methods that do not
     * declare them; it never returns, and callers write throw sneakyThrow(...) only so the path
     * visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
