/*
 * Extension helpers: a connected-reader precondition check, and combining Operations into a
 * CompositeOperation whose kind depends on cancelability.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

@Throws(TerminalException::class)
internal fun TerminalStatusManager.requireConnectedReader() {
  if (activeReader == null) {
    throw TerminalException(
      TerminalErrorCode.NOT_CONNECTED_TO_READER,
      "No active reader"
    )
  }
}

internal operator fun Operation.plus(other: Operation) = listOf(this, other).toCompositeOperation()

internal fun List<Operation>.toCompositeOperation(): CompositeOperation {
  // If even one member is TerminalCancelable the whole composite is Cancelable. For example, a
  // cancelable plus a non-cancelable operation gives Cancelable.
  return if (any { it is TerminalCancelable }) {
    CompositeOperation.Cancelable(this)
  } else {
    CompositeOperation.NonCancelable(this)
  }
}

internal val List<Operation>.name: String
  get() = joinToString(" + ") { it.name }
