/*
 * Starts a reader session step. It stops and resets the reader display, gives the reader context a
 * fresh result and a transaction type, then sends the process message built for the kernel and
 * moves the state machine to the next state. The transaction type comes from tag 0x9C of the
 * request when that tag is present and the engine call returns false; otherwise it is built from a
 * string that canSaveCache derives from cacheChars. canSaveCache passes each character through
 * methods fetched by id from ReflectionCache, then applies optional rotation, reversal and
 * subtraction. Throwables from both methods leave unchecked through sneakyThrow.
 */
package com.s.flow;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.command.Command;
import com.s.fg.ReaderContext;
import com.s.context.ReaderResult;
import com.s.crypt.CipherState;
import com.s.invoke.Engine;
import com.s.key.BuilderKey;
import com.s.ho.SharedHandle;
import com.s.message.ProcessMessageBuilder;
import com.s.reader.ReaderDisplay;
import com.s.reflect.ReflectionCache;
import com.s.registry.Builders;
import com.s.registry.MessageBuilder;
import com.s.request.CommandPayload;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.s.step.SessionStep;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.UidSource2;

import java.lang.reflect.Method;

public final class Session implements SessionStep {
    private static int tempCounterA;
    private static int tempCounterB = 1;
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Source characters for canSaveCache; params chooses the offset and the length of the slice
     * taken from this array.
     */
    private static char[] cacheChars = {'\u5152', '\u51c1'};
    /**
     * Router used both to reach the reader display and to send the built process message.
     */
    private final RouterApi host;
    private final SharedHandle handle = SharedHandle.of("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");

    public Session(RouterApi router) {
        this.host = router;
    }

