package com.stripe.hardware.manualentry

/**
 * What one step of manual card entry shows the customer; each step has its own model, and a
 * failed entry has [ManualEntryFailureModel].
 */
sealed class ManualEntryModel
