/*
 * Declares the service name; JvmName avoids a doubled Kt class suffix.
 */
@file:JvmName("TtpServiceConstantsKt")

package com.stripe.cots.common

const val TtpServiceName = "TTP_SERVICE"
