/*
 * Reads PaymentMethodSpecs from a content provider by extending the shared proto loader base
 * class. The URI, scope, IO context, resolver and logger go to the base class unchanged, and this
 * class supplies only the protobuf decoding step. Which provider gets read depends on the URI each
 * Dagger module passes in.
 */
package com.stripe.core.lpmuiplatform

import android.content.ContentResolver
import android.net.Uri

import com.stripe.core.contentprovider.AbstractProtoContentProviderLoader
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs

import java.io.InputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * Loads [PaymentMethodSpecs] from the specified [ContentProvider] [Uri].
 */
class PaymentMethodSpecsLoader constructor(
    uri: Uri,
    appScope: CoroutineScope,
    io: CoroutineContext,
    contentResolver: ContentResolver,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : AbstractProtoContentProviderLoader<PaymentMethodSpecs>(
    uri,
    appScope,
    io,
    contentResolver,
    logger,
    false
) {
    /**
     * Parses the entire stream as one PaymentMethodSpecs message through the generated protobuf
     * adapter. Malformed bytes make the adapter throw; they do not produce an empty result.
     */
    override fun decode(inputStream: InputStream) = PaymentMethodSpecs.ADAPTER.decode(inputStream)
}
