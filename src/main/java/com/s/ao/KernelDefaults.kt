package com.s.ao

/**
 * The default kernel of each payment system (RID), for directory entries that name no kernel
 * (EMV Entry Point, Book B). Other payment systems have none: their value is empty.
 */
enum class KernelDefaults(private val rid: String, @JvmField val value: ByteArray) {
    MASTERCARD("A000000004", byteArrayOf(2)),
    VISA("A000000003", byteArrayOf(3)),
    AMERICAN_EXPRESS("A000000025", byteArrayOf(4)),
    JCB("A000000065", byteArrayOf(5)),
    DISCOVER("A000000152", byteArrayOf(6)),
    UNIONPAY("A000000333", byteArrayOf(7)),
    NONE("", ByteArray(0));

    companion object {
        /** The entry whose RID starts the AID (or ADF name), NONE when no RID does. */
        fun find(aid: String?): KernelDefaults =
            values().firstOrNull { it.rid.isNotEmpty() && aid.orEmpty().uppercase().startsWith(it.rid) } ?: NONE
    }
}
