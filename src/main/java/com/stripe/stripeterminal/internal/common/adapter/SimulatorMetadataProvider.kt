package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.terminal.appinfo.ApplicationInformationProvider

/**
 * Supplies the simulator's metadata from the application's information. No caller shows more than
 * its constructor.
 */
class SimulatorMetadataProvider(private val applicationInformationProvider: ApplicationInformationProvider)
