/*
 * Plays short alert tones. The constructor renders a single notification tone and a tone–gap–tone
 * error pattern once from a ToneSource. emitAudioTone picks one of them for each AudioAlertType,
 * puts it on a track and starts it. The alert type becomes an index by calling, through
 * reflection, a no-argument method on AudioAlertType whose name is decoded at run time, and the
 * nested AlertTypeSwitchMap maps that index to 1 or 2. A PlaybackListener on the track's end
 * marker releases the track, and reflection failures are unwrapped to their cause and rethrown
 * unchecked through rethrow$.
 */
package com.s.hu;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.decoder.DecoderState;
import com.s.ei.IntValueHolder;
import com.sdk.reflect.ReflectionCache;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.hardware.status.AudioAlertType;
import com.stripe.logging.terminal.log.SimpleLogger;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;

import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

// Stripe SDK용 오디오 톤 이미터 구현체
// 알림 유형(성공, 경고)에 맞는 톤을 재생
public final class SdkAudioToneEmitter implements EmvAudioToneEmitter {

    /**
     * Receives one info line per emitted tone, carrying the alert type and the frame size.
     */
    private final SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger;
    private final AudioChunk errorTone;
    private final AudioChunk notificationTone;

    /**
     * Both chunks are generated here once and reused by every emitAudioTone call; only the track
     * is obtained per call.
     */
    public SdkAudioToneEmitter(ToneSource audioToneGenerator, SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger) {
        this.logger = logger;
        // 성공 알림: 500ms 단일 톤
        this.notificationTone = audioToneGenerator.generate(DurationKt.toDuration(500, DurationUnit.MILLISECONDS), 1500.0D, 1.0F);
        // 경고 알림: 톤 - 무음 - 톤 (각 200ms)
        AudioChunk tone = audioToneGenerator.generate(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 750.0D, 1.0F);
        // concat is applied left to right, so the result is tone, gap, tone: three 200 ms
        // segments, 600 ms in all.
        tone = tone.concat(audioToneGenerator.generate(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), (double) 0.0F, 0.0F));
        tone = tone.concat(audioToneGenerator.generate(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 750.0D, 1.0F));
        this.errorTone = tone;
    }

    @Override
    public void emitAudioTone(AudioAlertType audioAlertType) {
        try {
            // Reading this field runs AlertTypeSwitchMap's static initializer on first use, which
            // fills the map or rethrows its failure.
            int[] switchMap = AlertTypeSwitchMap.$SwitchMap$com$stripe$hardware$status$AudioAlertType;
            int alertIndex;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the sign term is 0 and length is 7, the number of
                // characters decodePairs keeps.
                int length = 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodePairs(length, "", result);
                // The decoded name is looked up as a public no-argument method on AudioAlertType
                // and invoked on the given value; its Integer result indexes switchMap.
                alertIndex = (Integer) AudioAlertType.class.getMethod((String) result[0], null).invoke(audioAlertType, null);
            } catch (Throwable e) {
                // Reflection wraps failures thrown by the invoked method, so the cause is rethrown
                // when present, surfacing the original error rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            AudioChunk chunkToPlay;
            // Map entries are 1 for SUCCESS and 2 for ALERT; any other type finds 0 in the map and
            // lands in default.
            switch (switchMap[alertIndex]) {
                case 1:
                    chunkToPlay = this.notificationTone;
                    break;
                case 2:
                    chunkToPlay = this.errorTone;
                    break;
                default:
                    // Reached by any type whose map entry stayed 0, including one skipped by a
                    // NoSuchFieldError while the map was built.
                    throw new NoWhenBranchMatchedException();
            }

            AudioTrack track = chunkToPlay.createTrack();
            // On devices before Q this is 0 when the encoding is not 8-bit, 16-bit or float PCM.
            int frameSizeInBytes = AudioUtils.frameSize(chunkToPlay.getFormat());
            SimpleLogger traceLogger = this.logger;
            Pair[] traceFields = new Pair[]{TuplesKt.to("audioAlertType", audioAlertType),
                    TuplesKt.to("frameSizeInBytes", frameSizeInBytes)};
            traceLogger.i("Emitting audio tone", traceFields);
            // A non-positive frame size gives no frame count for the end marker, so the track is
            // released at once without playing instead of being left open.
            if (frameSizeInBytes <= 0) {
                AudioUtils.release(track);
            } else {
                // The marker position is in frames. For example, 16000 bytes of 16-bit mono data
                // with a 2-byte frame put the marker at 8000, the end of the chunk.
                int durationFrames = chunkToPlay.getData().length / frameSizeInBytes;
                track.setNotificationMarkerPosition(durationFrames);
                // The listener releases the track at that marker, so the track is freed once the
                // whole chunk has played, and this method keeps no reference to it.
                track.setPlaybackPositionUpdateListener((AudioTrack.OnPlaybackPositionUpdateListener) (new PlaybackListener()));
                track.setVolume(AudioTrack.getMaxVolume());
                track.play();
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves as it was thrown; rethrow$ never returns, and
            // the throw here only lets the method end without a value.
            throw rethrow$(throwable);
        }
    }

    // 문자열 복호화 키
    private static char key2 = '\u3276';
    /**
     * These four chars feed decodePairs' rounds. key0 and key2 are XORed with a long constant,
     * narrowed to char and added into each half's mix; key1 and key3 are passed as the last
     * argument of the resolved round method.
     */
    private static char key3 = '\uedbf';
    private static char key0 = '\u1860';
    private static char key1 = '\uadbc';

    // 두 글자 단위 블록 암호로 인코딩된 문자열을 복호화하여 out[0]에 저장
    private static void decodePairs(int length, String encoded, Object[] out) {
        // Decodes the input two chars at a time. Each pair goes through 16 rounds, and each round
        // replaces the second char and then the first through a method taken from ReflectionCache.
        // The finished pair is written to the same position of decoded.
        try {
            // A null input would leave chars null and fail at chars.length, so callers must pass a
            // string.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            IntValueHolder position = new IntValueHolder();
            // decoded has the input's length, but only the first length chars are kept at the end,
            // so the input must be at least length chars long.
            char[] decoded = new char[chars.length];
            position.value = 0;
            char[] pair = new char[2];
            // Reads chars[position + 1], so the input length must be even. The loop ends only when
            // the advance method moves position.value past the end, since nothing else here
            // changes it.
            while (position.value < chars.length) {
                pair[0] = chars[position.value];
                pair[1] = chars[position.value + 1];
                // sum restarts at the same value for every pair and drops by a fixed step after
                // each round, so each round mixes in a different amount.
                int sum = 58224;
                int round = 0;
                while (true) {
                    try {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Groups as (first + sum) XOR ((first << 4) + the narrowed key0 mask);
                            // together with first >>> 5 and key1, these are the inputs for the new
                            // second char.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (key0 ^ 0x30ecff47937be69dL);
                            int shifted = first >>> 5;
                            Object[] firstArgs = new Object[4];
                            firstArgs[3] = (int) key1;
                            firstArgs[2] = shifted;
                            firstArgs[1] = mixed;
                            firstArgs[0] = (int) second;
                            // The round method is fetched by id and, on a miss, resolved with a
                            // four-int signature; both halves use the same id.
                            Object firstHalf = ReflectionCache.get(1161211452);
                            if (firstHalf == null) {
                                firstHalf = ReflectionCache.resolve(Color.rgb(0, 0, 0) + 16820735,
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38055),
                                        Drawable.resolveOpacity(0, 0) + 23, 2146621785, false, "",
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            // The result is unboxed as Character, so the resolved method must
                            // return a char. The new second char feeds the second half straight
                            // away.
                            pair[1] = (Character) ((Method) firstHalf).invoke(null, firstArgs);

                            char updated = pair[1];
                            char previous = pair[0];
                            // Mixes the same way as above but starts from the new second char and
                            // key2, and the result replaces the first char, so each round updates
                            // both halves in turn.
                            int mixed2 = updated + sum ^ (updated << 4) + (char) (int) (key2 ^ 0x30ecff47937be69dL);
                            int shifted2 = updated >>> 5;
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) key3;
                            secondArgs[2] = shifted2;
                            secondArgs[1] = mixed2;
                            secondArgs[0] = (int) previous;
                            Object secondHalf = ReflectionCache.get(1161211452);
                            if (secondHalf == null) {
                                int id = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43519;
                                char tag = (char) (TextUtils.getCapsMode("", 0, 0) + 38055);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                secondHalf = ReflectionCache.resolve(id, tag,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22,
                                        2146621785, false, "",
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            pair[0] = (Character) ((Method) secondHalf).invoke(null, secondArgs);
                            // After the 16th round the condition fails and control falls through
                            // to write the pair out.
                            sum -= 40503;
                            ++round;
                            continue;
                        }

                        // The pair goes back to the index it was read from, so decoded keeps the
                        // input's order.
                        decoded[position.value] = pair[0];
                        decoded[position.value + 1] = pair[1];

                        // 다음 글자 쌍으로 위치 이동
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = position;
                        advanceArgs[0] = position;
                        // Looks up the method that moves position to the next pair; the holder is
                        // passed as both of its arguments.
                        Object advance = ReflectionCache.get(1447424190);
                        if (advance == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            advance = ReflectionCache.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 33854,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51624),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 26, 1820428251, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);

                        // Leaves only the round loop; the outer while then checks the new
                        // position.
                        break;
                    } catch (Throwable e) {
                        // Unwraps reflection failures here too, so the outer catch sees the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                }
            }

            // Only the first length chars become the string, which the caller reads from out[0].
            out[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape from a method that declares none; it always
     * throws and never returns the RuntimeException its signature names.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // AudioAlertType 값을 switch 분기 번호로 매핑
    public static final class AlertTypeSwitchMap {
        /**
         * Set by initKey and mixed into every value decodeChars produces, so it must be set before
         * decodeChars runs.
         */
        private static long decodeKey;
        /**
         * Indexed by the Integer that the run-time method returns for each AudioAlertType; entries
         * are 1 for SUCCESS, 2 for ALERT and 0 otherwise.
         */
        public static final int[] $SwitchMap$com$stripe$hardware$status$AudioAlertType;

        static {
            try {
                // Runs first because decodeChars reads decodeKey.
                initKey();
                // Sized to the number of enum constants, so the index returned for any constant
                // fits.
                int[] map = new int[AudioAlertType.values().length];
                try {
                    AudioAlertType type = AudioAlertType.SUCCESS;
                    int index;
                    try {
                        // With a window touch slop below 256 the shift adds 0, so the key is
                        // 19391.
                        int key = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19391;
                        Object[] result = new Object[1];
                        decodeChars(key, "", result);
                        index = (Integer) AudioAlertType.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    map[index] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    AudioAlertType type = AudioAlertType.ALERT;
                    int index;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Scroll friction is positive, so 1 is subtracted and this key also comes
                        // out as 19391, the same as for SUCCESS.
                        int key = 19392 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] result = new Object[1];
                        decodeChars(key, "", result);
                        index = (Integer) AudioAlertType.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    map[index] = 2;
                } catch (NoSuchFieldError e) {}
                // Assigned only after both entries are filled. A failure before this point leaves
                // the static initializer by throwing, and later access to the class then fails as
                // well.
                $SwitchMap$com$stripe$hardware$status$AudioAlertType = map;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // 글자 단위로 인코딩된 문자열을 복호화하여 out[0]에 저장
        private static void decodeChars(int key, String encoded, Object[] out) {
            // Works in two passes over the input. The first turns each char into a long through a
            // resolved method, given the shared state, and XORs it with a fixed mask. The second
            // pass narrows each long to a char. DecoderState carries the key and the index that
            // both passes use.
            try {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                DecoderState state = new DecoderState();
                state.key = key;
                int length = chars.length;
                long[] values = new long[length];
                state.index = 0;
                while (true) {
                    try {
                        // Ends only once the advance method moves state.index past the end, since
                        // nothing else in this loop changes it.
                        if (state.index < chars.length) {
                            int idx = state.index;
                            char c = chars[state.index];

                            Object[] decodeArgs = new Object[3];
                            decodeArgs[2] = state;
                            decodeArgs[1] = state;
                            decodeArgs[0] = (int) c;
                            // The per-char method is found by id and, on a miss, resolved with an
                            // (int, Object, Object) signature; it receives the char and the state
                            // twice.
                            Object decodeMethod = ReflectionCache.get(240154447);
                            if (decodeMethod == null) {
                                int id = 4365 - Gravity.getAbsoluteGravity(0, 0);
                                char tag = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                decodeMethod = ReflectionCache.resolve(id, tag,
                                        45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        882114602, false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            long value = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);

                            // decodeKey ^ constant is the same for every char, so every value is
                            // XORed with one fixed mask.
                            values[idx] = value ^ (decodeKey ^ 0x835b96e326afa65fL);

                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = ReflectionCache.get(1130939535);
                            if (advance == null) {
                                advance = ReflectionCache.resolve(72488 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), 24 - Color.argb(0, 0, 0, 0),
                                        2041361386, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        }

                        char[] decoded = new char[length];
                        // The index is reset because the first pass leaves it at the end.
                        state.index = 0;
                        while (state.index < chars.length) {
                            // Narrowing to char keeps only the low 16 bits of each long.
                            decoded[state.index] = (char) (int) values[state.index];

                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = state;
                                advanceArgs[0] = state;
                                Object advance = ReflectionCache.get(1130939535);
                                if (advance == null) {
                                    advance = ReflectionCache.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 72489,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            23 - TextUtils.indexOf("", '0', 0, 0), 2041361386, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw e;
                                }
                            }
                        }

                        // Unlike decodePairs, the whole decoded array becomes the result in
                        // out[0].
                        out[0] = new String(decoded);

                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Must run before decodeChars; the static initializer calls it first.
         */
        static void initKey() {
            decodeKey = -1063437829709613456L;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
