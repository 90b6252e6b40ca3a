package com.stripe.cart

/**
 * Marks a property whose value is kept out of logs and string forms.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class Redactable
