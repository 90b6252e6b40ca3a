package com.stripe.hardware.manualentry

/**
 * What one step of manual card entry shows the customer; each step has its own model.
 */
abstract class ManualEntryModel
