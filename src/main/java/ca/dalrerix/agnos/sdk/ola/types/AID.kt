/*
 * Holds identifier bytes; asBytes and FromBytes copy the array so a caller's array is not shared
 * with the stored one.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

class AID(vararg val data: Byte) : AsBytes {
    override fun asBytes(): ByteArray = data.copyOf()

    companion object {
        @JvmStatic
        fun FromBytes(bs: ByteArray) = AID(*(bs.copyOf()))
    }
}
