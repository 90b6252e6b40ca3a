package com.stripe.paymentcollection

/**
 * Payment collection's view of the core settings repository, as PaymentCollectionExternalModule
 * adapts it. No caller shows more than its constructor.
 */
class SettingsRepository(private val coreSettingsRepository: com.stripe.transaction.SettingsRepository)
