/*
 * Identifies a Binder caller by package name (nullable), process id and user id.
 */
package com.sdk.aidl

data class AidlCallerIdentity(
    val packageName: String?,
    val pid: Int,
    val uid: Int
)
