package com.stripe.stripeterminal.external.models

/** The state of a toggle shown with an input. */
enum class ToggleResult {
    ENABLED,
    DISABLED,
    SKIPPED,
}

/** A text input's answer; [text] is null when skipped. */
data class TextResult(
    val skipped: Boolean,
    val text: String?,
    val toggles: List<ToggleResult>,
) : CollectInputsResult()

/** A numeric input's answer, as the digits entered; null when skipped. */
data class NumericResult(
    val skipped: Boolean,
    val numericString: String?,
    val toggles: List<ToggleResult>,
) : CollectInputsResult()

/** A phone number input's answer; null when skipped. */
data class PhoneResult(
    val skipped: Boolean,
    val phone: String?,
    val toggles: List<ToggleResult>,
) : CollectInputsResult()

/** An email input's answer; null when skipped. */
data class EmailResult(
    val skipped: Boolean,
    val email: String?,
    val toggles: List<ToggleResult>,
) : CollectInputsResult()

/** A selection input's answer: the chosen option's text and id; null when skipped. */
data class SelectionResult(
    val skipped: Boolean,
    val selection: String?,
    val selectionId: String?,
    val toggles: List<ToggleResult>,
) : CollectInputsResult()

/** A signature input's answer, as SVG; null when skipped. */
data class SignatureResult(
    val skipped: Boolean,
    val signatureSVG: String?,
    val toggles: List<ToggleResult>,
) : CollectInputsResult()
