package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/**
 * Identifies a kernel; a reader initializer maps kernel ids to kernels.
 */
interface KernelId
