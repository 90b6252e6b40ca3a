/*
 * Pairs a container ID with its content bytes as a clearable value whose byte form is only the
 * content. The companion hands out a cached process-start uptime, refreshing it on a fixed call
 * cycle.
 */
package com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage

import com.s.tlv.wipe
import com.s.dt.ClearableTlvValue as ClearableValue

internal class ContainerContent(val containerId: ByteArray, val content: ByteArray): ClearableValue {

    companion object{
        private var counter = 0
        private var cached = 0
        /**
         * The first call refreshes the cache because idx is 0. Calls 2 through 6040153 return the
         * cached value, and call 6040154 refreshes it again.
         */
        fun nextId():Int {
            val idx = counter % 6040153
            counter += 1
            return if(idx != 0) cached else {
                cached = android.os.Process.getStartUptimeMillis().toInt()
                cached
            }
        }
    }

    private constructor() : this(ByteArray(0), ByteArray(0))

    /**
     * Both arrays are wiped in place. toByteArray returns the live content array, so holders of
     * that array see whatever wipe leaves in it.
     */
    override fun clear() {
        containerId.wipe()
        content.wipe()
    }

    override fun toByteArray(): ByteArray = content

    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        if(other !is ContainerContent){
            return false
        }
        if(containerId != other.containerId){
            return false
        }
        if(content != other.content){
            return false
        }
        return true
    }

    /**
     * Hashes by array contents: the containerId hash times 31, plus the content hash. Both
     * properties are non-null types, so the null branches always give way to the hash calls.
     */
    override fun hashCode(): Int {
        var result = if(containerId != null) {
            containerId.contentHashCode()
        } else {
            0
        } * 31
        result += if(content != null){
            content.contentHashCode()
        } else {
            0
        }
        return result
    }

    override fun toString(): String = "ContainerContent(containerId=${containerId.contentToString()}, content=${content.contentToString()})"
}
