/*
 * When its state is entered, runs the session's CheckTarget through a chain of conditional checks.
 * Each ConditionalStep tests one predicate and does nothing when it holds; otherwise a shared
 * handler resets the environment's monitor and fails the state context. When the chain completes,
 * the target's outcome is stored in the session and the state advances.
 */
package com.sdk.flow

import com.sdk.chain.ChainBuilder
import com.sdk.chain.Step
import com.sdk.checks.CheckTarget
import com.sdk.runtime.Noise
import com.sdk.session.VerificationSession
import com.sdk.state.StateContext
import com.s.eb.StateListener
import com.sdk.steps.ConditionalStep

class CheckChainListener : StateListener {

    override fun onEnter(featurePolicy: StateContext) {
        // Used by every failing branch; the monitor is reset before fail() is called.
        val logger: (CheckTarget) -> Unit = {
            featurePolicy.environment().monitor().reset()
            featurePolicy.fail()
        }

        // Both session casts throw if the session is not a VerificationSession.
        ChainBuilder<CheckTarget>()
            .add(ConditionalStep(
                { target: CheckTarget -> target.isAccepted() },
                { _: CheckTarget -> },
                { target: CheckTarget -> logger(target) }
            ))
            .add(Step<CheckTarget> { chain, target -> chain.proceed(target) })
            .add(ConditionalStep(
                { target: CheckTarget -> target.isAllowed() },
                { _: CheckTarget -> },
                logger
            ))
            .add(Step<CheckTarget> { chain, target -> chain.proceed(target) })
            .add(ConditionalStep(
                { target: CheckTarget -> target.matches(ByteArray(0)) },
                { _: CheckTarget -> },
                { target: CheckTarget -> logger(target) }
            ))
            .add(ConditionalStep(
                { target: CheckTarget -> target.isValid() },
                { _: CheckTarget -> },
                { target: CheckTarget -> logger(target) }
            ))
            .add(ConditionalStep(
                { target: CheckTarget -> target.isSupported() },
                { _: CheckTarget -> },
                { target: CheckTarget -> logger(target) }
            ))
            .add(ConditionalStep(
                { target: CheckTarget ->
                    val first = Noise.next()
                    // Draws happen in the order first, second, third, then a fourth during
                    // argument evaluation, but are passed in a different order, so moving these
                    // lines changes which value reaches which argument.
                    val second = Noise.next()
                    val third = Noise.next()
                    // The result is cast to Boolean, so any other return type throws instead of
                    // counting as a failed check.
                    CheckTarget.dispatch(
                        second, -1996101593, 1996101593, first, Noise.next(), third,
                        arrayOf<Any?>(target)
                    ) as Boolean
                },
                { _: CheckTarget -> },
                { target: CheckTarget -> logger(target) }
            ))
            .onComplete { target: CheckTarget ->
                (featurePolicy.session() as VerificationSession).outcome = target.outcome()
                featurePolicy.advance()
            }
            .build()
            .start((featurePolicy.session() as VerificationSession).targetLazy.value)
    }
}
