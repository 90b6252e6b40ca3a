/*
 * Provides the forms pieces for Dagger. A singleton stage-scoped HealthLogger is assembled first
 * and feeds the singleton FormsIntegrationLogger. The stateless transformers and validator are
 * @Reusable, and the validator is passed into the simulated reader result maker.
 */
package com.stripe.jvmcore.forms.dagger

import com.stripe.forms.DefaultSimulatedReaderResultMaker
import com.stripe.forms.SimulatedReaderResultMaker
import com.stripe.forms.logger.FormsIntegrationLogger
import com.stripe.forms.validation.CollectInputsSdkParametersValidator
import com.stripe.forms.validation.DefaultCollectInputsSdkParametersValidator
import com.stripe.jvmcore.forms.logger.DefaultFormsIntegrationLogger
import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer
import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module
object JvmFormsModule {
  @Provides
  @Singleton
  @JvmName("provideFormsStageHealthMetrics\$jvmcore_modules_forms")
  internal fun provideFormsStageHealthMetrics(builder: HealthLoggerBuilder) = builder
    .DomainedBuilder(FormsDomain::class.java, FormsDomain.Builder::class.java) { domains, domain ->
      domains.forms(domain)
    }
    .ScopedBuilder(StageScope::class.java, StageScope.Builder::class.java) { domainBuilder, scope ->
      domainBuilder.stage(scope)
    }
    .build()

  @Provides
  @Singleton
  fun provideFormsIntegrationLogger(
    stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>,
  ): FormsIntegrationLogger {
    return DefaultFormsIntegrationLogger(stageHealthMetrics)
  }

  @Provides
  @Reusable
  fun provideCollectInputsKmpModelTransformer() = CollectInputsKmpModelTransformer()

  @Provides
  @Reusable
  fun provideCollectInputsParametersTransformer() = CollectInputsParametersTransformer()

  @Provides
  @Reusable
  fun provideCollectInputsSdkParametersValidator(): CollectInputsSdkParametersValidator =
    DefaultCollectInputsSdkParametersValidator()

  @Provides
  @Reusable
  fun provideSimulatedReaderResultMaker(
    collectInputsSdkParametersValidator: CollectInputsSdkParametersValidator,
  ): SimulatedReaderResultMaker = DefaultSimulatedReaderResultMaker(collectInputsSdkParametersValidator)
}
