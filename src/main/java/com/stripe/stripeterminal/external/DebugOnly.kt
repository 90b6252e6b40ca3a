package com.stripe.stripeterminal.external

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation class to mark params and properties as intended for debug use only.
 */
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY,
)
/**
 * BINARY keeps the annotation in compiled class files but makes it invisible to runtime
 * reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class DebugOnly
