package com.stripe.hardware.manualentry

/**
 * This object contains constants for the total number of segments to be shown in the progress bar
 * of the manual entry screens.
 */
internal object ProgressBarSegmentTotal {
  /**
   * The total number of segments to be shown when the manual entry doesn't present a CVV question
   */
  const val WITHOUT_CVV = 3

  /**
   * The total number of segments to be shown when the manual entry does present a CVV question
   */
  const val WITH_CVV = 4
}
