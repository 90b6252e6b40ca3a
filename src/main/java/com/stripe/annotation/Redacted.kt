package com.stripe.annotation

/**
 * Indicates that the result of the annotated element should not be logged or otherwise displayed.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Redacted
