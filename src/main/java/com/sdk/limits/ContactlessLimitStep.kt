/*
 * Runs transaction pre-processing as a nested chain. Each call to handle builds a new chain of
 * nine handlers, including the amount checks below, ends it with a link that stores the result on
 * the outer job, and runs it against the source given at construction. Every run gets new handler
 * objects, so no handler state carries over between runs.
 */
package com.sdk.limits

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.eb.Source
import com.s.eb.StateListener
import com.sdk.chain.Chain
import com.sdk.chain.ChainHandler
import com.sdk.combination.CombinationSource
import com.sdk.preprocessing.AmountCheckStep
import com.sdk.preprocessing.ContactlessLimitHandler
import com.sdk.preprocessing.CvmLimitHandler
import com.sdk.preprocessing.FloorLimitHandler
import com.sdk.preprocessing.PendingCheckHandler
import com.sdk.preprocessing.OfflineQualifierHandler
import com.sdk.preprocessing.BillingInitializer
import com.sdk.preprocessing.QualifiersCopyHandler
import com.sdk.preprocessing.ZeroAmountHandler

/**
 * request contactless limit step
 *
 */
class ContactlessLimitStep private constructor(private val source: Source<PreProcessingData>) : StateListener<Any?> {

    /**
     * The no-argument constructor defaults the source to a CombinationSource, cast unchecked to
     * Source<PreProcessingData>, so a wrong element type would only fail where the data is later
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(CombinationSource() as Source<PreProcessingData>)

    override fun handle(chain: Chain<FlowJob<Any?>>, data: FlowJob<Any?>) =
        StateListener.Ticker.dispatch(this, chain, data)

    /**
     * AmountCheckStep and ZeroAmountHandler need no cast because both are declared
     * StateListener<PreProcessingData>, while the other handlers are cast unchecked to the same
     * handler type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(context: FlowJob<Any?>) {
        // the last link stores the processed data as the provider of the outer context
        val chain = FlowJobRequest<PreProcessingData>().withRequest(BillingInitializer() as ChainHandler<FlowJob<PreProcessingData>>).withRequest(QualifiersCopyHandler() as ChainHandler<FlowJob<PreProcessingData>>).withRequest(AmountCheckStep()).withRequest(ZeroAmountHandler()).withRequest(ContactlessLimitHandler() as ChainHandler<FlowJob<PreProcessingData>>).withRequest(FloorLimitHandler() as ChainHandler<FlowJob<PreProcessingData>>).withRequest(CvmLimitHandler() as ChainHandler<FlowJob<PreProcessingData>>).withRequest(OfflineQualifierHandler() as ChainHandler<FlowJob<PreProcessingData>>).withRequest(PendingCheckHandler() as ChainHandler<FlowJob<PreProcessingData>>).withRequest { _, source -> context.processingData().preProcessingData = source.data(); source.proceed() }.build()
        // The end link writes the processed data back as the session's pre-processing data before
        // advancing the outer source.
        context.run(source, chain)
    }
}