    @Override
    public final void run(Command request, Context2 context, StateMachineApi stateMachine) {
        // The whole body sits inside one catch, so checked exceptions from the engine or from
        // reflection leave run through sneakyThrow without being declared.
        try {
            int i = 2 % 2;
            // The cast assumes the caller passes a ReaderContext; any other Context2 throws
            // ClassCastException, which the catch rethrows unchanged.
            ReaderContext ctx = (ReaderContext) context;
            ((ReaderDisplay) host.ui()).stop();
            ((ReaderDisplay) host.ui()).reset();
            final CardStore tags = ((CommandPayload) request.payload()).tags;

            // A new ReaderResult replaces any result left from an earlier run on the same context.
            ctx.result = new ReaderResult();

            // The labelled block sets transactionType exactly once: the break skips the default
            // branch whenever the request's own tag is kept.
            resolveType: {
                if (tags.get(0x9C) != null) {
                    Object[] perso = {tags.get(0x9C).value()};
                    // The request's 0x9C tag is kept only when the engine call returns false; if
                    // the tag is absent or the call returns true, control falls through to the
                    // default below.
                    if (!(Boolean) Engine.call(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), perso, 1392508504, -1392508500, UidSource2.nextUid())) {
                        ctx.transactionType = tags.get(0x9C);
                        break resolveType;
                    }
                }
                // canSaveCache reads these as offset 0, length 2, subtrahend 178 and rotation 2.
                // Because the rotation equals the length, it leaves the order unchanged before the
                // reversal runs.
                int[] params = {0, 2, 178, 2};
                Object[] out = new Object[1];
                canSaveCache("\0\0", true, params, out);
                // out[0] holds the string produced by canSaveCache; it is interned and passed to
                // Engine.decode, and the result becomes the value of a new 0x9C tag.
                ctx.transactionType = CardFactory.create(0x9C, Engine.decode(((String) out[0]).intern()));
                int next = flowCounter + 69;
                flowState = next % 128;
                int parity = next % 2;
            }

            tags.get(-16777207);
            // The kernel's message key selects the builder; a missing entry is treated as a
            // security failure rather than falling back to another builder.
            final BuilderKey key = ctx.kernel.messageKey();
            if (Builders.registry.containsKey(key)) {
                final ProcessMessageBuilder processMessageBuilder = (ProcessMessageBuilder) (MessageBuilder) Builders.registry.get(key);
                // The message is sent before the state machine moves on, so the next state starts
                // after the request has gone out.
                host.send(processMessageBuilder.build(ctx.kernel.data(), ctx.transaction.details()));
                stateMachine.moveTo(ctx.state.next());
                int next = flowCounter + 31;
                flowState = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler's control-flow check.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the characters of cacheChars selected by params into out[0].
    private static void canSaveCache(String passphrase, boolean reverse, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            // ISO-8859-1 gives one byte per character, so data lines up position by position with
            // the output. A null passphrase leaves data null, and the per-position step is
            // skipped.
            byte[] data = (byte[]) (passphrase != null ? passphrase.getBytes("ISO-8859-1") : passphrase);
            CipherState sb = new CipherState();
            // params order: offset into cacheChars, number of characters, value subtracted from
            // each character, and rotation amount.
            int cache = params[0];
            int size = params[1];
            int mult = params[2];
            int start = params[3];
            char[] array = cacheChars;
            Throwable failure;
            failed: {
                // When cacheChars is set, every character is first mapped through the one-argument
                // method "m" from ReflectionCache. Both branches below use the same id and name
                // and differ only in how they form the load arguments when get returns null.
                if (array != null) {
                    int length = array.length;
                    char[] array3 = new char[length];
                    int position = 0;
                    while (position < length) {
                        int next = tempCounterA + 17;
                        tempCounterB = next % 128;
                        if (next % 2 == 0) {
                            char toOtherChar = array[position];
                            char charValue;
                            try {
                                Object[] args = {(int) toOtherChar};
                                Object method = ReflectionCache.get(-459625831);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ReflectionCache.load((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                            + 48676, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                            (android.os.Process.myPid() >> 22) + 25, -564208132, false, "m",
                                            new Class[]{int.class});
                                }
                                // Invoking with a null receiver means the loaded method is static;
                                // its return value is unboxed as a Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure stops all processing: control leaves the labelled
                                // block with the throwable stored in failure.
                                failure = e;
                                break failed;
                            }
                            array3[position] = charValue;
                            position %= 1;
                            continue;
                        }
                        char toOtherChar2 = array[position];
                        char charValue;
                        try {
                            Object[] args = {(int) toOtherChar2};
                            Object method = ReflectionCache.get(-459625831);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ReflectionCache.load(48676
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) View.getDefaultSize(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 25,
                                        -564208132, false, "m", new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        array3[position] = charValue;
                        position++;
                    }
                    array = array3;
                }
                char[] cachedValue = new char[size];
                // Takes the selected slice. With offset 0 and length 2, both cacheChars entries
                // are taken; an offset plus length beyond the array end makes arraycopy throw.
                System.arraycopy(array, cache, cachedValue, 0, size);
                // The passphrase byte at each position picks the method: 1 selects "k", anything
                // else selects "l". Both take the current character and the previously produced
                // one, so each output depends on the one before it, starting from '\0'.
                if (data != null) {
                    char[] tempBuffer = new char[size];
                    sb.index = 0;
                    char previous = '\0';
                    // sb.index is advanced only by the "r" call at the end of each pass, which
                    // receives sb as both arguments. The loop ends only if that call moves the
                    // index forward.
                    while (sb.index < size) {
                        if (data[sb.index] == 1) {
                            int position = sb.index;
                            char current = cachedValue[sb.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(1321014358);
                                if (method == null) {
                                    method = ReflectionCache.load((ViewConfiguration.getScrollBarSize() >> 8) + 4458,
                                            (char) (28748 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            57 - View.MeasureSpec.makeMeasureSpec(0, 0), 1954112307, false, "k",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            tempBuffer[position] = charValue;
                            int next = tempCounterB + 69;
                            tempCounterA = next % 128;
                            int parity = next % 2;
                        } else {
                            int position = sb.index;
                            char current = cachedValue[sb.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(1240463037);
                                if (method == null) {
                                    int seed = 23665 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.load(seed,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            17 - (byte) KeyEvent.getModifierMetaStateMask(), 1932231128, false, "l",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            tempBuffer[position] = charValue;
                        }
                        // previous takes the character just produced, which chains it into the
                        // next position.
                        previous = tempBuffer[sb.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = sb;
                            args[0] = sb;
                            Object method = ReflectionCache.get(-1877123639);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ReflectionCache.load(27097
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 18, -1428608340, false, "r",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int next = tempCounterB + 33;
                        tempCounterA = next % 128;
                        int parity = next % 2;
                    }
                    cachedValue = tempBuffer;
                }
                // Left rotation by start: for size 4 and start 1, elements 1 to 3 move to 0 to 2
                // and element 0 moves to 3. When start equals size, as in the call from run, tail
                // is 0 and the order is unchanged.
                if (start > 0) {
                    int next = tempCounterA + 37;
                    tempCounterB = next % 128;
                    int parity = next % 2;
                    char[] tempBuffer = new char[size];
                    System.arraycopy(cachedValue, 0, tempBuffer, 0, size);
                    int tail = size - start;
                    System.arraycopy(tempBuffer, 0, cachedValue, tail, start);
                    System.arraycopy(tempBuffer, start, cachedValue, 0, tail);
                }
                // Reverses the buffer: index i takes the character from size - i - 1, so for size
                // 2 the two characters swap places.
                if (reverse) {
                    char[] tempBuffer2 = new char[size];
                    sb.index = 0;
                    while (sb.index < size) {
                        tempBuffer2[sb.index] = cachedValue[size - sb.index - 1];
                        sb.index++;
                    }
                    int next = tempCounterA + 23;
                    tempCounterB = next % 128;
                    int parity = next % 2;
                    cachedValue = tempBuffer2;
                }
                // mult only switches this step on; the amount subtracted is read again from
                // params[2], which holds the same value. With 178, the character 0x0100 becomes
                // 0x004E, and a smaller character wraps around within 16 bits.
                if (mult > 0) {
                    int next = tempCounterB + 101;
                    tempCounterA = next % 128;
                    int parity = next % 2;
                    sb.index = 0;
                    while (sb.index < size) {
                        cachedValue[sb.index] = (char) (cachedValue[sb.index] - params[2]);
                        sb.index++;
                    }
                }
                // The method is void, so the result is handed back through out[0].
                out[0] = new String(cachedValue);
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so its cause is rethrown when present; otherwise the
            // stored throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on erasure: the unchecked cast to T disappears at runtime, so any Throwable, checked
     * or not, is thrown without the caller declaring it. The RuntimeException return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
