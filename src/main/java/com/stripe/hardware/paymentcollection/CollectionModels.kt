package com.stripe.hardware.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.Application

/**
 * The card prompt: the amounts, the ways the reader takes a card now, what to show with it, and
 * the [callToAction] after a recoverable failure.
 */
data class CollectionModel(
    val transactionType: TransactionType,
    val originalAmount: Amount,
    val scaledAmount: Amount,
    val callToAction: RecoverableError?,
    val availableInterfaces: Set<ReaderInterface>,
    val contactCardSlotState: ContactCardSlotState,
    val showTransactionTypeSwitcher: Boolean,
    val allowCancellation: Boolean,
    val surchargeNotice: String?,
    val applicationList: List<Application>,
    val canDisplayGiftCardSwitch: Boolean,
    val receiptOption: String?,
    val accessibilityModeEnabled: Boolean,
    val showRestartReaderRecoverableError: Boolean,
)

/** A recoverable failure to show until the customer retries or cancels. */
data class RecoverableErrorModel(
    val error: RecoverableError,
    val transactionType: TransactionType,
)

/** The card applications to choose from, in the order shown. */
data class ApplicationSelectionModel(
    val applications: List<Application>,
    val transactionType: TransactionType,
)

/** The accounts (cheque, savings ...) the card offers. */
data class AccountTypeSelectionModel(
    val accountTypes: List<AccountType>,
    val transactionType: TransactionType,
)

/** The PIN pad: the amount and how many digits are keyed so far. */
data class PinEntryModel(
    val amount: Amount,
    val pinLength: Int,
    val transactionType: TransactionType,
)

/** Asks the customer to take the card out of the reader. */
data class RemoveCardModel(
    val transactionType: TransactionType,
)

/** Where collection stood when it timed out. */
data class PaymentCollectionTimeoutResultDetails(
    val transactionType: TransactionType,
    val timedOutStep: String,
)

/**
 * How a collection ended; [timeoutResultDetails] says where a TIMEOUT happened, and with
 * [skipUiReset] a CANCELLED collection leaves the screen as it is.
 */
data class CollectionCompletedModel(
    val result: PaymentCollectionResultType,
    val transactionType: TransactionType,
    val timeoutResultDetails: PaymentCollectionTimeoutResultDetails,
    val skipUiReset: Boolean = false,
)
