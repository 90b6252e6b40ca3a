package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

/**
 * The data containers read from the card during a transaction, in the order they were read.
 */
internal interface ContentStorage {
    fun add(content: ContainerContent)

    fun getContents(): List<ContainerContent>
}
