package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType

/** The reader set-up for a [ConfigureReaderEvent]; options a caller leaves out stay off. */
internal fun generateConfigureReaderEvent(
    readerInterfaces: Set<ReaderInterface>,
    amount: Amount,
    transactionType: TransactionType,
    emvTransactionType: EmvTransactionType,
    deviceType: DeviceType,
    applicationSelectionType: ReaderConfiguration.ApplicationSelectionType,
    delayReaderStart: Boolean = false,
    displayUnknownDevice: Boolean = false,
    deviceSoftwareVersions: Map<String, String>? = null,
    deviceIds: List<String> = emptyList(),
    failIfRequiredVerificationIsNotSupported: Boolean = false,
    alwaysPreferSwipe: Boolean = false,
    forceOfflineAuth: Boolean = false,
    dynamicId: String? = null,
    tags: List<String> = emptyList(),
    inModel: Boolean = false,
    manualPanEntryOption: ReaderConfiguration.ManualPanEntryOption? = null,
): ReaderConfiguration = ReaderConfiguration(
    readerInterfaces = readerInterfaces,
    amount = amount,
    transactionType = transactionType,
    emvTransactionType = emvTransactionType,
    deviceType = deviceType,
    applicationSelectionType = applicationSelectionType,
    delayReaderStart = delayReaderStart,
    displayUnknownDevice = displayUnknownDevice,
    deviceSoftwareVersions = deviceSoftwareVersions,
    deviceIds = deviceIds,
    failIfRequiredVerificationIsNotSupported = failIfRequiredVerificationIsNotSupported,
    alwaysPreferSwipe = alwaysPreferSwipe,
    forceOfflineAuth = forceOfflineAuth,
    dynamicId = dynamicId,
    tags = tags,
    inModel = inModel,
    manualPanEntryOption = manualPanEntryOption,
)
