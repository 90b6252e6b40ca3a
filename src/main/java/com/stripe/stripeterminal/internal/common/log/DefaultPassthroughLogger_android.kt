/*
 * Supplies the platform tag ANDROID used in passthrough IntegrationType dimensions.
 */
package com.stripe.stripeterminal.internal.common.log

fun integrationType(): String = "ANDROID"
