/*
 * Dagger module that supplies the reader-update singletons: a plain UpdateManager, and an
 * UpdateInstaller built from the update dispatcher, an applicator that turns an UpdatePackage into
 * a Flow of ProgressStatus, and an ingester that turns an UpdateSummary into an UpdatePackage.
 */
package com.stripe.core.readerupdate.dagger

import com.stripe.core.readerupdate.ProgressStatus
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.core.readerupdate.UpdateInstallerImpl
import com.stripe.core.readerupdate.UpdateManager
import com.stripe.core.readerupdate.UpdatePackage
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.core.updater.Applicator
import com.stripe.core.updater.Ingester
import com.stripe.jvmcore.dagger.Updates
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@Module
internal object CoreUpdateModule {

    @Provides
    @Singleton
    fun provideUpdateManager(): UpdateManager {
        return UpdateManager()
    }

    @Provides
    @Singleton
    fun provideUpdateInstaller(
        @Updates dispatcher: CoroutineDispatcher,
        bbposApplicator: Applicator<UpdatePackage, Flow<ProgressStatus>>,
        armadaIngester: Ingester<UpdateSummary, UpdatePackage>,
        loggerFactory: LoggerFactory
    ): UpdateInstaller {
        // The logger is created for the UpdateInstaller interface class, not for
        // UpdateInstallerImpl, so its log tag names the interface.
        return UpdateInstallerImpl(
            dispatcher = dispatcher,
            bbposApplicator = bbposApplicator,
            armadaIngester = armadaIngester,
            logger = loggerFactory.create(UpdateInstaller::class),
        )
    }
}
