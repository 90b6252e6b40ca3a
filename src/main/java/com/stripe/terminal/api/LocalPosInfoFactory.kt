package com.stripe.terminal.api

/**
 * This interface is used to create a [PosInfo] for the local POS
 */
internal interface LocalPosInfoFactory {

    /**
     * Builds the PosInfo describing the device this code runs on, as opposed to a remote POS.
     */
    fun createForLocalPos(): PosInfo
}
