package com.stripe.kmpcore.ktlv.messages.emv

/**
 * Where an EMV data element comes from.
 */
public enum class ElementOrigin {
    ICC,
    ISSUER,
    ISSUER_OR_TERMINAL,
    TERMINAL,
}
