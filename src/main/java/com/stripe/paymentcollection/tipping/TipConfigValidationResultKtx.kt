/*
 * Maps a validated tip configuration and the tip selection type reported by the reader SDK to a
 * single TippingSelectionType, with the config deciding only whether a fixed or percentage choice
 * counts as a smart tip.
 */
package com.stripe.paymentcollection.tipping

import com.stripe.hardware.tipping.BbposSdkTipSelectionType
import com.stripe.hardware.tipping.Custom
import com.stripe.hardware.tipping.FixedAmount
import com.stripe.hardware.tipping.FixedAmountTips
import com.stripe.hardware.tipping.Percentage
import com.stripe.hardware.tipping.PercentageTips
import com.stripe.hardware.tipping.TipConfigValidationResult
import com.stripe.hardware.tipping.TippingSelectionType
import com.stripe.hardware.tipping.Unknown

fun TipConfigValidationResult.determineTipSelectionType(
    bbposSdkTipSelectionType: BbposSdkTipSelectionType
): TippingSelectionType {
    // Only FixedAmountTips and PercentageTips carry a smart-tip flag; any other validation result
    // counts as not smart.
    val smartTip = when (this) {
        is FixedAmountTips -> this.isSmartTip
        is PercentageTips -> this.isSmartTip
        else -> false
    }
    // The reported selection type picks the branch, and the config never overrides it:
    // PercentageTips with isSmartTip true combined with FixedAmount still yields
    // SELECTED_FIXED_SMART_TIP.
    return when (bbposSdkTipSelectionType) {
        // Unknown ignores the smart flag entirely.
        Unknown -> TippingSelectionType.NO_TIP_SELECTION_TYPE_FROM_BBPOS
        FixedAmount -> {
            when (smartTip) {
                true -> TippingSelectionType.SELECTED_FIXED_SMART_TIP
                false -> TippingSelectionType.SELECTED_FIXED
            }
        }

        Percentage -> {
            when (smartTip) {
                true -> TippingSelectionType.SELECTED_PERCENTAGE_SMART_TIP
                false -> TippingSelectionType.SELECTED_PERCENTAGE
            }
        }

        // Custom returns CUSTOMIZED whether or not the config is smart.
        Custom -> TippingSelectionType.CUSTOMIZED
    }
}
