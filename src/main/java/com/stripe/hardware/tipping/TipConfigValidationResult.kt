package com.stripe.hardware.tipping

/**
 * The tips a tipping configuration offers once checked against the amount: fixed amounts or
 * percentages, either of them possibly smart tips (chosen by amount range).
 */
sealed interface TipConfigValidationResult

data class FixedAmountTips(val isSmartTip: Boolean) : TipConfigValidationResult

data class PercentageTips(val isSmartTip: Boolean) : TipConfigValidationResult
