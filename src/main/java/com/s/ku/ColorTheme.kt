/*
 * ColorTheme stores seventeen hex color strings and turns ColorPrimitive keys into Android color
 * ints, ColorStateList and StateListDrawable objects. A lookup starts in colorValueOf, which reads
 * an Int index from the primitive by reflection and maps it through
 * ColorPrimitiveMappings.switchMap to one stored string or a derived base color. parseColors then
 * applies a per-resource opacity through the get operator, parses the result and drops entries
 * that fail, and the public builders wrap that list. The type is Parcelable with a fixed field
 * order, and equals and hashCode cover all seventeen strings.
 */
package com.s.ku

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Parcel
import android.os.Parcelable
import com.stripe.logwriter.PlatformLogWriter as AndroidLog
import kotlin.math.roundToInt

/**
 * Represents the color values of a theme.
 *
 * Each color is given as a hex color string; only its last six digits are used.
 */
class ColorTheme(
    private val accentColorValue: String,
    private val primaryColorValue: String,
    private val secondaryColorValue: String,
    private val disabledColorValue: String,
    private val successColorValue: String,
    private val warningColorValue: String,
    private val criticalColorValue: String,
    private val base1ColorValue: String,
    private val base2ColorValue: String,
    private val base3ColorValue: String,
    private val base4ColorValue: String,
    private val base5ColorValue: String,
    private val base6ColorValue: String,
    private val base7ColorValue: String,
    private val base8ColorValue: String,
    private val base9ColorValue: String,
    private val secondaryButtonBackgroundColorValue: String,
) : Parcelable {

    /**
     * Reads the strings in exactly the order writeToParcel writes them, and a null read becomes an
     * empty string; changing the order on only one side would shift every color into the wrong
     * field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )
    /**
     * Picks whichever of base1 and base9 has the higher mean RGB channel. A tie returns base9
     * because brighter only returns its first argument when it is strictly greater; for example,
     * base1 "#FFFFFF" (mean 255) against base9 "#000000" (mean 0) gives base1.
     */
    val lightestBase: String
        get() = brighter(base1ColorValue, base9ColorValue)

    /**
     * Mirror of lightestBase: the lower mean RGB channel wins, and a tie again returns base9.
     */
    val darkestBase: String
        get() = darker(base1ColorValue, base9ColorValue)

    /**
     * The write order here is the wire format that the private Parcel constructor depends on, and
     * flags are not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accentColorValue)
        parcel.writeString(primaryColorValue)
        parcel.writeString(secondaryColorValue)
        parcel.writeString(disabledColorValue)
        parcel.writeString(successColorValue)
        parcel.writeString(warningColorValue)
        parcel.writeString(criticalColorValue)
        parcel.writeString(base1ColorValue)
        parcel.writeString(base2ColorValue)
        parcel.writeString(base3ColorValue)
        parcel.writeString(base4ColorValue)
        parcel.writeString(base5ColorValue)
        parcel.writeString(base6ColorValue)
        parcel.writeString(base7ColorValue)
        parcel.writeString(base8ColorValue)
        parcel.writeString(base9ColorValue)
        parcel.writeString(secondaryButtonBackgroundColorValue)
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    companion object {
        private var decodedBytes: ByteArray? = null
        private var decodeKey: Int = 0

        /**
         * Kotlin runs companion initializers in textual order, so this block sets the decoding
         * state before the two theme instances below are built.
         */
        init {
            initDecoding()
        }

        /**
         * Built once when the companion loads and shared by every caller of defaultTheme.
         */
        private val defaultThemeInstance = ColorTheme(
            accentColorValue = "",
            primaryColorValue = "",
            secondaryColorValue = "",
            disabledColorValue = "",
            successColorValue = "",
            warningColorValue = "",
            criticalColorValue = "",
            base1ColorValue = "",
            base2ColorValue = "",
            base3ColorValue = "",
            base4ColorValue = "",
            base5ColorValue = "",
            base6ColorValue = "",
            base7ColorValue = "",
            base8ColorValue = "",
            base9ColorValue = "",
            secondaryButtonBackgroundColorValue = ""
        )
        private val altThemeInstance = ColorTheme(
            accentColorValue = "",
            primaryColorValue = "",
            secondaryColorValue = "",
            disabledColorValue = "",
            successColorValue = "",
            warningColorValue = "",
            criticalColorValue = "",
            base1ColorValue = "",
            base2ColorValue = "",
            base3ColorValue = "",
            base4ColorValue = "",
            base5ColorValue = "",
            base6ColorValue = "",
            base7ColorValue = "",
            base8ColorValue = "",
            base9ColorValue = "",
            secondaryButtonBackgroundColorValue = ""
        )

        /**
         * Both getters hand back the same shared instance on every call rather than a new theme.
         */
        val defaultTheme get() = defaultThemeInstance
        val altTheme get() = altThemeInstance

        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorTheme> {
            override fun createFromParcel(parcel: Parcel): ColorTheme = ColorTheme(parcel)
            // Returns an array filled with nulls of the requested size, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<ColorTheme?> = arrayOfNulls(size)
        }

        private fun initDecoding() {
            decodedBytes = byteArrayOf()
            decodeKey = 188
        }

        /**
         * Takes the unweighted mean of the red, green and blue channels (0 to 255) and ignores
         * alpha. For example, "#336699" gives (51 + 102 + 153) / 3 = 102. Color.parseColor throws
         * IllegalArgumentException for a string it cannot parse.
         */
        private fun luminance(color: String): Double {
            val parsed = Color.parseColor(color)
            return arrayOf(
                Color.red(parsed),
                Color.green(parsed),
                Color.blue(parsed)
            ).average()
        }

        /**
         * Returns color only when it is strictly brighter, so equal luminance returns other.
         */
        fun brighter(color: String, other: String): String {
            return when {
                luminance(color) > luminance(other) -> color
                else -> other
            }
        }

        /**
         * Returns color only when it is strictly darker, so equal luminance returns other.
         */
        fun darker(color: String, other: String): String {
            return when {
                luminance(color) < luminance(other) -> color
                else -> other
            }
        }

        // Decodes an obfuscated string from decodedBytes into out[0].
        private fun decodeString(offset: Short, length: Byte, seed: Byte, out: Array<Any?>) {
            // The first byte comes from the seed, and each later byte is the previous one minus
            // the next entry of decodedBytes minus one.
            var c = 111 - seed * 4
            val bytes = decodedBytes
            val scaled = length * 4
            var index = offset + 4
            // Positions 0 through total inclusive are written, which fills the buffer exactly; a
            // length of 0 gives 7 bytes.
            val buf = ByteArray(scaled + 7)
            val total = scaled + 6
            var pos = 0
            if (bytes == null) {
                c = total - index - 1
            }
            while (true) {
                buf[pos] = c.toByte()
                index++
                if (pos == total) {
                    // ISO_8859_1 maps each byte to one char, so the string has as many characters
                    // as the buffer has bytes.
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                pos++
                c = c - bytes!![index] - 1
            }
        }
    }

    /**
     * The result is either a stored string or, for the last two branches, a base color chosen by
     * luminance at call time.
     */
    fun colorValueOf(primitive: ColorPrimitive): String {
        val switchMap = ColorPrimitiveMappings.switchMap
        // The primitive's index is read through a method resolved by its encoded name.
        val index: Int = try {
            val out = arrayOfNulls<Any>(1)
            decodeString((-1).toShort(), 0.toByte(), 0.toByte(), out)
            // Looks up a public method with no parameters by the decoded name, invokes it on the
            // primitive and casts the result to Int.
            ColorPrimitive::class.java.getMethod(out[0] as String).invoke(primitive) as Int
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the invoked method, so rethrowing the cause
            // surfaces the original error. Failures that have no cause, such as a missing method
            // or a failed cast, are rethrown unchanged.
            throw e.cause ?: e
        }
        // Values 1 to 19 each select one branch. A slot left at 0 in switchMap falls to else and
        // throws, and an index outside the array throws ArrayIndexOutOfBoundsException before the
        // when is reached. For example, if Accent reports index i, switchMap[i] is 1 and
        // accentColorValue is returned.
        return when (switchMap[index]) {
            1 -> accentColorValue
            2 -> primaryColorValue
            3 -> secondaryColorValue
            4 -> disabledColorValue
            5 -> successColorValue
            6 -> warningColorValue
            7 -> criticalColorValue
            8 -> base1ColorValue
            9 -> base2ColorValue
            10 -> base3ColorValue
            11 -> base4ColorValue
            12 -> base5ColorValue
            13 -> base6ColorValue
            14 -> base7ColorValue
            15 -> base8ColorValue
            16 -> base9ColorValue
            17 -> secondaryButtonBackgroundColorValue
            18 -> lightestBase
            19 -> darkestBase
            else -> throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Returns null rather than an empty list so that callers can return null with a single elvis.
     * Pair order follows the map's iteration order, which matters because a ColorStateList uses
     * the first state set that matches.
     */
    private fun parseColors(
        colors: Map<ColorResource, ColorPrimitive>,
        states: Map<ColorResource, Float>
    ): List<Pair<IntArray, Int>>? {
        val colorPairs = colors.mapNotNull { (resource, primitive) ->
            val color = colorValueOf(primitive)
            // A resource missing from states is fully opaque.
            val opacity = states[resource] ?: 1f
            // Calls the get operator below, which replaces any alpha in the stored string with one
            // derived from opacity.
            val withOpacity = this[color, opacity]
            val parsed = try {
                // Only this parse is guarded. A failure here logs and skips the one entry, while
                // an exception from colorValueOf stops the whole call.
                Color.parseColor(withOpacity)
            } catch (e: Throwable) {
                AndroidLog.e(
                    "StripeUiComponents",
                    "Could not parse color: $withOpacity.",
                    e
                )
                return@mapNotNull null
            }
            resource.getColorResourceStateSet() to parsed
        }
        if (colorPairs.isEmpty()) {
            return null
        }
        return colorPairs
    }

    /**
     * Scales opacity to 0 to 255, rounds it and clamps it, then keeps only the last six characters
     * of hex. For example, 0.5 gives 127.5, which rounds to 128 and is written as "80", so
     * "#336699" becomes "#80336699". An opacity of 1.5 clamps to "ff", and 0.02 rounds to 5, which
     * is padded to "05".
     */
    operator fun get(hex: String, opacity: Float): String {
        val alpha = (255.0f * opacity).roundToInt().coerceIn(0, 255)
        val alphaHex = alpha.toString(16).padStart(2, '0')
        return "#$alphaHex${hex.takeLast(6)}"
    }
    fun getColorStateList(
        colors: Map<ColorResource, ColorPrimitive>,
        opacities: Map<ColorResource, Float> = emptyMap()
    ): ColorStateList? {
        val colorPairs = parseColors(colors, opacities) ?: return null
        // unzip keeps the state sets and the colors in matching positions, as the ColorStateList
        // constructor requires.
        val (states, colorInts) = colorPairs.unzip()
        return ColorStateList(states.toTypedArray(), colorInts.toIntArray())
    }
    /**
     * Unlike getColorStateList, opacities has no default here. States are added in list order, and
     * the drawable uses the first state that matches.
     */
    fun toStateListDrawable(
        colors: Map<ColorResource, ColorPrimitive>,
        opacities: Map<ColorResource, Float>
    ): StateListDrawable? {
        val colorPairs = parseColors(colors, opacities) ?: return null
        return StateListDrawable().apply {
            colorPairs.forEach { (state, colorInt) ->
                addState(state, ColorDrawable(colorInt))
            }
        }
    }

    /**
     * Builds a one-entry list keyed by ColorResource.Empty.Default, with the opacity attached to
     * the same key.
     */
    fun toColorStateList(
        color: ColorPrimitive,
        opacity: Float = 1f
    ): ColorStateList? {
        return getColorStateList(
            colors = mapOf(ColorResource.Empty.Default to color),
            opacities = mapOf(ColorResource.Empty.Default to opacity)
        )
    }
    /**
     * With only one entry, the list's defaultColor is that entry's color. The result is null when
     * the color string fails to parse.
     */
    fun defaultColor(
        color: ColorPrimitive,
        opacity: Float = 1f
    ): Int? {
        return toColorStateList(color = color, opacity = opacity)?.defaultColor
    }

    /**
     * Compares all seventeen stored strings. The is check is enough because the class is final and
     * so cannot be subclassed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ColorTheme) return false

        if (this.accentColorValue != other.accentColorValue) return false
        if (this.primaryColorValue != other.primaryColorValue) return false
        if (this.secondaryColorValue != other.secondaryColorValue) return false
        if (this.disabledColorValue != other.disabledColorValue) return false
        if (this.successColorValue != other.successColorValue) return false
        if (this.warningColorValue != other.warningColorValue) return false
        if (this.criticalColorValue != other.criticalColorValue) return false
        if (this.base1ColorValue != other.base1ColorValue) return false
        if (this.base2ColorValue != other.base2ColorValue) return false
        if (this.base3ColorValue != other.base3ColorValue) return false
        if (this.base4ColorValue != other.base4ColorValue) return false
        if (this.base5ColorValue != other.base5ColorValue) return false
        if (this.base6ColorValue != other.base6ColorValue) return false
        if (this.base7ColorValue != other.base7ColorValue) return false
        if (this.base8ColorValue != other.base8ColorValue) return false
        if (this.base9ColorValue != other.base9ColorValue) return false
        if (
            this.secondaryButtonBackgroundColorValue != other.secondaryButtonBackgroundColorValue
        ) return false
        return true
    }
    /**
     * Combines the same seventeen fields with the usual multiplier of 31, so equal themes always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = accentColorValue.hashCode()
        result = 31 * result + primaryColorValue.hashCode()
        result = 31 * result + secondaryColorValue.hashCode()
        result = 31 * result + disabledColorValue.hashCode()
        result = 31 * result + successColorValue.hashCode()
        result = 31 * result + warningColorValue.hashCode()
        result = 31 * result + criticalColorValue.hashCode()
        result = 31 * result + base1ColorValue.hashCode()
        result = 31 * result + base2ColorValue.hashCode()
        result = 31 * result + base3ColorValue.hashCode()
        result = 31 * result + base4ColorValue.hashCode()
        result = 31 * result + base5ColorValue.hashCode()
        result = 31 * result + base6ColorValue.hashCode()
        result = 31 * result + base7ColorValue.hashCode()
        result = 31 * result + base8ColorValue.hashCode()
        result = 31 * result + base9ColorValue.hashCode()
        result = 31 * result + secondaryButtonBackgroundColorValue.hashCode()

        return result
    }
    /**
     * The label printed is "StripeTheme", not the class name, which is worth knowing when
     * searching logs.
     */
    override fun toString(): String {
        return "StripeTheme(" +
            "accentColorValue=$accentColorValue, " +
            "primaryColorValue=$primaryColorValue, " +
            "secondaryColorValue=$secondaryColorValue, " +
            "disabledColorValue=$disabledColorValue, " +
            "successColorValue=$successColorValue, " +
            "warningColorValue=$warningColorValue, " +
            "criticalColorValue=$criticalColorValue, " +
            "base1ColorValue=$base1ColorValue, " +
            "base2ColorValue=$base2ColorValue, " +
            "base3ColorValue=$base3ColorValue, " +
            "base4ColorValue=$base4ColorValue, " +
            "base5ColorValue=$base5ColorValue, " +
            "base6ColorValue=$base6ColorValue, " +
            "base7ColorValue=$base7ColorValue, " +
            "base8ColorValue=$base8ColorValue, " +
            "base9ColorValue=$base9ColorValue, " +
            "secondaryButtonBackgroundColorValue=$secondaryButtonBackgroundColorValue" +
            ")"
    }

    // Maps each primitive's index to its branch in colorValueOf.
    object ColorPrimitiveMappings {
        private var decodedBytes: ByteArray? = null
        private var decodeKey: Int = 0

        /**
         * Indexed by the Int each primitive reports, and holds the branch number that colorValueOf
         * uses. Its size equals the number of ColorPrimitive values.
         */
        @JvmField
        val switchMap: IntArray

        init {
            // The property initializers above leave decodedBytes null, so this call has to come
            // before the first indexOf.
            initDecoding()
            val mapping = IntArray(ColorPrimitive.values().size)
            // Any index of the array size or larger throws during class initialization. If two
            // primitives report the same index, the later assignment overwrites the earlier one.
            mapping[indexOf(ColorPrimitive.Accent)] = 1
            mapping[indexOf(ColorPrimitive.Primary)] = 2
            mapping[indexOf(ColorPrimitive.Secondary)] = 3
            mapping[indexOf(ColorPrimitive.Disabled)] = 4
            mapping[indexOf(ColorPrimitive.Success)] = 5
            mapping[indexOf(ColorPrimitive.Warning)] = 6
            mapping[indexOf(ColorPrimitive.Critical)] = 7
            mapping[indexOf(ColorPrimitive.Base1)] = 8
            mapping[indexOf(ColorPrimitive.Base2)] = 9
            mapping[indexOf(ColorPrimitive.Base3)] = 10
            mapping[indexOf(ColorPrimitive.Base4)] = 11
            mapping[indexOf(ColorPrimitive.Base5)] = 12
            mapping[indexOf(ColorPrimitive.Base6)] = 13
            mapping[indexOf(ColorPrimitive.Base7)] = 14
            mapping[indexOf(ColorPrimitive.Base8)] = 15
            mapping[indexOf(ColorPrimitive.Base9)] = 16
            mapping[indexOf(ColorPrimitive.SecondaryButtonBackground)] = 17
            mapping[indexOf(ColorPrimitive.LightestBase)] = 18
            mapping[indexOf(ColorPrimitive.DarkestBase)] = 19
            switchMap = mapping
        }

        /**
         * Uses the same reflective lookup as colorValueOf and unwraps exceptions the same way.
         */
        private fun indexOf(primitive: ColorPrimitive): Int {
            try {
                val out = arrayOfNulls<Any>(1)
                decodeString(0.toByte(), 0, 0.toByte(), out)
                return ColorPrimitive::class.java.getMethod(out[0] as String).invoke(primitive) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun initDecoding() {
            decodedBytes = byteArrayOf()
            decodeKey = 169
        }

        // Decodes an obfuscated string from decodedBytes into out[0].
        private fun decodeString(offset: Byte, seed: Int, length: Byte, out: Array<Any?>) {
            // Same scheme as the companion's version, but the buffer is length times two plus
            // seven bytes. The read position starts at 3 minus three times offset, and each next
            // byte adds the next entry of decodedBytes minus one instead of subtracting it.
            val bytes = decodedBytes
            val scaled = length * 2
            var index = 3 - offset * 3
            var c = 111 - seed * 2
            val buf = ByteArray(scaled + 7)
            val total = scaled + 6
            if (bytes == null) {
                c = total + index - 1
            }
            var pos = 0
            while (true) {
                buf[pos] = c.toByte()
                val next = pos + 1
                if (pos == total) {
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                index++
                c = c + bytes!![index] - 1
                pos = next
            }
        }
    }

}
