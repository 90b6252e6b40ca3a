package com.stripe.paymentcollection

/**
 * Payment collection's view of the core transaction repository, as PaymentCollectionExternalModule
 * adapts it. No caller shows more than its constructor.
 */
class TransactionRepository(private val coreTransactionRepository: com.stripe.transaction.TransactionRepository)
