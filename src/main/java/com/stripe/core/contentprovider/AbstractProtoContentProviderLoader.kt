package com.stripe.core.contentprovider

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads one proto message that another app serves at [uri] through its content provider.
 * With [cacheUntilChanged] the message read is kept until the provider notifies a change, and
 * then read again in [appScope]; without it every [load] reads the provider.
 */
abstract class AbstractProtoContentProviderLoader<T : Any>(
    private val uri: Uri,
    private val appScope: CoroutineScope,
    private val io: CoroutineContext,
    private val contentResolver: ContentResolver,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val cacheUntilChanged: Boolean,
) {
    @Volatile
    private var cached: T? = null

    init {
        if (cacheUntilChanged) {
            contentResolver.registerContentObserver(uri, false, object : ContentObserver(null) {
                override fun onChange(selfChange: Boolean) {
                    cached = null
                    appScope.launch { load() }
                }
            })
        }
    }

    protected abstract fun decode(inputStream: InputStream): T

    /** The message, or null when the provider is missing, serves nothing or serves bad bytes. */
    suspend fun load(): T? {
        if (cacheUntilChanged) cached?.let { return it }
        val value = withContext(io) {
            runCatching { contentResolver.openInputStream(uri)?.use { decode(it) } }
                .onFailure { logger.e("Failed to load $uri", it) }
                .getOrNull()
        }
        if (cacheUntilChanged) cached = value
        return value
    }
}
