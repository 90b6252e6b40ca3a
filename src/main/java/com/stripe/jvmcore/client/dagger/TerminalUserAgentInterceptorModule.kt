/*
 * Contributes a TerminalUserAgentInterceptor, built from the injected TerminalUserAgentProvider,
 * to the Dagger multibound Set<Interceptor>, alongside any other @IntoSet interceptor
 * contributions in the same component.
 */
package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.jvmcore.restclient.TerminalUserAgentInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module
object TerminalUserAgentInterceptorModule {
    @IntoSet
    @Provides
    fun provideTerminalUserAgentInterceptor(
        provider: TerminalUserAgentProvider
    ): Interceptor {
        return TerminalUserAgentInterceptor(provider)
    }
}
