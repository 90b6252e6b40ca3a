/*
 * Reacts to a state change by reading the step's payload as a SelectionContext. It dispatches that
 * context's source data with a request matching the given tag, optionally limited to a range, and
 * fails the step from the request's failure callback.
 */
package com.billing.selection

import com.billing.entry.SelectionContext
import com.billing.flow.FixedSource
import com.billing.flow.RequestBuilder
import com.s.eb.StateListener
import com.billing.flow.Step
import com.billing.matchers.TagMatcher
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import kotlin.ranges.IntRange

class EntrySelector @JvmOverloads constructor(
    private val tag: EmvTag,
    private val range: IntRange? = null
) : StateListener {
    override fun onStateChanged(step: Step<*>) {
        val attributes = step.payload() as SelectionContext

        step.dispatch(
            FixedSource(
                attributes.sourceData
            ),
            RequestBuilder()
                .withCondition(TagMatcher(tag, range))
                .onFailure { step.fail() }
                .build()
        )
    }
}
