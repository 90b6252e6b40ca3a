/*
 * Runs one application-selection step of a reader session. When no candidates are left, it builds
 * an empty-candidate-list error outcome from refreshed device capabilities. It then wraps that
 * outcome with the ProcessMessageBuilder registered for the payment request, dispatches it and
 * completes the state machine. Otherwise it takes the next candidate and reads its card data. It
 * then sends Select AID with the candidate identifier and a capabilities value made from a string
 * that decodeString recovers, and moves to the profile's after-select step.
 */
package com.s.fh;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.ew.ApduInstruction;
import com.sdk.builder.ProcessMessageBuilder;
import com.sdk.codes.ErrorIndication;
import com.s.fg.ReaderContext;
import com.sdk.device.DeviceCapabilities;
import com.s.ho.SharedHandle;
import com.s.ei.IntValueHolder;
import com.sdk.message.Message;
import com.sdk.outcome.BuilderSet;
import com.sdk.outcome.OutcomeBuilder;
import com.sdk.outcome.TagReader;
import com.sdk.reflect.ReflectionCache;
import com.sdk.registry.MessageBuilderRegistry;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.fx.AbstractSession;
import com.s.gw.StateMachineApi;
import com.sdk.step.StepId;
import com.gardatia.tags.CardStore;

import java.lang.reflect.Method;

public final class ApplicationSelector extends AbstractSession {

    // Key material for the string decoder
    private static char keyHigh = '\u66a7';
    private static char keyLow = '\u4820';
    /**
     * mixSeed and mixHigh feed the step in decodeString that replaces the right character of each
     * pair; keyHigh and keyLow feed the step that replaces the left one.
     */
    private static char mixHigh = '\ub500';
    private static char mixSeed = '\uccf5';

    private final SharedHandle handle = SharedHandle.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");

    private OutcomeBuilder requestBuilder;

    /**
     * The router's components must be a BuilderSet or this cast throws ClassCastException; the
     * outcome builder is kept for the session's lifetime.
     */
    public ApplicationSelector(RouterApi router) {
        super(router);
        this.requestBuilder = ((BuilderSet) router.components()).outcomeBuilder;
    }

