/*
 * Forwards each reported reset reason to collectors of resetReasonFlow by emitting it from a
 * coroutine in the injected scope, so callers never suspend.
 */
package com.stripe.firmware.resetreason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultResetReasonRepository(private val scope: CoroutineScope) :
    ResetReasonRepository {
    /**
     * There is no replay, so values reported while nothing is collecting are lost.
     */
    private val _resetReasonFlow: MutableSharedFlow<ResetReason> = MutableSharedFlow()
    override val resetReasonFlow: Flow<ResetReason> = _resetReasonFlow

    override fun reportResetReason(resetReason: ResetReason) {
        scope.launch {
            _resetReasonFlow.emit(value = resetReason)
        }
    }
}
