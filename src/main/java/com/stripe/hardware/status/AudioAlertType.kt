package com.stripe.hardware.status

/** The tone the reader plays to the customer. */
enum class AudioAlertType {
    SUCCESS,
    ALERT,
}
