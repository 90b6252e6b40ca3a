/*
 * Runs card authentication when the session state changes. It builds a step chain over the
 * StepContext taken from the state's issuerRemainderData and runs it on that context. The chain
 * first checks tags and key availability, then assembles static data through
 * StaticAuthenticationData. It then verifies that data, checks the issuer and ICC keys, and runs a
 * dispatched check. Every failing branch calls fail, which marks the outcome failed and aborts the
 * session. The closing action stores the context's CA public key index in KernelState and
 * completes the session. The companion keeps shared counters that refresh cached timestamp, memory
 * and random values at fixed call intervals.
 */
package com.sdk.authentication

import android.os.Process
import com.sdk.chain.Builder
import com.sdk.chain.Step
import com.sdk.chain.StepCallback
import com.sdk.state.AuthenticationData
import com.sdk.state.KernelState
import com.sdk.steps.ConditionalStep
import com.sdk.support.Counter
import com.sdk.transaction.Session
import com.s.eb.StateListener
import java.util.Random

class PaymentFlow : StateListener {

    override fun stateChanged(session: Session) {
        // The cast requires a KernelState; any other state type throws ClassCastException.
        val state = session.state() as KernelState
        val context = state.issuerRemainderData.value

        // Marks the processing outcome failed before aborting the session.
        val fail: (StepContext) -> Unit = {
            val outcome = session.processingData().outcome()
            arrayOfNulls<Any>(1)[0] = outcome
            outcome.markFailed()
            session.abort()
        }

        // authData carries the bytes assembled in the static data step to the verify step. That
        // step must therefore stay ahead of verification in the chain.
        val authData = AuthenticationData()

        val builder = Builder<StepContext>()
            .add(ConditionalStep<StepContext>({
                it.tags()
            }, {
                arrayOfNulls<Any>(1)[0] = it.count
                arrayOfNulls<Any>(1)[0] = it.value
            }, {
                arrayOfNulls<Any>(1)[0] = it.count
                arrayOfNulls<Any>(1)[0] = it.value
                fail(it)
            }))
            .add(object : Step {
                override fun run(callback: StepCallback, from: Any) {
                    arrayOfNulls<Any>(1)[0] = (from as StepContext).count
                    arrayOfNulls<Any>(1)[0] = from.value
                    arrayOfNulls<Any>(1)[0] = from.bytes()
                    callback.next(from)
                }
            })
            .add(ConditionalStep<StepContext>({
                it.isKeyAvailable()
            }, {
                arrayOfNulls<Any>(1)[0] = it.state().labelA
                arrayOfNulls<Any>(1)[0] = it.state().attributes
                arrayOfNulls<Any>(1)[0] = it.state().labelB
            }, fail))

        val data = session.processingData()

        builder
            .add(object : Step {
                override fun run(callback: StepCallback, from: Any) {
                    val stepContext = from as StepContext
                    val staticData = StaticAuthenticationData(data)
                    // a tag list that does not resolve to the AIP ends the flow
                    if (staticData.recordBytes.isNotEmpty() && staticData.tlv != null && staticData.profileBytes == null) {
                        arrayOfNulls<Any>(1)[0] = staticData.tlv
                        // All three conditions must hold: with no record bytes or no tag list, the
                        // step continues even though profileBytes is null.
                        fail(stepContext)
                        // Returning without callback.next stops the chain at this step.
                        return
                    }
                    // Holds the record bytes followed by the profile bytes, or the record bytes
                    // alone when profileBytes is null. For example, 20 record bytes plus a 2-byte
                    // profile gives 22 bytes.
                    authData.caPkIndex = staticData.recordBytes + (staticData.profileBytes ?: ByteArray(0))
                    arrayOfNulls<Any>(1)[0] = staticData.tlv
                    arrayOfNulls<Any>(1)[0] = staticData.profileBytes
                    arrayOfNulls<Any>(1)[0] = staticData.recordBytes
                    arrayOfNulls<Any>(1)[0] = authData.caPkIndex
                    callback.next(stepContext)
                }
            })
            .add(object : Step {
                override fun run(callback: StepCallback, from: Any) {
                    arrayOfNulls<Any>(1)[0] = (from as StepContext).state().index
                    arrayOfNulls<Any>(1)[0] = from.details
                    arrayOfNulls<Any>(1)[0] = from.summary()
                    callback.next(from)
                }
            })
            .add(ConditionalStep<StepContext>({
                // verify receives the concatenated static data stored in caPkIndex, and its result
                // decides the branch.
                val verified = it.verify(authData.caPkIndex)
                it.entries().copyOf(9)
                arrayOfNulls<Any>(1)[0] = it.signedData
                arrayOfNulls<Any>(1)[0] = authData.caPkIndex
                verified
            }, {
                arrayOfNulls<Any>(1)[0] = it.status()
                arrayOfNulls<Any>(1)[0] = it.state().result
            }, {
                arrayOfNulls<Any>(1)[0] = it.status()
                arrayOfNulls<Any>(1)[0] = it.state().result
                fail(it)
            }))
            .add(ConditionalStep<StepContext>({
                it.isIssuerKeyValid()
            }, {
                arrayOfNulls<Any>(1)[0] = it.state().modulus
                arrayOfNulls<Any>(1)[0] = it.keyData
            }, {
                arrayOfNulls<Any>(1)[0] = it.state().modulus
                arrayOfNulls<Any>(1)[0] = it.keyData
                fail(it)
            }))
            .add(ConditionalStep<StepContext>({
                it.isIccKeyValid()
            }, {
                arrayOfNulls<Any>(1)[0] = it.state().certificate
            }, {
                arrayOfNulls<Any>(1)[0] = it.state().certificate
                fail(it)
            }))
            .add(ConditionalStep<StepContext>({ context ->
                val args = arrayOf<Any?>(context)
                val field = Counter.next()
                val method = Counter.next()
                val body = Counter.next()
                // The check's result comes from StepContext.dispatch, fed with four Counter.next
                // values and the context. The cast throws if dispatch returns anything other than
                // a Boolean.
                StepContext.dispatch(method, -1996101593, 1996101593, field, Counter.next(), body, args) as Boolean
            }, {
                arrayOfNulls<Any>(1)[0] = it.state().flag
            }, {
                arrayOfNulls<Any>(1)[0] = it.state().flag
                fail(it)
            }))
            .addAction {
                (session.state() as KernelState).caPkIndex = it.caPkIndex()
                arrayOfNulls<Any>(1)[0] = it.state().index
                arrayOfNulls<Any>(1)[0] = (session.state() as KernelState).caPkIndex
                // Completion happens only here; every failure path aborts instead.
                session.complete()
            }
            .build()
            .run(context)
    }

