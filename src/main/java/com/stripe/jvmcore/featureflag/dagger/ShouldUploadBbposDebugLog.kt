package com.stripe.jvmcore.featureflag.dagger

import javax.inject.Qualifier

/**
 * Annotating with this qualifier produces a [Boolean] for the "enable_send_bbpos_debug_logs_to_splunk" feature flag.
 */
@Qualifier
annotation class ShouldUploadBbposDebugLog
