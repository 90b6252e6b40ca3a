package com.stripe.kmpcore.jackrabbitclient.models

/**
 * The reader's answer to a collect-inputs form that completed: one result per input, in form order.
 */
data class KmpCollectInputsResultSuccess(
    val results: List<CollectInputsSingleResult>,
)

/** The answer to one input; the value is null when the customer skipped it. */
sealed class CollectInputsSingleResult {
    abstract val skipped: Boolean
    abstract val toggles: List<ToggleResult>
}

data class TextResult(
    override val skipped: Boolean,
    val text: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsSingleResult()

data class NumericResult(
    override val skipped: Boolean,
    val numericString: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsSingleResult()

data class PhoneResult(
    override val skipped: Boolean,
    val phone: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsSingleResult()

data class EmailResult(
    override val skipped: Boolean,
    val email: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsSingleResult()

data class SelectionResult(
    override val skipped: Boolean,
    val selection: String?,
    val selectionId: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsSingleResult()

data class SignatureResult(
    override val skipped: Boolean,
    val signatureSvg: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsSingleResult()

/** The state of a toggle shown with an input. */
enum class ToggleResult {
    ENABLED,
    DISABLED,
    SKIPPED,
}
