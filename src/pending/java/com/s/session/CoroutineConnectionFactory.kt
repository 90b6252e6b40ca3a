package com.s.session

import com.s.connection.Connection
import com.s.connection.ConnectionFactory

/**
 * 基于协程的 [ConnectionFactory] 实现，持有一份 [CoroutineHolder]：
 *  - [newConnection]：把同一个 holder 注入每条 [ConnectCoroutine]；
 *  - [cancelAll]：转发到 holder.reset()。
 */
class CoroutineConnectionFactory(
    private val holder: CoroutineHolder = CoroutineHolder(),
) : ConnectionFactory {
    /**
     * Every connection shares the one holder, so resetting it for one connection affects the scope
     * used by all of them.
     */
    override fun <R> newConnection(debounceMs: Long): Connection<R> =
        ConnectCoroutine(debounceMs, holder)

    /**
     * Only resets the shared holder; it does not cancel coroutines that were already launched.
     */
    override fun cancelAll() {
        holder.reset()
    }
}
