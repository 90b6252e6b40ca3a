/*
 * Lets a flow job proceed when the candidate's kernel id equals a constant decoded at runtime or
 * matches the configured kernel id, and completes it otherwise. decode works on two chars at a
 * time through 16 rounds. Each half round and each step of its block index is done by a method
 * that is first looked up by numeric id in ReflectionCache and built with create only when that
 * lookup returns null.
 */
package com.s.ao

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent

import com.s.eb.FlowJob
import com.s.eb.StateListener
import com.sdk.chain.Chain
import com.sdk.context.EntryContext
import com.s.ei.IntValueHolder
import com.sdk.reflect.ReflectionCache

import java.lang.reflect.Method

class StringDecoder : StateListener<EntryContext> {
    override fun handle(chain: Chain<FlowJob<EntryContext>>, data: FlowJob<EntryContext>) =
        StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(callback: FlowJob<EntryContext>) {
        val emvCandidateListItem = callback.data()

        val kernelId = emvCandidateListItem.value()
        // decode's result is cut to this many chars at its return, so this value sets how much of
        // the decoded text takes part in the comparison.
        val length = 2 - TextUtils.indexOf("", "", 0, 0)
        // A candidate carrying the encoded kernel id passes without the comparison against the configured one.
        if (kernelId != decode(length, "\u12ff\u07a8").intern()) {
            val defaultKernelId = emvCandidateListItem.configuration.kernelId
            // value() is read again here. Any mismatch completes the job and returns before
            // proceed can run.
            if (defaultKernelId != emvCandidateListItem.value()) {
                callback.complete()
                return
            }
        }

        callback.proceed()
    }

    /**
     * key1 and key2 enter the round mixes after being xored with a 64-bit constant and cut down to
     * a 16-bit char. key3 and key4 are passed unchanged to the reflected helpers.
     */
    private val key1 = '\u3bea'

    private val key2 = '\u9a44'

    private val key3 = '\u5504'

    private val key4 = '\u86df'

    // Decrypts the text two chars at a time in 16 rounds; each half round is computed by a reflected helper.
    private fun decode(length: Int, encryptedString: String): String {
        val message = encryptedString.toCharArray()
        // loop.value changes only through the reflected call that ends each block, so that call
        // has to move it forward for the while loop to stop.
        val loop = IntValueHolder()
        val decrypted = CharArray(message.size)
        loop.value = 0

        while (loop.value < message.size) {
            // Blocks are two chars wide, so the text needs an even length. An odd length makes
            // message[loop.value + 1] throw on the last block.
            val pair = charArrayOf(message[loop.value], message[loop.value + 1])

            // hash drops by 0x9e37 after every round, so round k uses 0xe370 - k * 0x9e37. For
            // example, round 1 uses 0xe370 - 0x9e37 = 0x4539, and later rounds go negative in Int
            // arithmetic.
            var hash = 0xe370
            (0..15).forEach { _ ->
                val second = pair[1]
                val first = pair[0]
                val mixed = (first.code + hash) xor
                        ((first.code shl 4) + (key1.code.toLong() xor 0x30ecff47937be69dL).toInt().toChar().code)
                val shifted = first.code ushr 5
                // The first half round replaces pair[1] using the old second char, mixed, shifted
                // and key4. The second half round then reads this new pair[1], so the two halves
                // must stay in this order.
                pair[1] = try {
                    // Both half rounds use cache id 1161211452 and a method named "b" taking four
                    // ints, with the result cast to Char.
                    var method = ReflectionCache.lookup(1161211452)
                    if (method == null) {
                        method = ReflectionCache.create(
                            (KeyEvent.getMaxKeyCode() shr 16) + 43519,
                            (android.os.Process.getGidForName("") + 38056).toChar(),
                            23 - TextUtils.getTrimmedLength(""), 2146621785, false, "b",
                            arrayOf<Class<*>>(
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, second.code, mixed, shifted, key4.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and e itself is rethrown
                    // when there is no cause, for example on a failed cast.
                    throw e.cause ?: e
                }

                val updatedFirst = pair[0]
                val updatedSecond = pair[1]
                val mixed2 = (updatedSecond.code + hash) xor
                        ((updatedSecond.code shl 4) + (key2.code.toLong() xor 0x30ecff47937be69dL).toInt().toChar().code)
                val shifted2 = updatedSecond.code ushr 5
                pair[0] = try {
                    var method = ReflectionCache.lookup(1161211452)
                    if (method == null) {
                        method = ReflectionCache.create(
                            43519 - Drawable.resolveOpacity(0, 0),
                            (TextUtils.indexOf("", "") + 38055).toChar(),
                            TextUtils.getTrimmedLength("") + 23, 2146621785, false, "b",
                            arrayOf<Class<*>>(
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, updatedFirst.code, mixed2, shifted2, key3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                hash -= 0x9e37
            }

            // After all 16 rounds, the block is written back at the same two positions it was read
            // from.
            decrypted[loop.value] = pair[0]
            decrypted[loop.value + 1] = pair[1]
            try {
                // This separate method, with id 1447424190 and named "d", gets loop as both
                // arguments. Its return value is ignored.
                var method = ReflectionCache.lookup(1447424190)
                if (method == null) {
                    val offset = TextUtils.getOffsetBefore("", 0) + 33854
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = ReflectionCache.create(
                        offset,
                        (51624 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                        KeyEvent.normalizeMetaState(0) + 25, 1820428251, false, "d",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, loop, loop)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Chars past length are dropped from the result.
        return String(decrypted, 0, length)
    }
}
