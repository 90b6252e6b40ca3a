/*
 * Immutable values made only through the nested Builder, whose two constructors fill either an
 * unbound-POS reason or the mark, mark data and provider ID; build hands the builder to the
 * private constructor, which copies each field once.
 */
package com.stripe.stripeterminal.external.models

class AadeData private constructor(
    builder: Builder,
) {
    val mark: String? = builder.mark
    val markData: String? = builder.markData
    val providerId: Int? = builder.providerId
    val mode: Mode = builder.mode
    val unboundPos: UnboundPosReason? = builder.unboundPos

    enum class UnboundPosReason {
        InterconnectionLoss,
        ReplacementCashSystem,
        Lock,
    }

    enum class Mode {
        Standard,
        Autonomous,
    }

    class Builder {
        internal var mode = Mode.Standard
        internal var unboundPos: UnboundPosReason? = null
        internal var mark: String? = null
        internal var markData: String? = null
        internal var providerId: Int? = null

        /**
         * Ends in Autonomous mode with mark, markData and providerId left null.
         */
        constructor(unboundPosReason: UnboundPosReason) {
            mode = Mode.Standard
            this.unboundPos = unboundPosReason
            mode = Mode.Autonomous
        }

        /**
         * Ends in Standard mode with unboundPos left null.
         */
        constructor(mark: String, markData: String, providerId: Int) {
            mode = Mode.Standard
            this.mark = mark
            this.markData = markData
            this.providerId = providerId
            mode = Mode.Standard
        }

        fun build(): AadeData {
            return AadeData(this)
        }
    }
}
