package com.sdk.limits

import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.sdk.flow.ChainBuilder
import com.s.eb.Source
import com.s.eb.StateListener
import com.sdk.flow.StepContext
import com.sdk.preprocessing.AmountCheckStep
import com.sdk.preprocessing.ContactlessLimitHandler
import com.sdk.preprocessing.CvmLimitHandler
import com.sdk.handlers.LimitCheckHandler
import com.sdk.handlers.LimitFinishHandler
import com.sdk.handlers.LimitResultHandler
import com.sdk.handlers.LimitSetupHandler
import com.sdk.preprocessing.QualifiersCopyHandler
import com.sdk.preprocessing.ZeroAmountHandler

/**
 * request contactless limit step
 *
 */
class ContactlessLimitStep private constructor(private val source: Source<Connect>) : StateListener {

    /**
     * The default constructor supplies a new ProcessingDataSource, so each step instance drives
     * its own source.
     */
    constructor() : this(ProcessingDataSource())

    override fun process(context: StepContext) {
        // the last link stores the processed data as the provider of the outer context
        val chain = ChainBuilder().add(LimitSetupHandler()).add(QualifiersCopyHandler()).add(AmountCheckStep()).add(ZeroAmountHandler()).add(ContactlessLimitHandler()).add(LimitCheckHandler()).add(CvmLimitHandler()).add(LimitResultHandler()).add(LimitFinishHandler()).end { source -> context.state().provider = source.input() as Connect; source.next() }.build()
        // The end link writes the processed Connect back as the outer state's provider before
        // advancing the outer source.
        context.runChain(source, chain)
    }
}
