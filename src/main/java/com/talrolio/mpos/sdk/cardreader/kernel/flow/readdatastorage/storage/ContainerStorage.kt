/*
 * Collects ContainerContent entries in insertion order and serializes them as their content bytes,
 * concatenated with no container IDs or separators.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

import com.s.buffer.ByteArrayBuilder
import com.s.dt.TlvValue
import com.s.dv.create

internal class ContainerStorage: ContentStorage, TlvValue {

    private val builder = create {
        ByteArrayBuilder()
    }
    private val contents = mutableListOf<ContainerContent>()

    override fun add(content: ContainerContent) {
        contents.add(content)
    }
    /**
     * Returns a snapshot, so later adds do not show up in lists already handed out.
     */
    override fun getContents(): List<ContainerContent> {
        return ArrayList(contents)
    }

    override fun toByteArray(): ByteArray {
        // A fresh local builder is used on every call, so repeated calls do not pile up earlier
        // output.
        val builder = ByteArrayBuilder()
        contents.forEach {
            builder.append(it.content)
        }
        return builder.build()
    }

}
