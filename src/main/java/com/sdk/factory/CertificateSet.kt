/*
 * Wraps a set of X.509 certificates in a value type whose toString puts text produced at run time
 * in front of the set. toString builds a mask and a shift from platform calls, passes them with
 * fixed inputs to decode, and reads the result back from a one-element array. decode walks the
 * encoded characters, using a CharIntHolder as a shared cursor and state cell. At each position it
 * calls helper methods looked up through ReflectionCache and XORs each encoded character with a
 * value derived from the state.
 */
package com.sdk.factory

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.s.ei.CharIntHolder
import com.sdk.reflect.ReflectionCache
import java.lang.reflect.Method
import java.security.cert.X509Certificate

public data class CertificateSet(
    public val certificates: Set<X509Certificate>,
) {
    /**
     * The decoded text is interned and then joined with the set's own toString; equals and
     * hashCode stay the data class defaults over certificates.
     */
    override fun toString(): String {
        // mask and shift come from platform calls rather than literals; decode XORs mask into the
        // first state char and adds shift to the third table char.
        val mask = (ViewConfiguration.getTapTimeout() shr 16).toChar()
        val shift = -1082480411 - ExpandableListView.getPackedPositionType(0L)
        // decode returns nothing and writes its String into result[0], which the cast below
        // depends on.
        val result = arrayOfNulls<Any>(1)
        decode("\u0000\u0000\u0000\u0000", "", mask, shift, "", result)
        return (result[0] as String).intern() + certificates + ""
    }

    private companion object {
        /**
         * Each of these constants is XORed with KEY_MASK and folded into every decoded character.
         */
        private const val KEY_LONG = -8421056670767437983L
        private const val KEY_INT = 427370337
        private const val KEY_CHAR = '\uD15F'

        // 0x8b22659319792761 as a signed long
        private const val KEY_MASK = -0x74DD9A6CE686D89FL

        // Decodes an encoded string through reflectively resolved steps and stores the text in out[0].
        private fun decode(
            table: String,
            encoded: String,
            mask: Char,
            shift: Int,
            key: String,
            out: Array<Any?>,
        ) {
            // state and permutation are mutable copies of key and table that are updated as each
            // character is decoded, while encoded is only read.
            val keyChars = key.toCharArray()
            val encodedChars = encoded.toCharArray()
            val tableChars = table.toCharArray()
            val holder = CharIntHolder()
            val state = CharArray(keyChars.size)
            val permutation = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, state, 0, keyChars.size)
            System.arraycopy(tableChars, 0, permutation, 0, tableChars.size)
            // These lines need key to have at least one char and table at least three, or they
            // throw ArrayIndexOutOfBoundsException.
            state[0] = (state[0].code xor mask.code).toChar()
            permutation[2] = (permutation[2].code + shift).toChar()
            val decoded = CharArray(encodedChars.size)
            // holder.left is the index into encoded; it is both the loop counter and an input to
            // the reflective steps.
            holder.left = 0
            while (holder.left < encodedChars.size) {
                var first = 0
                var second = 0
                try {
                    // Each step is first fetched by id from ReflectionCache and is resolved from
                    // its descriptor only when the lookup returns null.
                    var step: Any? = ReflectionCache.lookup(-769340192)
                    if (step == null) {
                        step = ReflectionCache.resolve(
                            Gravity.getAbsoluteGravity(0, 0) + 70022,
                            (14091 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            29 - Color.alpha(0), -387925115, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first and second are computed from the holder by the two resolved methods
                    // and are then used as indexes into permutation and state.
                    first = (step as Method).invoke(null, holder) as Int
                    step = ReflectionCache.lookup(1263927160)
                    if (step == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        step = ReflectionCache.resolve(
                            82406 - uptimeMillis.compareTo(0L),
                            (4488 - TextUtils.indexOf("", "", 0)).toChar(), KeyEvent.keyCodeFromString("") + 20,
                            1905362973, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (step as Method).invoke(null, holder) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
                // state is indexed modulo 4, so key must be at least four chars long once encoded
                // has four or more chars.
                val product = state[holder.left % 4].code * 32718
                val current = permutation[first]
                try {
                    var step: Any? = ReflectionCache.lookup(2112437356)
                    if (step == null) {
                        step = ReflectionCache.resolve(
                            AndroidCharacter.getMirror('0').code + 14748,
                            KeyEvent.getDeadChar(0, 0).toChar(), 42 - Drawable.resolveOpacity(0, 0), 1194150665,
                            false, "", arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (step as Method).invoke(null, holder, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second must be a valid index into both state and permutation, since it is read
                // here and written just below.
                val nextProduct = state[second].code * 32718
                val next = permutation[first]
                val replacement = try {
                    var step: Any? = ReflectionCache.lookup(903898260)
                    if (step == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        step = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0) + 76214,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            zoomControlsTimeout.compareTo(0L) + 34, 254022641,
                            false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (step as Method).invoke(null, nextProduct, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new state char at second comes from holder.right after the previous step,
                // and it is the char XORed with the encoded char below.
                permutation[second] = replacement
                state[second] = holder.right
                val index = holder.left
                val encodedChar = encodedChars[holder.left]
                // The three KEY terms do not depend on the loop, so they add the same bits at
                // every position; the combined value is then narrowed to a Char.
                decoded[index] = ((state[second].code xor encodedChar.code).toLong()
                    xor (KEY_LONG xor KEY_MASK)
                    xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // In this method, holder.left is advanced only here, which also changes what the
                // reflective steps read on the next pass.
                holder.left++
            }
            // Every position of decoded is written by the loop, so the String has the same length
            // as encoded.
            out[0] = String(decoded)
        }
    }
}
