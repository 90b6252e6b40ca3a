/*
 * Decides whether the running process is the tap-to-pay process by checking if the current process
 * name ends with a suffix rebuilt at run time. decryptString builds that suffix: it reads a slice
 * of encodedKey, turns each character into a Long through methods looked up via ReflectionCache,
 * then narrows each Long to a Char. getCurrentProcessName supplies the name, picking a public API
 * or a reflective lookup by platform level. Any exception raised along the way ends in false
 * rather than escaping to the caller.
 */
package com.stripe.stripeterminal.taptopay

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.s.ei.IntHolder
import com.shield.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

class TapToPay {
    companion object {
        private const val TAG = "TapToPay"

        /**
         * Checks whether the current process name ends with an encoded suffix
         */
        @JvmStatic
        fun isInTapToPayProcess(): Boolean {
            // runCatching turns any exception from the name lookup, decoding or reflection into
            // false, and a null process name is compared as an empty string. The three computed
            // arguments choose the key, the suffix length and the start index into encodedKey.
            return runCatching {
                (getCurrentProcessName() ?: "").endsWith(
                    decryptString(
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign + 41614).toChar(),
                        (Process.myTid() shr 22) + 15,
                        Gravity.getAbsoluteGravity(0, 0)
                    ).intern()
                )
            }.getOrDefault(false)
        }

        private fun getCurrentProcessName(): String? {
            // Application.getProcessName exists from API 28; earlier releases fall back to the
            // static ActivityThread.currentProcessName, read by reflection.
            return if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
            else try {
                val activityThreadClz: Class<*> = Class.forName("android.app.ActivityThread")
                val currentProcessNameMethod: Method = activityThreadClz.getDeclaredMethod("currentProcessName")
                // invoke gets null as its receiver because currentProcessName is a static method.
                currentProcessNameMethod.invoke(null) as String?
            } catch (e: Exception) {
                // Any reflection failure yields null, which isInTapToPayProcess treats as an empty
                // name.
                null
            }
        }

        // Failures of the reflective calls are rethrown as their underlying cause
        private inline fun <T> unwrapInvocationErrors(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so rethrowing the cause surfaces the target's own exception; a throwable with no
                // cause is rethrown as is.
                throw e.cause ?: e
            }

        /**
         * Works in two passes over counter: the first computes one Long per position and the
         * second narrows each to a Char. Nothing in either loop changes counter.value except the
         * reflected e call, so each loop depends on that call to advance. offset plus
         * decryptedStringLength must not exceed the 15 entries of encodedKey, or indexing throws.
         */
        private fun decryptString(key: Char, decryptedStringLength: Int, offset: Int): String {
            val counter = IntHolder()
            val paramDes1 = LongArray(decryptedStringLength)
            counter.value = 0
            while (counter.value < decryptedStringLength) {
                val index = counter.value
                val encodedChar = encodedKey[offset + index]
                // Method c maps the encoded character's code to a Long. The cached lookup by id is
                // tried first, and resolveMethod is the fallback when nothing is cached.
                val decoded = unwrapInvocationErrors {
                    val method = ReflectionCache.findCached(1653487691) ?: ReflectionCache.resolveMethod(
                        23975 - (Process.myTid() shr 22),
                        (3543 - Drawable.resolveOpacity(0, 0)).toChar(),
                        68 - AndroidCharacter.getMirror('0').code,
                        1481264942, false, "c",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                    (method as Method).invoke(null, encodedChar.code) as Long
                }
                // Method a combines the value from c with the position, keySeed and the key's
                // code. Its result is the Long that the second pass narrows to a character.
                paramDes1[index] = unwrapInvocationErrors {
                    val method = ReflectionCache.findCached(2116958863) ?: ReflectionCache.resolveMethod(
                        42324 - View.combineMeasuredStates(0, 0),
                        (ExpandableListView.getPackedPositionForGroup(0).sign + 29864).toChar(),
                        37 - (Process.myTid() shr 22),
                        1156206058, false, "a",
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )
                    (method as Method).invoke(null, decoded, index.toLong(), keySeed, key.code) as Long
                }
                unwrapInvocationErrors {
                    val method = ReflectionCache.findCached(-159515319) ?: ReflectionCache.resolveMethod(
                        27582 - TextUtils.getOffsetBefore("", 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        20 - Color.red(0),
                        -860255700, false, "e",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, counter, counter)
                }
            }
            val decryptedString = CharArray(decryptedStringLength)
            counter.value = 0
            while (counter.value < decryptedStringLength) {
                // toInt followed by toChar keeps only the low 16 bits of each Long.
                decryptedString[counter.value] = paramDes1[counter.value].toInt().toChar()
                unwrapInvocationErrors {
                    val method = ReflectionCache.findCached(-159515319) ?: ReflectionCache.resolveMethod(
                        27582 - ExpandableListView.getPackedPositionType(0L),
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 20,
                        -860255700, false, "e",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, counter, counter)
                }
            }
            return String(decryptedString)
        }

        /**
         * This is the shared source table for decryptString; callers choose which slice to read
         * through offset and length.
         */
        private val encodedKey = charArrayOf('\u371C', '\u9BB0', '\u6E98', '\u31FB', '\u84DB', '\u572F', '\u3A1D', '\u8D11', '\u506F', '\u235B', '\uf7a0', '\u5a9e', '\u2dea', '\uf0e6', '\u43d9')
        /**
         * Passed unchanged to method a for every character.
         */
        private const val keySeed = 3677993482816600396L
    }
}
