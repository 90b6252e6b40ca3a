package com.stripe.hardware.tipping

/**
 * How the reader's SDK reports the customer chose the tip.
 */
sealed interface BbposSdkTipSelectionType

/** The reader gave no selection type. */
object Unknown : BbposSdkTipSelectionType

/** One of the fixed amounts offered. */
object FixedAmount : BbposSdkTipSelectionType

/** One of the percentages offered. */
object Percentage : BbposSdkTipSelectionType

/** An amount the customer keyed in. */
object Custom : BbposSdkTipSelectionType
