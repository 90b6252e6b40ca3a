package com.stripe.core.updater

/** Turns an [I] into an update [O]; its members come with the files that call them. */
interface Ingester<I, O>
