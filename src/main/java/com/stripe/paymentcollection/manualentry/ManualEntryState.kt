package com.stripe.paymentcollection.manualentry

/** The steps of manual card entry. */
enum class ManualEntryState {
  EMPTY,
  CONFIGURE_READER,
  EXPIRY_DATE_ENTRY,
  CVV_ENTRY,
  CONFIRM_DETAILS,
  FINISHED,
}