    @Override
    public final void handle(Message ins, Context2 ctx, StateMachineApi sm) {

        ReaderContext c = (ReaderContext) ctx;

        // No candidate left: report an empty candidate list
        if (c.candidateList.entries.isEmpty()) {

            DeviceCapabilities billingInfo = c.billingInfo;
            billingInfo.refresh();

            OutcomeBuilder builder = this.requestBuilder;
            ErrorIndication expectedOutcome = ErrorIndication.EMPTY_CANDIDATE_LIST;

            // Pass the capabilities to the builder and build the outcome data.
            builder.capabilities.load(billingInfo);
            // Parameters are applied from the capabilities just loaded, so load must run before
            // apply.
            builder.parameters.apply(builder.capabilities);
            CardStore command = builder.buildErrorOutcome(expectedOutcome);

            StepId profile = c.paymentRequest
                    .builderKey();

            // The payment request's builder key selects the message builder; with no registered
            // builder the step throws SecurityException and nothing is dispatched or completed.
            if (MessageBuilderRegistry.BUILDERS.containsKey(profile)) {
                ProcessMessageBuilder connector = ((ProcessMessageBuilder) MessageBuilderRegistry.BUILDERS
                        .get(profile));

                Message request;

                request = connector.build(c.paymentRequest.messageTarget(), command, false);
                router.dispatch(request);

                // The state machine is completed only after dispatch returns; an exception from
                // dispatch leaves it uncompleted.
                sm.complete();

            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        }
        else {
            // Select the next candidate

            c.selectedCandidate = c.candidateList.takeNext();
            // selectedCandidate was just set by takeNext; dataByCandidate must hold an entry for
            // it, or selectedCard is null and the contains call throws NullPointerException.
            CardStore selectedCard = c.candidateList.dataByCandidate.get(c.selectedCandidate);

            // Tag 0x9F05
            if (selectedCard.contains(40709)) {
                selectedCard.get(40709);
            }

            selectedCard.values();
            TagReader reader = ((BuilderSet) router.components()).newTagReader();
            reader.load(selectedCard);
            reader.read(Integer.valueOf(40709));

            // Call Select Application with the candidate's data
            CardStore cardInfo = new CardStore();

            // The Select command data is keyed by two fixed negative integers: the candidate
            // identifier under -16777209 and the capabilities value under -16777210.
            cardInfo.put(-16777209, c.selectedCandidate.identifier());
            Object[] decoded = new Object[1];
            // View.MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so the requested length is
            // 2, matching the two encoded characters; the result comes back through decoded[0].
            decodeString(View.MeasureSpec.getMode(0) + 2, "\u49dd\u8def", decoded);
            cardInfo.put(-16777210, DeviceCapabilities.fromString(((String) decoded[0]).intern()));
            sendCommand(ApduInstruction.SELECT_AID, c.commandParams.value(), c, c.paymentRequest
                    .messageTarget(), cardInfo);

            StepId profile = c.connectProfile.afterSelect();

            // Steps are compared by id and moveTo runs only when the current step differs, so no
            // transition to the same step is made.
            if (sm.current().id != profile) {
                sm.moveTo(c.connectProfile.afterSelect());
            }
        }
    }

    // Decodes a string two characters at a time in 16 rounds using methods loaded at runtime.
    private static void decodeString(int length, String encoded, Object[] out) {
        // Any Throwable from decoding, including checked ones from reflective calls, leaves
        // through rethrowUnchecked, so callers need no throws clause.
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            IntValueHolder position = new IntValueHolder();
            char[] result = new char[source.length];
            position.value = 0;

            char[] pair = new char[2];
            // Characters are read in pairs, so an odd source length throws
            // ArrayIndexOutOfBoundsException; position changes nowhere else in this loop, so it
            // ends only if the invoked advance method moves it.
            while (position.value < source.length) {
                pair[0] = source[position.value];
                pair[1] = source[position.value + 1];

                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // By Java precedence this is (left + sum) XOR ((left << 4) + key), where key
                    // is the low 16 bits of mixSeed XOR the long constant; sum falls by 40503
                    // after each of the 16 rounds.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (mixSeed ^ 0x30ecff47937be69dL);
                    int shifted = left >>> 5;
                    char mixKey = mixHigh;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The method is cached under a fixed id and loaded with signature (int,
                        // int, int, int) only when the cache has none; its char result becomes the
                        // new right character.
                        Object method = ReflectionCache.get(1161211452);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, so the sign term is 0 and the first
                            // argument is 43519; KeyEvent.normalizeMetaState(0) is 0, giving 38055
                            // and 23.
                            method = ReflectionCache.load((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 43519,
                                    (char) (38055 - KeyEvent.normalizeMetaState(0)),
                                    23 - KeyEvent.normalizeMetaState(0), 2146621785, false, "b",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the invoked method in
                        // InvocationTargetException; getCause unwraps it so the original
                        // propagates, while errors with no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;

                    char currentLeft = pair[0];
                    // The left update mirrors the right one but mixes the already updated right
                    // character with keyHigh and keyLow, so the two updates in a round must run in
                    // this order.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyHigh ^ 0x30ecff47937be69dL);
                    int shiftedRight = newRight >>> 5;
                    char key = keyLow;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object method = ReflectionCache.get(1161211452);
                        if (method == null) {
                            int base = 43519 - (android.os.Process.myTid() >> 22);
                            char salt = (char) (38055 - View.MeasureSpec.getMode(0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ReflectionCache.load(base, salt,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22,
                                    2146621785, false, "b",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }

                result[position.value] = pair[0];
                result[position.value + 1] = pair[1];

                // Advances the position through a method loaded at runtime
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = ReflectionCache.get(1447424190);
                    if (method == null) {
                        // Color.green(0) is 0 and TextUtils.indexOf on an empty string returns -1,
                        // so the arguments are 33854, 51624 and 25.
                        method = ReflectionCache.load(Color.green(0) + 33854,
                                (char) (51623 - TextUtils.indexOf("", '0', 0, 0)),
                                24 - TextUtils.indexOf("", '0'), 1820428251, false, "d",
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
            // Only the first length characters are kept; length larger than the source throws from
            // the String constructor.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * With T erased the cast checks nothing, so the Throwable is thrown unchanged; T is inferred
     * as RuntimeException at the call site, and the caller's throw statement only tells the
     * compiler the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
