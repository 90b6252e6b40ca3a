package com.stripe.localeconfig

/**
 * An interface for providing an 'Accept-Language' header value
 */
interface AcceptLanguageHeaderProvider {
  /**
   * The current set Accept-Language header value
   */
  val acceptLanguage: String
}
