/*
 * Holds a kernel ID and AID pair and exposes one shared instance whose kernel ID is built once,
 * when the companion object is initialized. The companion's initializers run in the order they are
 * written, so the init block fills the seed fields and encodedBytes before decoded is computed
 * from them. decode looks up helper methods through ReflectionCache and calls them reflectively,
 * with unwrapping rethrowing their real causes. It then builds the string one character at a time,
 * walking the table backwards.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.shared.decoding.DecoderState
import com.sdk.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Being a data class, equality, hashing and toString all come from both nullable strings.
 */
internal data class Combination(val kernelID: String?, val aid: String?) {

    companion object {
        private const val MASK = 0x364243a854d9d58bL
        private var offsetSeed = 0
        private var lengthSeed = 0
        private var charSeed = 0
        /**
         * Set by loadTables. Whether it is non-null chooses the byte path over the short path in
         * decode.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null

        /**
         * This must stay above decoded. If it moved below, decode would run with zero seeds and a
         * null table.
         */
        init {
            loadTables()
        }

        private const val AID = "A0000001523010"
        /**
         * The arguments are computed from platform calls on fixed inputs, and intern makes the
         * result the pooled String instance.
         */
        private val decoded: String = decode(
            Color.rgb(0, 0, 0) - 1458134842,
            View.getDefaultSize(0, 0) + 1650891823,
            (-11 - TextUtils.indexOf("", '0')).toShort(),
            (TextUtils.lastIndexOf("", '0') + 37).toByte(),
            MotionEvent.axisFromString("") - 111
        ).intern()
        /**
         * Built once, at companion initialization, from the decoded kernel ID and the fixed AID.
         */
        val instance = Combination(decoded, AID)

        private fun loadTables() {
            offsetSeed = -918505894
            lengthSeed = 1423562212
            charSeed = 53512929
            encodedBytes = byteArrayOf(24, -89)
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // If the wrapper has no cause, the wrapper itself is thrown.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string from the encoded tables.
        private fun decode(seed: Int, offset: Int, shift: Short, mask: Byte, lengthCode: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            // Method "s" maps lengthCode and lengthSeed to a length. A result of -1 means the
            // length has to be read from the table instead.
            var length = unwrapping {
                ((ReflectionCache.lookup(-2112708056) ?: ReflectionCache.resolve(
                    35069 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 52990).toChar(),
                    50 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), -1193880243, false, "s",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                )) as Method).invoke(null, lengthCode, lengthSeed) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // The converted copy replaces only the local reference. The encodedBytes field
                    // is left as it was and is still what the reads below index.
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        copy[index] = unwrapping {
                            val method = ReflectionCache.lookup(1704470292) ?: run {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                ReflectionCache.resolve(
                                    TextUtils.indexOf("", "", 0) + 80974,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 18, 1599885425, false, "x",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = copy
                }
                // The table entry is XORed with the low bits of MASK and lengthSeed is added, then
                // the sum is truncated to a byte. The length therefore falls in -128..127.
                length = if (bytes != null) {
                    val index = unwrapping {
                        ((ReflectionCache.lookup(-2112708056) ?: ReflectionCache.resolve(
                            View.resolveSize(0, 0) + 35069,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 52990).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 50, -1193880243, false, "s",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )) as Method).invoke(null, offset, offsetSeed) as Int
                    }
                    ((encodedBytes!![index].toLong() xor MASK).toInt().toByte() +
                            (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![offset + (offsetSeed.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all appends, so decode returns an empty string.
            if (length > 0) {
                // Sets the start of the backward walk through the table, one slot further when the
                // length came from the table.
                state.index = offset + length - 2 + (offsetSeed.toLong() xor MASK).toInt() + if (fromTable) 1 else 0
                // Method "u" receives the state, seed, charSeed and builder and returns the
                // builder. It leaves the first character in state.current.
                val target = unwrapping {
                    ((ReflectionCache.lookup(1187926847) ?: ReflectionCache.resolve(
                        53038 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (60215 - Color.argb(0, 0, 0, 0)).toChar(),
                        (android.os.Process.myPid() shr 22) + 40, 2081039450, false, "u",
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)
                    )) as Method).invoke(null, state, seed, charSeed, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // Chosen once, so every remaining character comes from the same table.
                val useBytes = encodedBytes != null
                state.count = 1
                // Appends length minus 1 more characters. For example, if previous is 'A' (65),
                // value+shift is 3 and mask is 1, then 3 xor 1 = 2 and the next character is 'C'
                // (67).
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Returns an empty string when length is zero or below.
            return builder.toString()
        }
    }

}
