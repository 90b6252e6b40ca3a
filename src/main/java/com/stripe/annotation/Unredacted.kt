package com.stripe.annotation

/**
 * Indicates that the result of the annotated element is safe to log or otherwise display.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Unredacted
