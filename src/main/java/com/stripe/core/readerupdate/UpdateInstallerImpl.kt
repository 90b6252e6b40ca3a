package com.stripe.core.readerupdate

import com.stripe.core.updater.Applicator
import com.stripe.core.updater.Ingester
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The [UpdateInstaller] that ingests an update's summary into a package with [armadaIngester] and
 * applies it with [bbposApplicator], on [dispatcher].
 */
class UpdateInstallerImpl(
    private val dispatcher: CoroutineDispatcher,
    private val bbposApplicator: Applicator<UpdatePackage, Flow<ProgressStatus>>,
    private val armadaIngester: Ingester<UpdateSummary, UpdatePackage>,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : UpdateInstaller
