/*
 * Holds one immutable option, skipCvc, which can only be set through the builder and is false
 * unless set.
 */
package com.stripe.stripeterminal.external.models

data class MotoConfiguration private constructor(
  val skipCvc: Boolean
) {
  class Builder {

    var skipCvc: Boolean = false
      /**
       * Read-only from outside, so setSkipCvc is the only way to change it.
       */
      private set

    fun setSkipCvc(skipCvc: Boolean) = apply {
      this.skipCvc = skipCvc
    }

    fun build(): MotoConfiguration {
      return MotoConfiguration(
        skipCvc = skipCvc
      )
    }
  }
}
