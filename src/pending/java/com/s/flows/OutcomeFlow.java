/*
 * Reports the transaction outcome to the kernel callback as an OutcomeResult view over the outcome
 * signal entry in the session's tag store. onExecute reads the signal once and hands the callback
 * an anonymous result. The outcome and CVM are read from the signal only when the callback calls
 * the getters, so later changes to the signal object are visible. Each getter turns the signal's
 * enum value into an index through a reflective call, maps that index back to an enum constant and
 * translates it to the public Outcome or Cvm type. getNextStep hands out a FollowUpStep on the
 * same router.
 */
package com.s.flows;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.callback.KernelCallback;
import com.s.callback.NextStep;
import com.s.callback.OutcomeResult;
import com.s.cipher.Cursor;
import com.s.flowsupport.FollowUpStep;
import com.s.flowsupport.KernelContext;
import com.s.ho.SharedHandle;
import com.s.outcome.Cvm;
import com.s.outcome.Outcome;
import com.s.reflect.MethodCache;
import com.s.gv.RouterApi;
import com.s.session.Session;
import com.gardatia.tags.OutcomeSignal;
import com.s.tagvalues.CvmValue;
import com.s.tagvalues.OutcomeValue;
import com.s.terminal.TerminalData;

import java.lang.reflect.Method;

public final class OutcomeFlow extends BaseFlow {

    public OutcomeFlow(RouterApi router) {
        super(router);
    }

