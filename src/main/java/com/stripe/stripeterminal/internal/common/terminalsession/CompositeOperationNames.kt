package com.stripe.stripeterminal.internal.common.terminalsession

/**
 * The default name of a composite of [operations]: their names joined with " + ".
 */
internal fun getName(operations: List<Operation>): String = operations.name
