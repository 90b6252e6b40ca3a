/*
 * Outcome of offering dynamic currency conversion: chosen, refused, or unavailable.
 */
package com.stripe.transaction

enum class SelectDynamicCurrencyConversionResult {
  SELECTED,
  DECLINED,
  NOT_AVAILABLE,
}
