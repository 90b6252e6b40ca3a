/*
 * Validates dynamic authentication data by running it through a chain of condition steps built
 * fresh on each handle call. The data comes from the transaction's AuthSession. Every failing
 * condition routes to one callback that marks the outcome failed and reports the rule failure.
 * Completion copies the record's result and header TLVs back into the context and reports success.
 * A companion keeps a sampled process id.
 */
package com.s.cj

import com.sdk.auth.AuthRecord
import com.sdk.auth.AuthSession
import com.sdk.checks.CheckChain as ChainBuilder
import com.sdk.checks.ConditionStep
import com.s.eb.StateListener
import com.sdk.state.TransactionContext
import java.util.Arrays

class RuleChecker : StateListener<Any?> {
    override fun handle(chain: com.sdk.chain.Chain<TransactionContext>, data: TransactionContext) = StateListener.Ticker.dispatch(this, chain, data)

    override fun handle(context: TransactionContext) {
        // Both casts throw ClassCastException if the session or its stored value has another type.
        val action = (context.session() as AuthSession).dynamicAuthData.value as DynamicAuthData
        // This is the shared failure path, so every step fails the same way.
        val transitionToFallback: (DynamicAuthData) -> Unit = {
            context.processingData().outcome().setFailed()
            context.onRuleFailed()
        }
        // The conditions run in order. First, data must be non-empty and the same length as
        // referenceData. Next come the DispatchAction pass-through and provider verification of
        // the record. Then the entry's current value must be in its allowed set. Finally, the
        // header id, checksum and digest are compared by content with Arrays.equals, which treats
        // two nulls as equal. The checksum failure callback is wrapped in ElapsedClock, which just
        // calls it.
        ChainBuilder<DynamicAuthData>()
            .then(ConditionStep(
                condition = { it.data.isNotEmpty() && it.data.size == it.referenceData.size },
                onPass = { },
                onFail = { transitionToFallback(it) }
            ))
            .then(DispatchAction())
            .then(ConditionStep(
                condition = {
                    it.provider.verify(it.record() as AuthRecord)
                },
                onPass = { },
                onFail = transitionToFallback
            ))
            .then(ConditionStep(
                condition = {
                    val entry = it.record().entry
                    entry.allowed.contains(entry.current)
                },
                onPass = { },
                onFail = { transitionToFallback(it) }
            ))
            .then(
                ConditionStep(
                    condition = { Arrays.equals(it.header().id, it.expectedId) },
                    onPass = { },
                    onFail = { transitionToFallback(it) }
                )
            )
            .then(
                ConditionStep(
                    condition = { Arrays.equals(it.computedChecksum.value, it.record().checksum) },
                    onPass = { },
                    onFail = ElapsedClock(transitionToFallback)
                )
            )
            .then(
                ConditionStep(
                    condition = { Arrays.equals(it.computedDigest.value, it.record().entry.digest) },
                    onPass = { },
                    onFail = { transitionToFallback(it) }
                )
            )
            .onComplete {
                // Copies the entry result and header TLVs into the context ahead of signalling
                // success.
                context.processingData().authResult = it.record().entry.result
                (context.session() as AuthSession).authTlvs = it.header().tlvs
                context.onRulesPassed()
            }
            .build().start(action)
    }

    companion object {
        var callCount: Int = 0
        var cachedPid: Int = 0

        /** Returns the process id, re-reading it only once every 7533354 calls. */
        fun pid(): Int {
            // The check uses the count before incrementing, so the first call, at count 0, reads
            // the real pid.
            val shouldUpdate = callCount % 7533354 == 0
            callCount++
            if (!shouldUpdate) return cachedPid
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }
}
