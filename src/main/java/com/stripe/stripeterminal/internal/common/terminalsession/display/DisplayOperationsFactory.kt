package com.stripe.stripeterminal.internal.common.terminalsession.display

/**
 * The reader display operations' part of
 * [com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationFactory]; no caller
 * builds one through it, so it declares no member.
 */
internal interface DisplayOperationsFactory
