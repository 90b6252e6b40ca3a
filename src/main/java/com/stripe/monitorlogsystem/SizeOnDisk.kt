/*
 * A contract that exposes a name and a yes/no check on size validity.
 */
package com.stripe.monitorlogsystem

interface SizeOnDisk {
    fun getName(): String
    fun isValidSize(): Boolean
}
