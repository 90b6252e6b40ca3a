package com.melnonex.options

/** Which of the two offered options was chosen. */
sealed class SelectedOption {
    object Primary : SelectedOption()

    object Secondary : SelectedOption()
}
