package com.stripe.stripeterminal.internal.common.adapter

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * The lifecycle's state, then each change of it (lifecycle-runtime 2.6 has no currentStateFlow;
 * observers are added and removed on the main thread, as the lifecycle requires).
 */
internal val Lifecycle.currentStateFlow: Flow<Lifecycle.State>
    get() = callbackFlow {
        val observer = LifecycleEventObserver { _, _ -> trySend(currentState) }
        withContext(Dispatchers.Main.immediate) { addObserver(observer) }
        awaitClose { Handler(Looper.getMainLooper()).post { removeObserver(observer) } }
    }.distinctUntilChanged()
