/*
 * If the state is enabled and the UI request's hold time is positive, shows the confirm request
 * after that delay and then moves on; otherwise it moves on at once.
 */
package com.sdk.uisteps

import com.s.eb.StateListener
import com.sdk.flow.StepContext
import com.sdk.uidata.UiData

/**
 * Send order to UI to launch
 *
 */
class CardRemovalStep : StateListener {

    private val multiplier = 100
    private var defaultTimeout : Long = 0L

    override fun process(context: StepContext) {
        val cfg = context.input() as UiData
        // The hold time is scaled by 100, so 5 gives 500; a missing value gives 0, which skips the
        // delay.
        val holdingTime = (cfg.uiRequest?.holdTime?.toLong() ?: defaultTimeout)  * multiplier
        val confirm = if (context.state().enabled) "1" else "0"
        if (context.state().enabled && holdingTime > defaultTimeout) {
            context.schedule(holdingTime) {
                (context.input() as UiData).confirmRequest?.let { context.showUi(it) }
                context.next()
            }
        } else {
            context.next()
        }
    }
}
