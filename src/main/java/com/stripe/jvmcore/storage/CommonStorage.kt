package com.stripe.jvmcore.storage

import com.stripe.proto.model.config.MagstripeConfig
import com.stripe.proto.terminal.terminal.pub.message.config.FormsConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb

/** A common cross-lib wrapper around storage functions used in multiple libs */
interface CommonStorage {
    /**
     * Read & return the forms config from the datastore, or null if there is no config
     * currently saved.
     */
    fun getFormsConfig(): FormsConfigPb?

    /** Saves the [FormsConfigPb] to the datastore. */
    fun putFormsConfig(formsConfigPb: FormsConfigPb)

    /**
     * Returns null when no magstripe config has been saved; put stores the given config for later
     * reads.
     */
    fun getMagstripeConfig(): MagstripeConfig?
    fun putMagstripeConfig(magstripeConfig: MagstripeConfig)

    /** Read & return the offline config from the datastore, or null if there is no config currently saved. */
    fun getOfflineConfig(): OfflineConfigPb?

    /** Saves the [OfflineConfigPb] to the datastore. */
    fun putOfflineConfig(offlineConfigPb: OfflineConfigPb)
}
