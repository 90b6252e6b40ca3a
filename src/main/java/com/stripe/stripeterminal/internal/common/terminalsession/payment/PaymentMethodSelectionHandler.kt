package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.startTimer
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.payment.NonCardPayment
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles payment method selection logic when multiple payment methods are available.
 *
 * This class is responsible for orchestrating the payment method selection flow when
 * a collection response contains multiple payment methods (e.g., card, QR code payments).
 * It converts available payment methods into a user-friendly list of payment options,
 * invokes the selection callback implemented by the merchant integration, and handles
 * the merchant's selection response.
 *
 * The handler provides different behavior based on the selected payment method:
 * - **Single card payment method**: Filters out non-card methods if card methods are available,
 *   continues processing with card payments only. Logs payment method selection.
 * - **Multiple payment methods including QR codes**: Presents all available options to the
 *   merchant via ProxyReaderListener.onPaymentMethodSelectionRequired, stores the selection,
 *   and indicates that collection should terminate for QR processing.
 * - **Card-present payment method selected**: Continues processing with card payment methods.
 * - **Other non-card payment methods**: Not implemented yet.
 *
 * The selection flow includes logging for debugging and analytics,
 * error handling with transaction cancellation, and propagation of merchant
 * decisions to continue, abort, or terminate specific payment flows.
 */
