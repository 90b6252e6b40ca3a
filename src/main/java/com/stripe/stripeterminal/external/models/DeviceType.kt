package com.stripe.stripeterminal.external.models

/**
 * The kinds of reader the SDK can discover and connect.
 */
enum class DeviceType {
    CHIPPER_1X,
    CHIPPER_2X,
    STRIPE_M2,
    WISECUBE,
    WISEPAD_3,
    WISEPAD_3S,
    WISEPOS_E,
    WISEPOS_E_DEVKIT,
    ETNA,
    STRIPE_S700,
    STRIPE_S700_DEVKIT,
    STRIPE_S710,
    STRIPE_S710_DEVKIT,
    STRIPE_T600,
    STRIPE_T600_DEVKIT,
    STRIPE_T610,
    STRIPE_T610_DEVKIT,
    STRIPE_U200,
    VERIFONE_P630,
    VERIFONE_M425,
    VERIFONE_M450,
    VERIFONE_V660P,
    VERIFONE_V660PA,
    VERIFONE_V660P_DEVKIT,
    VERIFONE_UX700,
    VERIFONE_UX700_DEVKIT,
    VERIFONE_VL110,
    VERIFONE_VM100,
    VERIFONE_VM110,
    VERIFONE_VP100,
    VERIFONE_VP110,
    TAP_TO_PAY_DEVICE,
    UNKNOWN,
    ;

    /** The name the device type is stored under, e.g. with the reader's local session tokens. */
    val deviceName: String
        get() = name
}
