package com.stripe.stripeterminal.internal.common.enum_

/**
 * The family of reader an adapter drives.
 */
enum class AdapterType {
    BBPOS,
    REMOTE,
    EMBEDDED,
    TTP,
}
