/*
 * Holds the content provider Uri and an optional column key used for inserts.
 */
package com.stripe.core.contentprovider

import android.net.Uri

data class ProtoContentProviderConfig(
    val uri: Uri,
    val insertKey: String?,
)
