package com.stripe.jvmcore.dagger

import javax.inject.Qualifier

/** The application-wide coroutine scope. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope

/** The dispatcher for blocking I/O work. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO

/** Bindings of the client logger backend. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientLogger

/** Bindings of the gator backend. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Gator

/** Bindings backed by a Tape queue file. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Tape

/** Bindings backed by the SqlDelight database. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SqlDelight

/** Whether this is a debug build. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Debug

/** Values that belong to the application (its context, its files directory). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication

/** Whether the network is available right now. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsNetworkAvailable

/** Bindings used by reader updates. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Updates

/** Bindings used by connection token management. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectionTokenManagement

/** The monitor log system's upload interval for simulated firmware. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FwsimMonitorLogSystemUploadInterval

/** Whether Tap to Pay is part of this build. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsTtpIncluded

/** Bindings of the monitor logs. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MonitorLogs

/** Bindings of offline mode. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Offline
