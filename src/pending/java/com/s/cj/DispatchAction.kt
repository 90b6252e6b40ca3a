package com.s.cj

import com.sdk.chain.Chain
import com.sdk.chain.ChainStep

class DispatchAction internal constructor() : ChainStep<DynamicAuthData> {
    /**
     * Passes the data straight on without checking anything, keeping the chain moving.
     */
    override fun handle(currentState: Chain<DynamicAuthData>, context: DynamicAuthData) {
        currentState.next(context)
    }
}
