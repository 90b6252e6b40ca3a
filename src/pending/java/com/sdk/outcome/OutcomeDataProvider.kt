/*
 * Assembles the EMV outcome data for one transaction from a TransactionContext: the status and
 * verification TLVs, a UI request, grouped TLV builders for terminal, application and card data,
 * and a write-data-storage outcome. All methods read from the processing data, transaction data
 * and configuration taken from the context when the provider is built. cardData also writes to the
 * processing data: it stores a generated application cryptogram there. Later calls then reuse that
 * cryptogram instead of generating a new one.
 */
package com.sdk.outcome

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.external.WriteDataStorageUpdateOutcome
import com.s.dv.DateFormatter
import com.sdk.tlv.TlvBuilder
import com.sdk.transaction.TransactionContext

/**
 * Required value of Tlv.length for a card-supplied payment account reference to be kept; any other
 * length is replaced by an empty tag in paymentAccountReference.
 */
private const val PAYMENT_ACCOUNT_REFERENCE_LENGTH = 29

class OutcomeDataProvider(private val source: TransactionContext) {

    /**
     * Holds the result of a single processingData() call; writeDataStorageUpdate calls
     * source.processingData() again instead of reading this field.
     */
    internal val processingData = source.processingData()
    private val transactionData = source.transactionData
    private val config = source.config

    /**
     * The form factor TLV is always included, but its content is null when the select response,
     * FCI, proprietary template, discretionary data or indicator is missing.
     */
    fun outcomeTlvs(): List<Tlv> {
        return listOf(
            Tlv(EmvTag.TRANSACTION_STATUS_INFORMATION.tag(), processingData.transactionStatusInformation()),
            Tlv(EmvTag.TERMINAL_VERIFICATION_RESULTS.tag(), processingData.terminalVerificationResults()),
            Tlv(
                EmvTag.FORM_FACTOR_IDENTIFIER.tag(),
                processingData.selectResponse
                    ?.fci?.proprietaryTemplate
                    ?.issuerDiscretionaryData
                    ?.formFactorIndicator?.content
            )
        )
    }

    /**
     * Balance drives two fields: when it is null, both valueQualifier and amount are null. When it
     * is present, the qualifier is BALANCE and the amount is the balance itself.
     */
    internal fun uiRequest(identifier: UiRequest.MessageIdentifier): UiRequest {
        val balance = processingData.balance
        return UiRequest(
            message = identifier,
            status = UiRequest.Status.CARD_READ_SUCCESSFULLY,
            valueQualifier = balance?.let { UiRequest.ValueQualifier.BALANCE },
            amount = balance,
            currencyCode = transactionData.currency.numericCode
        )
    }

    /**
     * Nested builders group the amount, cashback, date and type tags, then country code and
     * terminal type. The terminal type code is narrowed to one byte, so a code of 34 becomes
     * byteArrayOf(0x22).
     */
    internal fun transactionDetails() = TlvBuilder()
        .append(Tlv(EmvTag.TERMINAL_CAPABILITIES.tag(), config.terminalConfiguration.capabilities))
        .append(
            TlvBuilder()
                .append(Tlv(EmvTag.AMOUNT_AUTHORISED_NUMERIC.tag(), transactionData.emvAmountAuthorized))
                .append(Tlv(EmvTag.AMOUNT_OTHER_NUMERIC.tag(), transactionData.emvCashbackAuthorized))
                .append(Tlv(EmvTag.TRANSACTION_DATE.tag(), DateFormatter.format(transactionData.transactionDate)))
                .append(Tlv(EmvTag.TRANSACTION_TYPE.tag(), transactionData.type.emvValue))
        )
        .append(
            TlvBuilder()
                .append(Tlv(EmvTag.TERMINAL_COUNTRY_CODE.tag(), config.terminalConfiguration.countryCode))
                .append(Tlv(EmvTag.TERMINAL_TYPE.tag(), byteArrayOf(config.terminalConfiguration.terminalType.code.toByte())))
        )

    /**
     * Only the AID comes from processing data as-is; the unpredictable number is fetched through
     * its accessor and the version number comes from terminal configuration.
     */
    internal fun terminalApplicationData() = TlvBuilder()
        .append(
            Tlv(
                EmvTag.APPLICATION_IDENTIFIER_AID_TERMINAL.tag(),
                processingData.applicationIdentifier
            )
        )
        .append(Tlv(EmvTag.UNPREDICTABLE_NUMBER.tag(), processingData.unpredictableNumber()))
        .append(
            Tlv(
                EmvTag.APPLICATION_VERSION_NUMBER_TERMINAL.tag(),
                config.terminalConfiguration.applicationVersionNumber
            )
        )

    internal fun cardData(): TlvBuilder {
        // The cryptogram is generated once and cached on the processing data.
        if (processingData.applicationCryptogram == null) {
            // Runs only while the field is null, so repeated calls to cardData share one
            // cryptogram.
            processingData.applicationCryptogram = processingData.generateApplicationCryptogram()
        }
        // responseTlv, recordTlv and selectionTlv take tags from different card responses.
        // DEDICATED_FILE_DF_NAME is appended twice: once from the selection data and once from
        // dedicatedFileName.
        return TlvBuilder()
            .append(Tlv(EmvTag.APPLICATION_CRYPTOGRAM.tag(), processingData.applicationCryptogram))
            .append(processingData.responseTlv(EmvTag.APPLICATION_INTERCHANGE_PROFILE.tag()))
            .append(processingData.recordTlv(EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.tag()))
            .append(processingData.responseTlv(EmvTag.APPLICATION_TRANSACTION_COUNTER_ATC.tag()))
            .append(processingData.recordTlv(EmvTag.APPLICATION_USAGE_CONTROL.tag()))
            .append(processingData.selectionTlv(EmvTag.CARDHOLDER_NAME.tag()))
            .append(processingData.responseTlv(EmvTag.CRYPTOGRAM_INFORMATION_DATA.tag()))
            .append(processingData.selectionTlv(EmvTag.DEDICATED_FILE_DF_NAME.tag()))
            .append(Tlv(EmvTag.DEDICATED_FILE_DF_NAME.tag(), processingData.dedicatedFileName))
            .append(processingData.responseTlv(EmvTag.ISSUER_APPLICATION_DATA.tag()))
            .append(processingData.recordTlv(EmvTag.TRACK_1_DISCRETIONARY_DATA.tag()))
            .append(processingData.recordTlv(EmvTag.TRACK_2_EQUIVALENT_DATA.tag()))
            .append(paymentAccountReference())
    }

    /**
     * A missing reference, or one whose length is not PAYMENT_ACCOUNT_REFERENCE_LENGTH, yields a
     * Tlv with a null value, so the tag is still emitted.
     */
    internal fun paymentAccountReference() = (processingData
        .recordTlv(EmvTag.PAYMENT_ACCOUNT_REFERENCE.tag()))
        ?.takeIf { it.length == PAYMENT_ACCOUNT_REFERENCE_LENGTH }
        ?: Tlv(EmvTag.PAYMENT_ACCOUNT_REFERENCE.tag(), null as ByteArray?)

    fun writeDataStorageUpdate() = WriteDataStorageUpdateOutcome(
        WriteDataStorageUpdate(
            source.config
                .getCombination(
                    source.transactionData.type,
                    source.processingData().entryPoint.kernel
                ).let {
                    // When getCombination finds no match for the type and kernel, this stays null;
                    // otherwise the copy receives the kernel's id as its first argument.
                    it?.copy(source.processingData().entryPoint.kernel?.kernelId() ?: "")
                },
            source.transactionData,
            source.processingData()
        )
    )
}
