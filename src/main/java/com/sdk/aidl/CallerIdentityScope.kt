/*
 * Captures the Binder caller's package name, uid and pid, then runs a callback with that identity
 * while the thread's calling identity is cleared, and restores the identity afterwards.
 */
package com.sdk.aidl

import android.content.Context
import android.os.Binder

class CallerIdentityScope {
    companion object {
        fun withCallerIdentity(context: Context, function: (AidlCallerIdentity) -> Unit) {
            // These values are read before clearCallingIdentity, since afterwards the Binder calls
            // report this process instead of the caller; getNameForUid returns null for an unknown
            // uid.
            val callerPackage = context.packageManager.getNameForUid(Binder.getCallingUid())
            val callerUid = Binder.getCallingUid()
            val callerPid = Binder.getCallingPid()

            val callerIdentity = AidlCallerIdentity(
                packageName = callerPackage,
                pid = callerPid,
                uid = callerUid
            )

            val token = Binder.clearCallingIdentity()
            try {
                function(callerIdentity)
            } finally {
                // Runs in finally, so the calling identity is restored even when the callback
                // throws.
                Binder.restoreCallingIdentity(token)
            }
        }
    }
}
