package com.stripe.stripeterminal.external.models

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * How the Tap to Pay screen looks: where the tap zone indicator sits, its colours and dark mode.
 */
data class TapToPayUxConfiguration(
    val tapZone: TapZone = TapZone.Default,
    val colors: ColorScheme = ColorScheme(),
    val darkMode: DarkMode = DarkMode.LIGHT,
) {
    /**
     * Where the indicator points the customer's card; biases run from 0 to 1 along the screen.
     */
    sealed class TapZone {
        object Default : TapZone()
        data class Above(val bias: Double) : TapZone()
        data class Below(val bias: Double) : TapZone()
        data class Left(val bias: Double) : TapZone()
        data class Right(val bias: Double) : TapZone()
        data class Front(val xBias: Double, val yBias: Double) : TapZone()
        data class Behind(val xBias: Double, val yBias: Double) : TapZone()
    }

    data class ColorScheme(
        val primary: Color = Color.Default,
        val error: Color = Color.Default,
        val success: Color = Color.Default,
    )

    sealed class Color {
        object Default : Color()
        data class Resource(@ColorRes val resId: Int) : Color()
        data class Value(@ColorInt val color: Int) : Color()
    }

    /**
     * Names match the Tap to Pay service's own dark mode values.
     */
    enum class DarkMode {
        LIGHT,
        SYSTEM,
        DARK,
    }
}
