package com.stripe.jvmcore.environment

import com.stripe.proto.model.rest.TerminalUserAgent

/**
 * A provider of a [TerminalUserAgent].
 */
interface TerminalUserAgentProvider {

  /**
   * Returns a [TerminalUserAgent].
   */
  fun get(): TerminalUserAgent
}
