/*
 * Carries the ids, session token, local address, device and version info, and caller identity of
 * one AIDL request, with hand-written equality, hashing and string form. equals compares all seven
 * properties directly. hashCode reaches deviceInfo and versionInfo through class and method names
 * that the private decodeName routine builds at call time, then invokes reflectively. decodeName
 * walks its input one character at a time, using reflectively resolved helpers to pick and update
 * key characters, and hands its result back through a one-element array.
 */
package com.sdk.aidl

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.s.ei.CharIntHolder
import com.sdk.reflect.ReflectionCache
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import java.lang.reflect.Method

data class AidlRequestContext(
    val requestId: Long,
    val sessionToken: String,
    val localIpAddress: String,
    val deviceInfo: DeviceInfo,
    val versionInfo: VersionInfoPb,
    val parentId: Long,
    val callerIdentity: AidlCallerIdentity
) {
    private companion object {
        var xorKeyLong = 6559451912328322481L
        var xorKeyInt: Int = 427370337
        var xorKeyChar: Char = '❡'

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeName(
            keySeed: String,
            shift: Int,
            mask: Char,
            keyTable: String,
            data: String,
            out: Array<Any?>
        ) {
            // Works on copies of the seed and table characters, because the loop below rewrites
            // entries of both.
            val dataChars = data.toCharArray()
            val tableChars = keyTable.toCharArray()
            val seedChars = keySeed.toCharArray()
            val holder = CharIntHolder()
            val seedCopy = CharArray(seedChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            // Before the loop, the mask is XORed into the first seed character and the shift is
            // added to the third table character, which sets the key state the loop starts from.
            seedCopy[0] =
                (seedCopy[0].code xor mask.code.toChar().code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val decoded = CharArray(dataChars.size)
            // holder.left is the loop index and is passed to the reflected helpers with the
            // holder; holder.right is read after them as the next seed character.
            holder.left = 0
            while (holder.left < dataChars.size) {
                // tableIndex and swapIndex come from helpers that take only the holder, so they
                // depend on the current position and whatever state earlier calls left in it.
                val tableIndex: Int = try {
                    // Each helper comes from ReflectionCache.lookup when it returns a method;
                    // otherwise ReflectionCache.resolve builds it from fixed numbers mixed with
                    // platform call results.
                    val method = ReflectionCache.lookup(-769340192) ?: run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        ReflectionCache.resolve(
                            70022 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (Color.argb(0, 0, 0, 0) + 14091).toChar(),
                            29 - Drawable.resolveOpacity(0, 0),
                            -387925115,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder) as Int
                } catch (throwable: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; a failure without
                    // a cause is rethrown unchanged.
                    throw throwable.cause ?: throwable
                }
                val swapIndex: Int = try {
                    val method = ReflectionCache.lookup(1263927160) ?: run {
                        ReflectionCache.resolve(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 82405,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 4488).toChar(),
                            20 - View.combineMeasuredStates(0, 0),
                            1905362973,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // The seed slot is the position modulo four, so the seed cycles over its first
                // four characters; for example, index 5 uses seedCopy[1].
                val mixedSeed = seedCopy[holder.left % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // The result of this helper is discarded, so any effect it has reaches the loop
                // only through the holder.
                try {
                    val method = ReflectionCache.lookup(2112437356) ?: run {
                        ReflectionCache.resolve(
                            View.combineMeasuredStates(0, 0) + 14796,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42,
                            1194150665,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, mixedSeed, tableChar.code)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Uses the same table slot as tableChar but the seed slot at swapIndex; the next
                // helper combines these two numbers into one character.
                val mixedSwap = seedCopy[swapIndex].code * 32718
                val pairChar = tableCopy[tableIndex]
                val swapped: Char = try {
                    val method = ReflectionCache.lookup(903898260) ?: run {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val firstKey = (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 76214
                        val charKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        ReflectionCache.resolve(
                            firstKey,
                            charKey,
                            34 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            254022641,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedSwap, pairChar.code) as Char
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Writing table and seed at swapIndex carries each step's state into the next, so
                // characters must be processed strictly in order.
                tableCopy[swapIndex] = swapped
                seedCopy[swapIndex] = holder.right
                // XORs the input character with the updated seed character and with the three
                // companion key fields, each first XORed with the same constant; the Long result
                // is cut to Int and then to Char, which keeps its low 16 bits.
                decoded[holder.left] = (dataChars[holder.left].code.toLong() xor
                        seedCopy[swapIndex].code.toLong() xor
                        (xorKeyLong xor -0x74dd9a6ce686d89fL) xor
                        (xorKeyInt.toLong() xor -0x74dd9a6ce686d89fL).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor -0x74dd9a6ce686d89fL).toInt().toChar().code.toLong()).toInt().toChar()
                holder.left++
            }
            // The caller's array needs at least one slot; its first element receives the result,
            // which callers cast back to String.
            out[0] = String(decoded)
        }
    }

    /**
     * Gives the same result as comparing every constructor property with ==; the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true

            other !is AidlRequestContext -> false

            requestId != other.requestId -> false
            sessionToken != other.sessionToken -> false
            localIpAddress != other.localIpAddress -> false
            deviceInfo != other.deviceInfo -> false
            versionInfo != other.versionInfo -> false
            parentId != other.parentId -> false
            callerIdentity != other.callerIdentity -> false

            else -> true
        }
    }

    /**
     * Folds the seven properties in declaration order as result = 31 * result + next hash. A
     * failure in the reflective steps propagates out of hashCode instead of producing a value.
     */
    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + sessionToken.hashCode()
        result = 31 * result + localIpAddress.hashCode()
        // deviceInfo and versionInfo are hashed through methods looked up by decoded names
        result = 31 * result + try {
            // decodeName returns through a one-element array, so each call gets a fresh array for
            // its single result.
            val className = arrayOfNulls<Any>(1)
            decodeName(
                "", ViewConfiguration.getTouchSlop() shr 8,
                (View.combineMeasuredStates(0, 0) + 43176).toChar(), "",
                "",
                className
            )
            // The result is used as a fully qualified class name, and Class.forName throws
            // ClassNotFoundException if no such class can be loaded.
            val infoClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeName(
                "", TextUtils.getTrimmedLength(""),
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), "",
                "", methodName
            )
            // The second result must name a public no-argument method returning an Int; it is
            // invoked on deviceInfo, and its value becomes this term of the hash.
            infoClass.getMethod(methodName[0] as String).invoke(deviceInfo) as Int
        } catch (throwable: Throwable) {
            // Unwraps reflective failures the same way as in decodeName, so an exception thrown by
            // the invoked method escapes as itself.
            throw throwable.cause ?: throwable
        }
        result = 31 * result + try {
            val className = arrayOfNulls<Any>(1)
            decodeName(
                "", 609146943 - TextUtils.indexOf("", '0', 0, 0),
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1677).toChar(), "",
                "",
                className
            )
            // Follows the same pattern as the deviceInfo term, but the class and method found here
            // are applied to versionInfo.
            val versionClass = Class.forName(className[0] as String)
            val shift = ViewConfiguration.getDoubleTapTimeout() shr 16
            val maxVolume = AudioTrack.getMaxVolume()
            // The mask depends on whether AudioTrack.getMaxVolume() is positive, zero or negative:
            // that sign value minus one is converted to a char.
            val mask = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
            val methodName = arrayOfNulls<Any>(1)
            decodeName(
                "", shift, mask, "",
                "", methodName
            )
            versionClass.getMethod(methodName[0] as String).invoke(versionInfo) as Int
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
        result = 31 * result + parentId.hashCode()
        // callerIdentity is a data class, so its hash comes from packageName, pid and uid.
        result = 31 * result + callerIdentity.hashCode()
        return result
    }

    /**
     * Formats all seven properties with their own toString, in declaration order.
     */
    override fun toString(): String {
        return "AidlRequestContext(requestId=$requestId, sessionToken=$sessionToken, localIpAddress=$localIpAddress" +
                ", deviceInfo=$deviceInfo, versionInfo=$versionInfo, parentId=$parentId, callerIdentity=" +
                "$callerIdentity"
    }
}