    // each value is refreshed only on every n-th call
    companion object {
        @JvmField
        var cachedTimestamp: Int = 0
        @JvmField
        var timestampCounter: Int = 0

        @JvmField
        var cachedMemory: Int = 0
        @JvmField
        var memoryCounter: Int = 0

        @JvmField
        var randomCounter = 0
        @JvmField
        var cachedRandom: Int = 0

        @JvmField
        var timestampStepCounter: Int = 0
        @JvmField
        var timestampStepCache: Int = 0

        @JvmStatic
        fun nextTimestamp(): Int {

            // A refresh happens when the counter before incrementing is a multiple of 5549295.
            // Call 1 (counter 0) reads the time, calls 2 through 5549295 return the cache, and
            // call 5549296 reads again.
            val id = timestampCounter % 5549295
            timestampCounter++

            if (id != 0) {
                return cachedTimestamp
            }

            // The process start time is a long in milliseconds; toInt keeps only its low 32 bits.
            cachedTimestamp = Process.getStartElapsedRealtime().toInt()

            return cachedTimestamp
        }

        @JvmStatic
        fun nextMemory(): Int {

            // Same pattern every 6356758 calls; totalMemory bytes are truncated to Int by toInt.
            val id = memoryCounter % 6356758
            memoryCounter++

            return if (id != 0) {
                cachedMemory
            } else {
                cachedMemory = Runtime.getRuntime().totalMemory().toInt()
                cachedMemory
            }
        }

        @JvmStatic
        fun nextRandom(): Int {

            val id = randomCounter % 9069354
            randomCounter++

            return if (id != 0) {
                cachedRandom
            } else {
                // A new Random is created only on a refresh, and callers get the same value until
                // the next one.
                cachedRandom = Random().nextInt()
                cachedRandom
            }
        }

        @JvmStatic
        fun nextStamp(): Int {

            val id = timestampStepCounter % 7105319
            timestampStepCounter++

            return if (id != 0) {
                timestampStepCache
            } else {
                // The source is fixed for the life of the process, so this returns the same number
                // as nextTimestamp; only the counter interval differs.
                timestampStepCache = Process.getStartElapsedRealtime().toInt()
                timestampStepCache
            }
        }
    }
}
