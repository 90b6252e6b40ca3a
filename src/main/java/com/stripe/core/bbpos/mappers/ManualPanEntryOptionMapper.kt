/*
 * Encodes manual PAN entry options as a reader hex string.
 */
package com.stripe.core.bbpos.mappers

import com.stripe.bbpos.sdk.ManualPanEntryOption

/**
 * Six flags become binary digits, first appended highest, then hex without padding: all on gives
 * 110111 = 55 = "37"; only requirePan gives "1".
 */
internal fun ManualPanEntryOption.convertToHexString(): String = StringBuilder()
    .append(if (showExpiryDateInClearText) '1' else '0')
    .append(if (showPanFirstSixDigitsInClearText) '1' else '0')
    .append('0') // Always mask PAN last 4 digits
    .append(if (requireCvv) '1' else '0')
    .append(if (requireExpiryDate) '1' else '0')
    .append(if (requirePan) '1' else '0')
    .toString()
    .toInt(2)
    .toString(16)
    .uppercase()

internal const val ALL_MAN_PAN_ENTRY_OPTIONS_ON = "37"
