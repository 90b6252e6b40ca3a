package com.stripe.hardware.manualentry

/**
 * What the customer entered at one step of manual card entry; each step has its own result.
 */
abstract class ManualEntryResult
