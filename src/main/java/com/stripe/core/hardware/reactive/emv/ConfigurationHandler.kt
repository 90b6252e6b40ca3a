package com.stripe.core.hardware.reactive.emv

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.device.DeviceInfoRepository
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.restclient.CoreTransactionRepository

/** Handles the reader's EMV configuration; its members come with the files that call them. */
class ConfigurationHandler(
    private val configurationUpdateController: ReaderConfigurationUpdateController,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val configListener: ReactiveConfigurationListener,
    private val transactionRepository: CoreTransactionRepository,
    private val domesticDebitAidsParser: DomesticDebitAidsParser,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
)
