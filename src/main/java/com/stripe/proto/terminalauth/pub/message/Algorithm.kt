/*
 * Pairs each key algorithm constant with its proto3 wire integer, and ADAPTER reuses fromValue
 * when Wire decodes one.
 */
package com.stripe.proto.terminalauth.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class Algorithm(
    override val `value`: Int,
) : WireEnum {
    ALGORITHM_INVALID(0),
    /**
     * Numbering jumps from 0 to 2, and no constant uses 1.
     */
    TDES(2),
    AES(3),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Algorithm> = object : EnumAdapter<Algorithm>(
            Algorithm::class,
            Syntax.PROTO_3,
            ALGORITHM_INVALID
        ) {
            override fun fromValue(`value`: Int): Algorithm? = Algorithm.fromValue(value)
        }

        /**
         * So fromValue(1) returns null, just like any other unlisted number.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): Algorithm? = when (value) {
            0 -> ALGORITHM_INVALID
            2 -> TDES
            3 -> AES
            else -> null
        }
    }
}
