/*
 * Contributes an AcceptLanguageInterceptor, built from the injected AcceptLanguageHeaderProvider,
 * to the Dagger multibound Set<Interceptor>; the declared Interceptor return type, not the
 * concrete class, decides which set it joins.
 */
package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.restclient.AcceptLanguageInterceptor
import com.stripe.localeconfig.AcceptLanguageHeaderProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module
object AcceptLanguageInterceptorModule {
    @IntoSet
    @Provides
    fun provideAcceptLanguageInterceptor(
        provider: AcceptLanguageHeaderProvider
    ): Interceptor {
        return AcceptLanguageInterceptor(provider)
    }
}
