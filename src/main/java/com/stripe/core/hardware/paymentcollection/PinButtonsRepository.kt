package com.stripe.core.hardware.paymentcollection

/** Holds the PIN pad's buttons; its members come with the files that read them. */
class PinButtonsRepository
