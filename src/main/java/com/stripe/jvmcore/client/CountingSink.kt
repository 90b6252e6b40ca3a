package com.stripe.jvmcore.client

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** Passes writes to [delegate] and counts the bytes written through it. */
internal class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
    var byteCount: Long = 0L
        private set

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        this.byteCount += byteCount
    }
}
