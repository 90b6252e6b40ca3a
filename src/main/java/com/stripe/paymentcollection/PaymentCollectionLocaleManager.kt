package com.stripe.paymentcollection

import com.stripe.core.locale.LocaleManager

/**
 * Payment collection's view of the locale manager, as PaymentCollectionExternalModule adapts it.
 * No caller shows more than its constructor.
 */
class PaymentCollectionLocaleManager(private val localeManager: LocaleManager)