    @Override
    protected final void onExecute(Session session, KernelContext context) {
        SharedHandle shared = handle;
        KernelCallback callback = context.callback;
        // The entry is cast without a check: a different type under this key fails here with a
        // ClassCastException, while a missing entry fails only later, when a getter runs.
        OutcomeSignal outcomeSignal = (OutcomeSignal) ((TerminalData) session.getData()).tagStore
                .get(0xDF8129);
        // Captured so that getNextStep in the anonymous result can reach this flow's router.
        OutcomeFlow current = this;
        callback.onOutcome(new OutcomeResult() {
            // The four key characters feed the rounds in unscramble: addKeyFirst and argKeyFirst
            // take part in updating the right half, and addKeySecond and argKeySecond in updating
            // the left half.
            private static char argKeySecond = '\u9d38';
            private static char addKeyFirst = '\u7b64';
            private static char addKeySecond = '\u9ecc';
            private static char argKeyFirst = '\u7b6b';

            // Unscrambles an obfuscated string of the given length into out[0].
            private static void unscramble(int length, String data, Object[] out) throws Throwable {
                // Characters are taken two at a time, at index and index + 1, so the input must
                // have an even length; each pair goes through 16 rounds before it is stored.
                char[] input = (char[]) (data != null ? data.toCharArray() : data);
                Cursor cursor = new Cursor();
                char[] output = new char[input.length];
                cursor.index = 0;
                char[] pair = new char[2];
                while (cursor.index < input.length) {
                    pair[0] = input[cursor.index];
                    pair[1] = input[cursor.index + 1];
                    // The round constant starts at 58224 and drops by 40503 each round, so the
                    // second round uses 17721 and the third uses -22782, all in int arithmetic.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        step: {
                            if (round < 16) {
                                char right = pair[1];
                                char left = pair[0];
                                // Mixes the left half with the round constant and the first
                                // additive key. The reflective call then receives the right half,
                                // this mixed value, the left half shifted right by five and
                                // argKeyFirst, and its char result replaces the right half.
                                int mixedLeft = left + sum
                                        ^ (left << 4) + (char) (int) (addKeyFirst ^ 0x30ecff47937be69dL);
                                int shiftedLeft = left >>> 5;
                                char firstArg = argKeyFirst;
                                char newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) firstArg;
                                    args[2] = shiftedLeft;
                                    args[1] = mixedLeft;
                                    args[0] = (int) right;
                                    // The method is looked up in MethodCache by key and resolved
                                    // only on a miss; both updates in a round use the same key, so
                                    // they share one resolved method.
                                    Object method = MethodCache.get(1161211452);
                                    if (method == null) {
                                        method = MethodCache.resolve(43519 - TextUtils.getOffsetBefore("", 0),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 38056),
                                                23 - (ViewConfiguration.getTapTimeout() >> 16), 2146621785, false, "",
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break step;
                                }
                                // The left-half update below uses the new right half, so the two
                                // updates within a round must stay in this order.
                                pair[1] = newRight;
                                char currentLeft = pair[0];
                                int mixedRight = newRight + sum
                                        ^ (newRight << 4) + (char) (int) (addKeySecond ^ 0x30ecff47937be69dL);
                                int shiftedRight = newRight >>> 5;
                                char secondArg = argKeySecond;
                                char newLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondArg;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) currentLeft;
                                    Object method = MethodCache.get(1161211452);
                                    if (method == null) {
                                        method = MethodCache.resolve(43519
                                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 38055),
                                                23 - (ViewConfiguration.getLongPressTimeout() >> 16), 2146621785, false,
                                                "", new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break step;
                                }
                                pair[0] = newLeft;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After the sixteenth round, the pair is written back at the same
                            // positions it was read from.
                            output[cursor.index] = pair[0];
                            output[cursor.index + 1] = pair[1];
                            // Nothing else in the loop changes cursor.index, so this call, which
                            // receives the cursor as both arguments, is what moves processing on
                            // to the next pair; the break leaves the round loop only after the
                            // call succeeds.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = MethodCache.get(1447424190);
                                if (method == null) {
                                    method = MethodCache.resolve(33854 - View.resolveSizeAndState(0, 0, 0),
                                            (char) (51623 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25, 1820428251,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Failures from any of the reflective calls end up here; if a failure
                        // wraps a cause, that cause is thrown instead, otherwise the failure
                        // itself is thrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only the first length characters of the processed output become the result.
                out[0] = new String(output, 0, length);
            }

            @Override
            public final NextStep getNextStep() {
                // Each call builds a new FollowUpStep bound to this flow's router.
                return new FollowUpStep(current.router);
            }

            @Override
            public final Outcome getOutcome() {
                try {
                    // Read at call time, so the result reflects the signal's state when the
                    // callback asks, not when onExecute ran.
                    OutcomeValue outcome = outcomeSignal.getOutcome();
                    int index;
                    try {
                        // Evaluates to 7, because a packed position of 0 carries group 0; it sets
                        // the length of the decoded method name.
                        int nameLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] decoded = new Object[1];
                        unscramble(nameLength, "", decoded);
                        // Calls the decoded no-argument Enum method on the outcome value and takes
                        // its Integer result as the index into OutcomeValue.values().
                        index = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(outcome, null);
                    } catch (Throwable e) {
                        // Unwraps the cause of a reflective failure so that callers see the
                        // underlying exception rather than the invocation wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Resolves the constant from the reflectively obtained index.
                    switch (OutcomeValue.values()[index]) {
                        // APPROVED, ONLINE_REQUEST and TRY_AGAIN map by name; every other
                        // OutcomeValue becomes DECLINED.
                        case APPROVED:
                            return Outcome.APPROVED;
                        case ONLINE_REQUEST:
                            return Outcome.ONLINE_REQUEST;
                        case TRY_AGAIN:
                            return Outcome.TRY_AGAIN;
                        default:
                            return Outcome.DECLINED;
                    }
                } catch (Throwable undeclared) {
                    // Rethrows the failure unchanged, checked or not, even though getOutcome
                    // declares no exceptions.
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public final Cvm getCvm() {
                try {
                    CvmValue cvm = outcomeSignal.getCvm();
                    int index;
                    try {
                        // Also evaluates to 7, because packed position 0 has the group type, whose
                        // value is 0.
                        int nameLength = 7 - ExpandableListView.getPackedPositionType(0L);
                        Object[] decoded = new Object[1];
                        unscramble(nameLength, "", decoded);
                        index = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(cvm, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Resolves the constant from the reflectively obtained index.
                    switch (CvmValue.values()[index]) {
                        // Three CvmValue constants map by name; every other value becomes
                        // ONLINE_PIN.
                        case OBTAIN_SIGNATURE:
                            return Cvm.OBTAIN_SIGNATURE;
                        case NO_CVM:
                            return Cvm.NO_CVM;
                        case CONFIRMATION_CODE_VERIFIED:
                            return Cvm.CONFIRMATION_CODE_VERIFIED;
                        default:
                            return Cvm.ONLINE_PIN;
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // The unchecked cast to the type parameter lets a checked Throwable leave a method
            // that does not declare it. The method never returns, and its RuntimeException return
            // type exists only so that callers can write throw sneakyThrow(...).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        SharedHandle shared1 = handle;
    }
}
