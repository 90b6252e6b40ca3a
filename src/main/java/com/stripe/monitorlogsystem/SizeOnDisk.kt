package com.stripe.monitorlogsystem

interface SizeOnDisk {
    val name: String
    /**
     * Implementers decide whether the measured size counts as valid.
     */
    val isValidSize: Boolean
}
