/*
 * Activates a reader with the backend, then applies the response across the SDK. The listener is
 * updated first, then the transaction repository, the Reader object, offline setup, the adapter
 * and finally a log line. DefaultTerminalSessionReaderActivator builds device info for the reader,
 * passes it to ActivationBackend, and feeds the returned ActivateReaderResponse into
 * processActivateReaderResponse. The two steps are also exposed separately, so a caller can run
 * activateReader now and process its response later with the same device info.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.TransactionRepository

internal class DefaultTerminalSessionReaderActivator(
  private val activationBackend: ActivationBackend,
  private val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
  private val readerActivationListener: ReaderActivationListener,
  private val transactionRepository: TransactionRepository,
  private val offlineReaderSetup: OfflineReaderSetup,
  private val adapter: Adapter,
  loggerFactory: LoggerFactory
) : TerminalSessionReaderActivator {
  /**
   * The logger is keyed on the TerminalSessionReaderActivator interface rather than on this
   * implementing class.
   */
  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
    loggerFactory.create(TerminalSessionReaderActivator::class)

  override fun activateReaderAndProcessActivation(
    activationAuthType: ActivationAuthType,
    reader: Reader,
    connectionConfiguration: ConnectionConfiguration
  ): ActivateReaderResponse {
    // Device info is built once and passed to both the backend call and the processing step, so
    // both use the same value.
    val readerDeviceInfo = readerDeviceInfoFactory.create(reader)
    return processActivateReaderResponse(
      reader = reader,
      readerDeviceInfo = readerDeviceInfo,
      connectionConfiguration = connectionConfiguration,
      response = activateReader(activationAuthType, reader, readerDeviceInfo, connectionConfiguration)
    )
  }

  override fun activateReader(
    activationAuthType: ActivationAuthType,
    reader: Reader,
    readerDeviceInfo: DeviceInfo,
    connectionConfiguration: ConnectionConfiguration
  ): ActivateReaderResponse = activationBackend.activateReader(
    activationAuthType = activationAuthType,
    reader = reader,
    readerDeviceInfo = readerDeviceInfo,
    connectionConfiguration = connectionConfiguration
  )

  override fun processActivateReaderResponse(
    reader: Reader,
    readerDeviceInfo: DeviceInfo,
    connectionConfiguration: ConnectionConfiguration,
    response: ActivateReaderResponse
  ): ActivateReaderResponse {
    // The listener is notified before the repository and the Reader are updated, so it receives
    // the reader in the state it was passed in.
    readerActivationListener.onReaderActivated(
      config = connectionConfiguration,
      reader = reader,
      activateReaderResponse = response
    )

    // The account id is assigned to the transaction repository even when it is null.
    val accountId = response.accountId
    transactionRepository.accountId = accountId
    // Location is converted to the SDK model only when the response carries one; otherwise the
    // reader is given null.
    reader.activate(
      response.readerId,
      response.location?.let { ProtoConverter.toSdkLocation(it) },
      response.canonicalReaderVersion
    )

    // Offline setup only runs when the response carries an RPC session token and an account id.
    with(response) {
      // Here accountId resolves to the local val above, so the null check narrows it to non-null
      // for the call. A null or blank token skips offline setup even when an account id is
      // present.
      if (!sdkRpcSessionToken.isNullOrBlank() && accountId != null) {
        offlineReaderSetup.onReaderActivated(
          accountId = accountId,
          reader = reader,
          readerDeviceInfo = readerDeviceInfo,
          connectionConfig = connectionConfiguration
        )
      }
    }

    adapter.onReaderActivated(reader, response)
    logger.i(null, "reader_id" to reader.id, "account_id" to response.accountId)
    return response
  }
}
