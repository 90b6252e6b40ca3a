package com.s.session

import com.s.dm.JobPool
import com.s.dm.Task

/**
 * 基于协程的 [ConnectionFactory] 实现，持有一份 [CoroutineHolder]：
 *  - [newConnection]：把同一个 holder 注入每条 [ConnectCoroutine]；
 *  - [cancelAll]：转发到 holder.cancel()。
 */
class CoroutineConnectionFactory(
    private val holder: CoroutineHolder = CoroutineHolder(),
) : JobPool {
    /**
     * Every connection shares the one holder, so resetting it for one connection affects the scope
     * used by all of them.
     */
    override fun <R> newJob(debounceMs: Long): Task<R> =
        ConnectCoroutine(debounceMs, holder)

    /**
     * Only resets the shared holder; it does not cancel coroutines that were already launched.
     */
    override fun cancelAll() {
        holder.cancel()
    }
}
