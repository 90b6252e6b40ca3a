/*
 * On entering the configure-reader state of manual entry, builds a reader configuration for manual
 * PAN entry from the shared ManualEntryData and hands it to the event delegate as a
 * ConfigureReaderEvent. Only the amount and the two transaction types come from that data. The
 * other settings are fixed, and skipCvv changes only the manual-entry options. Nothing is emitted
 * when the state is entered with null data.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.ReaderConfiguration
import com.stripe.paymentcollection.ConfigureReaderEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.generateConfigureReaderEvent
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Handles state entry for ConfigureReaderState. Emits the ConfigureReader event.
 */
class ConfigureReaderHandler(
  eventDelegate: PaymentCollectionEventDelegate,
  private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIGURE_READER, eventDelegate) {

  override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
    super.onEnter(current, from)
    logger.i("ConfigureReaderHandler.onEnter")

    // Create and send the ConfigureReader event using the data centralized in the StateMachine
    current?.let { onEnterData ->
      configureReader(onEnterData)
    }
  }

  /**
   * Swipe preference, offline auth, device type, dynamic id, tags and application selection are
   * constants here, so every manual-entry configuration differs only in amount, transaction types
   * and skipCvv.
   */
  private fun configureReader(data: ManualEntryData) {
    val config = generateConfigureReaderEvent(
      readerInterfaces = ReaderConfiguration.MANUAL_ENTRY,
      amount = data.amount,
      transactionType = data.transactionType,
      emvTransactionType = data.emvTransactionType,
      alwaysPreferSwipe = false,
      forceOfflineAuth = false,
      deviceType = DeviceType.UNKNOWN,
      dynamicId = null,
      tags = emptyList(),
      inModel = false,
      applicationSelectionType = ReaderConfiguration.ApplicationSelectionType.AUTO,
      manualPanEntryOption = if (data.skipCvv.asBoolean) {
        // When skipCvv is set, the option is built with hasCardNicknameField false; otherwise
        // ManualPanEntryOption keeps all of its defaults.
        ReaderConfiguration.ManualPanEntryOption(
          hasCardNicknameField = false,
        )
      } else {
        ReaderConfiguration.ManualPanEntryOption()
      },
    )
    eventDelegate.onHandlePaymentCollectionEvent(ConfigureReaderEvent(config))
  }
}