internal class PaymentMethodSelectionHandler @JvmOverloads constructor(
  private val statusManager: TerminalStatusManager,
  private val transactionRepository: TransactionRepository,
  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  private val componentHealthLogger: ComponentHealthLogger,
  private val selectionTimeoutMs: Long = DEFAULT_SELECTION_TIMEOUT_MS,
) {
  /**
   * The same value bounds both the selection wait and the component health timer.
   */
  companion object {
    // 30 seconds
    private const val DEFAULT_SELECTION_TIMEOUT_MS = 30_000L
  }
  /**
   * Sealed class representing the result of payment method selection.
   */
  sealed class PaymentMethodSelectionResult {
    /**
     * Continue with the specified payment methods for card payment processing.
     */
    data class ContinueWithMethods(val methods: List<PaymentMethodType>) : PaymentMethodSelectionResult()

    /**
     * Terminate collection (for QR payments that handle their own flow).
     */
    object TerminateForQr : PaymentMethodSelectionResult()
  }

  /**
   * Handles payment method selection logic based on available payment methods.
   *
   * This method implements the core branching logic for determining how to handle
   * different combinations of payment methods from the collection response.
   *
   * @param paymentIntent The current payment intent
   * @param availablePaymentMethods The payment methods available from the collection response
   */
  @Throws(TerminalException::class)
  fun handlePaymentMethodSelection(
    paymentIntent: PaymentIntent,
    availablePaymentMethods: List<PaymentMethodType>,
  ): PaymentMethodSelectionResult {
    // An empty input is passed through as an empty ContinueWithMethods instead of raising an
    // error.
    if (availablePaymentMethods.isEmpty()) {
      logger.d("No payment methods available")
      return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
    }

    if (availablePaymentMethods.size == 1) {
      // If only one payment method is available, we don't need to present options to the merchant
      // Can skip the rest of the logic
      val availablePaymentMethod = availablePaymentMethods.first()
      logger.d(
        message = "Single payment method available, no selection needed",
        tags = arrayOf("paymentMethod" to availablePaymentMethod.toString()),
      )

      // A lone non-card method goes straight to the QR path. Unlike the multi-option branches,
      // isQrPaymentMethod is not consulted here.
      if (availablePaymentMethod.isNonCardPaymentMethod()) {
        logger.i(
          "qr_flow_payment_method_selected",
          "payment_method_type" to availablePaymentMethod.toString(),
          "was_auto_selected" to "true",
        )
        handleQrPaymentMethodSelected(paymentIntent, availablePaymentMethod)
        return PaymentMethodSelectionResult.TerminateForQr
      } else {
        return PaymentMethodSelectionResult.ContinueWithMethods(
          listOf(availablePaymentMethod),
        )
      }
    }

    // Convert available payment methods to PaymentOption list
    // This creates a list of selectable options, where card methods are represented
    // as a single CardPayment wrapper regardless of how many card-present variants exist
    val paymentOptions = convertToPaymentOptions(availablePaymentMethods)

    // If only one option is available, no need for merchant selection
    if (paymentOptions.size == 1) {
      // With at least two methods, a single option means every method is a card variant. For
      // example, [CARD_PRESENT, INTERAC_PRESENT] gives [CardPayment].
      val option = paymentOptions.first()
      when (option) {
        is PaymentOption.CardPayment -> {
          logger.i("Only card-present variants available, skipping selection")
          // Keep only the card methods
          val continueMethods = availablePaymentMethods.filter { !it.isNonCardPaymentMethod() }
          return PaymentMethodSelectionResult.ContinueWithMethods(continueMethods)
        }

        is PaymentOption.NonCardPayment -> {
          if (isQrPaymentMethod(option)) {
            logger.i(
              "qr_flow_payment_method_selected",
              "payment_method_type" to option.type.toString(),
              "was_auto_selected" to "true",
            )
            handleQrPaymentMethodSelected(paymentIntent, option.type)
            return PaymentMethodSelectionResult.TerminateForQr
          } else {
            // Non-QR, non-card payment methods are not handled yet
            TODO()
          }
        }
      }
    }

    // Check if we have a proxy reader listener to invoke the callback
    val listener = statusManager.proxyReaderListener
    // Without a listener the full mixed list is returned unfiltered, including any non-card
    // methods.
    if (listener == null) {
      logger.w("ProxyReaderListener is null, skipping payment method selection")
      return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
    }

    // The same unfiltered fallback applies when the integration has not registered a selection
    // listener.
    if (listener.hasPaymentMethodSelectionListener().not()) {
      logger.i("No payment method selection implementation found, continuing with all methods")
      return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
    }

    // If multiple payment methods include a QR code, we need to invoke the callback to ask the user to select
    logger.i(
      "qr_flow_selection_started",
      "available_method_count" to paymentOptions.size.toString(),
    )

    val selectionStartTime = System.currentTimeMillis()

    // The timer may be null. Every end call uses ?. so a missing timer skips the health metric and
    // leaves the flow unchanged.
    val componentHealthMetricTimer = componentHealthLogger.startTimer(
      eventName = Qr.QR_PAYMENT_METHOD_SELECTION,
      expectedDuration = selectionTimeoutMs.milliseconds,
    )

    // Use CompletableDeferred to bridge the async callback with coroutines
    val deferredResult = CompletableDeferred<PaymentOption>()

    // Create the callback that will be invoked by the merchant integration
    val paymentMethodSelectionCallback = object : PaymentMethodSelectionCallback {
      override fun onSuccess(paymentOption: PaymentOption) {
        logger.i("Payment option selected", "selectedOption" to paymentOption.toString())

        // Validate that the completed selection is part of the available payment methods
        val invalidSelection = when (paymentOption) {
          is PaymentOption.CardPayment -> {
            // Any card variant in the list makes CardPayment valid, because all card variants
            // share one option.
            if (availablePaymentMethods.any { !it.isNonCardPaymentMethod() }) {
              null // Card method is valid
            } else {
              "Card payment selected but no card payment methods are available: $availablePaymentMethods"
            }
          }

          is PaymentOption.NonCardPayment -> if (!availablePaymentMethods.contains(paymentOption.type)) {
            "Selected payment method ${paymentOption.type} is not in available methods: $availablePaymentMethods"
          } else {
            null // NonCard method is valid
          }
        }

        // A rejected selection fails the await with IllegalArgumentException. The catch below
        // turns that into a CANCELED TerminalException.
        if (invalidSelection != null) {
          logger.e(invalidSelection)
          deferredResult.completeExceptionally(
            IllegalArgumentException(invalidSelection),
          )
        } else {
          // A CompletableDeferred completes only once, so a later onSuccess or onFailure call does
          // not change the result already awaited.
          deferredResult.complete(paymentOption)
        }
      }

      override fun onFailure(exception: Exception) {
        logger.w(
          "Payment option selection failed",
          "exception" to exception.message,
        )
        // The merchant's exception becomes the cause of the CANCELED TerminalException thrown
        // below.
        deferredResult.completeExceptionally(exception)
      }
    }

    // Invoke the callback on the merchant integration
    listener.onPaymentMethodSelectionRequired(
      paymentIntent = paymentIntent,
      paymentOptions = paymentOptions,
      callback = paymentMethodSelectionCallback,
    )

    // Wait for the selection with timeout
    return runBlocking {
      // This blocks the calling thread until the callback completes the deferred or the timeout
      // passes. The clock starts only after onPaymentMethodSelectionRequired returns, so time the
      // listener spends inside that call is not counted.
      withTimeoutOrNull(selectionTimeoutMs.milliseconds) {
        try {
          val paymentOption = deferredResult.await()
          logger.i("User selected payment option", "selectedOption" to paymentOption.toString())
          when (paymentOption) {
            is PaymentOption.CardPayment -> {
              // Continue with the card methods only
              componentHealthMetricTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
              // Only card methods go forward, so [CARD_PRESENT, WECHAT_PAY] continues as
              // [CARD_PRESENT].
              val continueMethods = availablePaymentMethods.filter { !it.isNonCardPaymentMethod() }
              PaymentMethodSelectionResult.ContinueWithMethods(continueMethods)
            }

            is PaymentOption.NonCardPayment -> if (isQrPaymentMethod(
                paymentOption,
              )
            ) {
              // Terminate collection for QR payment method selection
              componentHealthMetricTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
              // The measured duration also includes the listener call and the selection
              // validation.
              val selectionDuration = System.currentTimeMillis() - selectionStartTime
              logger.i(
                "qr_flow_payment_method_selected",
                "payment_method_type" to paymentOption.type.toString(),
                "was_auto_selected" to "false",
                "selection_duration_ms" to selectionDuration.toString(),
              )
              handleQrPaymentMethodSelected(paymentIntent, paymentOption.type)
              PaymentMethodSelectionResult.TerminateForQr
            } else {
              // Non-QR, non-card payment methods are not handled yet
              TODO()
            }
          }
        } catch (e: Exception) {
          // CancellationException is reported as cancelled. Every other failure, including the
          // validation error above, is reported as a merchant integration error.
          componentHealthMetricTimer?.end(
            if (e is CancellationException) {
              ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
            } else {
              ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
            },
          )
          logger.e(
            "qr_flow_selection_failed",
            "error" to (e.message ?: "Unknown error"),
          )
          // throw an error to cancel the collection; this catches exceptions from user implementation errors
          throw TerminalException(
            errorCode = TerminalErrorCode.CANCELED,
            errorMessage = "Payment option selection failed, cancelling transaction",
            cause = e,
          )
        }
      }
        // this handles no response from the user
        ?: run {
          // This branch runs only when withTimeoutOrNull returns null. The exception carries the
          // same CANCELED code as a failed selection, but has no cause.
          componentHealthMetricTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT)
          logger.e(
            "qr_flow_selection_timeout",
            "timeout_ms" to selectionTimeoutMs.toString(),
          )
          throw TerminalException(
            errorCode = TerminalErrorCode.CANCELED,
            errorMessage = "Payment option selection timed out",
          )
        }
    }
  }

  /**
   * Converts the collection response payment methods into a user-friendly list of payment options.
   * Treats all card payment method types as a single option.
   */
  private fun convertToPaymentOptions(paymentMethods: List<PaymentMethodType>): List<PaymentOption> {
    // Options come out as a single CardPayment first, then one NonCardPayment per non-card entry
    // in input order, with duplicates kept. For example, [WECHAT_PAY, CARD_PRESENT, PAYNOW] gives
    // [CardPayment, NonCardPayment(WECHAT_PAY), NonCardPayment(PAYNOW)].
    val hasCard = paymentMethods.any { !it.isNonCardPaymentMethod() }
    val qrMethods = paymentMethods.filter { it.isNonCardPaymentMethod() }

    return buildList {
      // Add single CardPayment option if any card methods are present
      if (hasCard) {
        add(PaymentOption.CardPayment)
      }
      // Add each available non-card payment method
      for (qrMethod in qrMethods) {
        add(PaymentOption.NonCardPayment(qrMethod))
      }
    }
  }

  /**
   * Determines if a payment option represents a QR payment method that requires special handling.
   */
  private fun isQrPaymentMethod(paymentOption: PaymentOption.NonCardPayment): Boolean {
    val paymentType = paymentOption.type

    // Because this when is an expression over an enum, it must be exhaustive. A new
    // PaymentMethodType will not compile until it is placed in one of these groups.
    return when (paymentType) {
      PaymentMethodType.CARD_PRESENT,
      PaymentMethodType.CARD,
      PaymentMethodType.GIFT_CARD,
      PaymentMethodType.INTERAC_PRESENT,
      -> false
      PaymentMethodType.DEMO_PAY,
      PaymentMethodType.PAYNOW,
      PaymentMethodType.WECHAT_PAY,
      PaymentMethodType.PAYPAY,
      PaymentMethodType.KLARNA,
      PaymentMethodType.AFFIRM,
      -> true
    }
  }

  /**
   * Handles post-selection processing for QR payment methods including:
   * - Storing the selected payment method in transaction repository
   * - Logging the selection
   */
  private fun handleQrPaymentMethodSelected(
    paymentIntent: PaymentIntent,
    paymentMethod: PaymentMethodType,
  ) {
    // Store in transaction repository
    transactionRepository.nonCardPaymentMethodType = paymentMethod
    // Both repository fields are written before TerminateForQr is returned, so the caller finds
    // the chosen method once collection stops.
    transactionRepository.collectiblePayment = CollectiblePayment(
      payment = NonCardPayment(
        paymentMethodType = paymentMethod,
      ),
    )

    logger.i(
      "Stored QR payment method selection",
      "selectedMethod" to paymentMethod.toString(),
    )
  }
}
