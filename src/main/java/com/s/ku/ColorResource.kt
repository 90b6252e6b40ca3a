package com.s.ku

/**
 * A view state that a colour applies to, as the state set of a ColorStateList entry.
 * [Empty.Default] matches every state, so it belongs last.
 */
sealed class ColorResource(private val stateSet: IntArray) {
    fun getColorResourceStateSet(): IntArray = stateSet.clone()

    sealed class Empty(stateSet: IntArray) : ColorResource(stateSet) {
        object Default : Empty(intArrayOf())
    }

    sealed class Enabled(stateSet: IntArray) : ColorResource(stateSet) {
        object Normal : Enabled(intArrayOf(android.R.attr.state_enabled))
    }

    sealed class Disabled(stateSet: IntArray) : ColorResource(stateSet) {
        object Dimmed : Disabled(intArrayOf(-android.R.attr.state_enabled))
    }

    /** Pressed or not: the two never overlap, so their order in a list does not matter. */
    sealed class Touch(stateSet: IntArray) : ColorResource(stateSet) {
        object Released : Touch(intArrayOf(-android.R.attr.state_pressed))
        object Pressed : Touch(intArrayOf(android.R.attr.state_pressed))
    }
}

/** The state a themed view's colour applies to. */
typealias ViewState = ColorResource
