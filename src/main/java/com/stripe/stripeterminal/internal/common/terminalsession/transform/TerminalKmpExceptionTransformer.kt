package com.stripe.stripeterminal.internal.common.terminalsession.transform

/**
 * The transformer of the terminal's exceptions for the shared (KMP) code, as TerminalModule
 * provides it. No caller shows more than its constructor.
 */
class TerminalKmpExceptionTransformer
