/*
 * Defines the fixed catalogue of card end-to-end test scenarios. Each entry pairs a flow type with
 * the faked payment methods to replay, a capture mode and an expected outcome. Failure entries
 * also carry a failure type. Whether a card is tapped at all is derived from the presence of
 * NO_CARD in the list. The init block checks each entry as the enum loads, and the companion
 * splits all entries by flow so callers can parameterize tests per flow.
 */
package com.stripe.cots.contactless.util

import com.stripe.cots.contactless.util.TtpEndToEndTestType.PAYMENT
import com.stripe.cots.contactless.util.TtpEndToEndTestType.REFUND
import com.stripe.cots.contactless.util.TtpEndToEndTestType.SAVE

/**
 * Sets up and prepares Test Cases for End-to-End testing.
 *
 * @param type: PAYMENT, SAVE, or REFUND
 * @param fakedPaymentMethodList: The faked data list for setting up a faked interaction.
 * @param autoCapture: Whether the test performs a payment or authorization
 * @param isSuccess: Whether the test is the "success" or "failure" case for each test type
 * @param expectedFailureType: If the test is a failure case, this parameter indicates what specific behavior is being
 *   tested.
 */
enum class TtpEndToEndTestCase(
    val type: TtpEndToEndTestType,
    val fakedPaymentMethodList: List<FakedPaymentMethod>,
    val autoCapture: Boolean = true,
    val isSuccess: Boolean,
    val expectedFailureType: TtpEndToEndTestFailureType? = null,
) {
    // Payment Tests
    VISA_PAYMENT_SUCCESS(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.VISA),
        autoCapture = true,
        isSuccess = true,
    ),
    MASTERCARD_PAYMENT_SUCCESS(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD),
        autoCapture = true,
        isSuccess = true,
    ),
    /**
     * Invalid CDA is expected to surface as CARD_NOT_SUPPORTED here, whereas the Interac
     * invalid-CDA cases expect CARD_DECLINED.
     */
    MASTERCARD_PAYMENT_FAILURE_INVALID_CDA(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD_INVALID_CDA),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED,
    ),
    /**
     * One of two entries whose list holds more than one faked method; the other is the domestic
     * eftpos payment.
     */
    AMEX_PAYMENT_SUCCESS(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.AMEX_ONLINE,
            FakedPaymentMethod.AMEX_SIGNATURE,
            FakedPaymentMethod.AMEX_OFFLINE,
        ),
        autoCapture = true,
        isSuccess = true,
    ),
    AMEX_PAYMENT_FAILURE_DECLINE(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.AMEX_DECLINE),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED,
    ),
    DISCOVER_PAYMENT_SUCCESS(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.DISCOVER),
        autoCapture = true,
        isSuccess = true,
    ),
    INTERAC_PAYMENT_SUCCESS(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC),
        autoCapture = true,
        isSuccess = true,
    ),
    /**
     * Same invalid-CDA setup as the Mastercard case, but this entry expects CARD_DECLINED rather
     * than CARD_NOT_SUPPORTED.
     */
    INTERAC_PAYMENT_FAILURE_INVALID_CDA(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC_INVALID_CDA),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED,
    ),
    EFTPOS_PAYMENT_DOMESTIC_SUCCESS(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.EFTPOS_COBRANDED_DOMESTIC_CHECKING,
            FakedPaymentMethod.EFTPOS_COBRANDED_DOMESTIC_SAVING,
            FakedPaymentMethod.EFTPOS_SINGLEBRANDED,
        ),
        autoCapture = true,
        isSuccess = true,
    ),
    /**
     * The only entry in the enum with autoCapture false, so it is the sole authorization-only
     * case.
     */
    EFTPOS_PAYMENT_INTERNATIONAL_SUCCESS(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.EFTPOS_COBRANDED_INTERNATIONAL_MASTERCARD,
        ),
        autoCapture = false,
        isSuccess = true,
    ),
    /**
     * Because the list contains NO_CARD, presentsCard is false and waitsForCardTapTimeout is true
     * for this entry.
     */
    NO_CARD_PAYMENT_FAILURE(
        type = PAYMENT,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.NO_CARD),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED,
    ),

    // Save Tests
    VISA_SAVE_SUCCESS(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.VISA),
        autoCapture = true,
        isSuccess = true,
    ),
    MASTERCARD_SAVE_SUCCESS(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD),
        autoCapture = true,
        isSuccess = true,
    ),
    MASTERCARD_SAVE_FAILURE_INVALID_CDA(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.MASTERCARD_INVALID_CDA),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED,
    ),
    /**
     * Unlike the Amex payment case, which lists three Amex variants, the save case uses only the
     * online variant.
     */
    AMEX_SAVE_SUCCESS(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.AMEX_ONLINE),
        autoCapture = true,
        isSuccess = true,
    ),
    AMEX_SAVE_FAILURE_DECLINE(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.AMEX_DECLINE),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED,
    ),
    DISCOVER_SAVE_SUCCESS(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.DISCOVER),
        autoCapture = true,
        isSuccess = true,
    ),
    /**
     * Uses the same INTERAC faked method that passes in the payment and refund flows; only the
     * save flow expects CARD_NOT_SUPPORTED.
     */
    INTERAC_SAVE_FAILURE(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED,
    ),
    /**
     * Reuses the international cobranded Mastercard method from the eftpos payment case, but with
     * autoCapture true.
     */
    EFTPOS_SAVE_SUCCESS(
        type = SAVE,
        fakedPaymentMethodList = listOf(
            FakedPaymentMethod.EFTPOS_COBRANDED_INTERNATIONAL_MASTERCARD,
        ),
        autoCapture = true,
        isSuccess = true,
    ),
    NO_CARD_SAVE_FAILURE(
        type = SAVE,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.NO_CARD),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED,
    ),

    // Refund Tests
    VISA_REFUND_FAILURE(
        type = REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.VISA),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED,
    ),
    /**
     * The only successful refund entry; the Visa refund with the same setup style expects
     * CARD_NOT_SUPPORTED.
     */
    INTERAC_REFUND_SUCCESS(
        type = REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC),
        autoCapture = true,
        isSuccess = true,
    ),
    INTERAC_REFUND_FAILURE_INVALID_CDA(
        type = REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.INTERAC_INVALID_CDA),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_DECLINED,
    ),
    NO_CARD_REFUND_FAILURE(
        type = REFUND,
        fakedPaymentMethodList = listOf(FakedPaymentMethod.NO_CARD),
        autoCapture = true,
        isSuccess = false,
        expectedFailureType = TtpEndToEndTestFailureType.CARD_NOT_SUPPORTED,
    )
    /**
     * The semicolon ends the entry list and is required before the enum can declare members.
     */
    ;

    /**
     * @property: return [true] if a physical card is tapped during the test
     */
    val presentsCard: Boolean
        get() = !fakedPaymentMethodList.contains(
            FakedPaymentMethod.NO_CARD,
        )

    /**
     * @property: return [true] if no card is tapped and the test waits for the card tap timeout
     */
    val waitsForCardTapTimeout: Boolean
        get() = fakedPaymentMethodList.contains(
            FakedPaymentMethod.NO_CARD,
        )

    /**
     * Runs once for each entry during enum initialization, so an invalid entry fails the first
     * access to the enum rather than a single test.
     */
    init {
        // Because && binds tighter than ||, success entries may leave expectedFailureType null,
        // while failure entries must set it; for example, NO_CARD_REFUND_FAILURE passes with
        // CARD_NOT_SUPPORTED.
        check(isSuccess || !isSuccess && expectedFailureType != null) {
            "Non-successful test cases must contain an [expectedFailureType]!"
        }
    }

    /**
     * The lists are built once from entries, which keeps declaration order, so each group follows
     * the order written above.
     */
    companion object {
        /**
         * Holds 11 payment entries, from VISA_PAYMENT_SUCCESS through NO_CARD_PAYMENT_FAILURE.
         */
        val paymentTestCaseList: List<TtpEndToEndTestCase> =
            entries.filter { it.type == PAYMENT }

        /**
         * Holds 9 save entries.
         */
        val saveTestCaseList: List<TtpEndToEndTestCase> =
            entries.filter { it.type == SAVE }

        /**
         * Holds 4 refund entries, and only one of them expects success.
         */
        val refundTestCaseList: List<TtpEndToEndTestCase> =
            entries.filter { it.type == REFUND }
    }
}
