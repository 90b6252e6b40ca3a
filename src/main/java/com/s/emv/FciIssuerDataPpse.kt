/*
 * Holds optional directory entries; clear wipes every entry, then nulls the list so repeat calls
 * do nothing.
 */
package com.s.emv

import com.sdk.data.Clearable

data class FciIssuerDataPpse(
    @JvmField var directoryEntries: List<DirectoryEntry>? = null)
    : Clearable
{
    override fun clear() {
        directoryEntries?.apply { forEach(DirectoryEntry::clear) }
        directoryEntries = null
    }
}
