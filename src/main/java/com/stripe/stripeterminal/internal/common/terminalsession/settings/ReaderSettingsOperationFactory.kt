package com.stripe.stripeterminal.internal.common.terminalsession.settings

/**
 * The reader settings operations' part of
 * [com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationFactory]; no caller
 * builds one through it, so it declares no member.
 */
internal interface ReaderSettingsOperationFactory
