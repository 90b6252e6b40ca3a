package com.stripe.core.updater

/** Applies an update of type [T], giving [R]; its members come with the files that call them. */
interface Applicator<T, R>
