package com.stripe.core.hardware.reactive.updates

import com.stripe.core.hardware.updates.ReaderUpdateListener
import kotlinx.coroutines.CoroutineScope

/** The [ReaderUpdateListener] that reports reader updates on [coroutineScope]. */
class ReactiveReaderUpdateListener(
    private val coroutineScope: CoroutineScope,
) : ReaderUpdateListener
