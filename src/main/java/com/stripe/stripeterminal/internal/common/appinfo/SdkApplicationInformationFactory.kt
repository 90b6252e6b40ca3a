package com.stripe.stripeterminal.internal.common.appinfo

import com.stripe.terminal.appinfo.ApplicationInformation

/**
 * Makes the SDK's [ApplicationInformation]; the application information provider calls it once,
 * on first read.
 */
internal interface SdkApplicationInformationFactory {
    fun create(): ApplicationInformation
}
