package com.stripe.jvmcore.storage

/**
 * A small persistent key-value store of strings (on Android, the app's shared preferences).
 */
interface SharedPrefs {
    fun getString(key: String): String?

    /** Stores [value] under [key]; null removes the key. */
    fun putString(key: String, value: String?)
}
