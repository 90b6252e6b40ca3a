/*
 * The factory builds one logcat logger per requested class. Every log level formats the message
 * and its tags into one line, and operation start and end are written at debug level.
 */
package com.stripe.stripeterminal.dagger

import android.util.Log
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import dagger.Module
import dagger.Provides
import kotlin.reflect.KClass

/**
 * The logger factory of a build without the SDK's log upload: each class's logger writes to
 * logcat under the class's name, with its tags appended.
 */
@Module
object StubLoggerFactoryModule {
    @Provides
    fun provideLoggerFactory(): LoggerFactory = object : LoggerFactory {
        // The tag is cut to logcat's tag limit, so a class named SimulatedOfflineModeHelper logs
        // as SimulatedOfflineModeHel.
        override fun create(clazz: KClass<*>): SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
            LogcatLogger(clazz.java.simpleName.take(MAX_TAG_LENGTH))
    }

    private const val MAX_TAG_LENGTH = 23

    private class LogcatLogger(private val tag: String) : SimpleLogger<ApplicationTrace, ApplicationTraceResult> {
        override fun d(message: String, vararg tags: Pair<String, Any?>) {
            Log.d(tag, format(message, tags))
        }

        /**
         * A null message is logged as empty text, still followed by its tags.
         */
        override fun i(message: String?, vararg tags: Pair<String, Any?>) {
            Log.i(tag, format(message.orEmpty(), tags))
        }

        override fun w(message: String, vararg tags: Pair<String, Any?>) {
            Log.w(tag, format(message, tags))
        }

        override fun w(throwable: Throwable, message: String, vararg tags: Pair<String, Any?>) {
            Log.w(tag, format(message, tags), throwable)
        }

        override fun e(message: String, vararg tags: Pair<String, Any?>) {
            Log.e(tag, format(message, tags))
        }

        override fun e(message: String, throwable: Throwable?, vararg tags: Pair<String, Any?>) {
            Log.e(tag, format(message, tags), throwable)
        }

        /**
         * The throwable's message is used if it has one; otherwise its toString, with the stack
         * trace attached.
         */
        override fun e(throwable: Throwable, vararg tags: Pair<String, Any?>) {
            Log.e(tag, format(throwable.message ?: throwable.toString(), tags), throwable)
        }

        /**
         * The identifier appears in both the start and end lines, so the two can be paired in the
         * log.
         */
        override fun startOperation(request: ApplicationTrace, identifier: String) {
            Log.d(tag, "start $identifier: $request")
        }

        override fun endOperation(result: ApplicationTraceResult, identifier: String) {
            Log.d(tag, "end $identifier: $result")
        }

        /**
         * Tags follow the message, each as key=value and separated by spaces. For example, "sent"
         * with tags id to 7 and ok to null gives "sent id=7 ok=null"; with no tags, the message is
         * unchanged.
         */
        private fun format(message: String, tags: Array<out Pair<String, Any?>>): String =
            if (tags.isEmpty()) message else tags.joinToString(prefix = "$message ", separator = " ") { "${it.first}=${it.second}" }
    }
}
