package com.s.connection

import com.s.dm.JobPool
import com.s.dm.JobSource
import com.s.dm.Task
import com.s.session.CoroutineConnectionFactory

/**
 * [JobSource] 实现。
 *
 *  1) 构造参数 [source] 决定下层如何创建一条 Connection；
 *  2) [openConnection] 委托下层创建 Connection，并加入 connections 列表；
 *  3) [cancelAll] 先转发给 source.cancelAll()，再逐条取消已委出去的 Connection、清空列表。
 *
 * 对 connections 列表的读写都在同步块内进行。
 */
class TrackedJobSource(
    private val source: JobPool,
) : JobSource {
    /** 已委出去的所有 Connection 引用，用于 cancelAll 时逐条取消。 */
    private val connections: MutableList<Task<*>> = mutableListOf()

    /**
     * 在锁保护下返回一条新 Connection，并把它加入追踪列表。
     */
    override fun <R> newJob(debounceMs: Long): Task<R> =
        synchronized(this) {
            // The add runs under the same lock as the clear in cancelAll, so a connection is never
            // lost between the two.
            source.newJob<R>(debounceMs).also { connections.add(it) }
        }

    /**
     * 通知下层 source 取消，再取消所有已委出去的 Connection 并清空引用列表。
     */
    override fun cancelAll() {
        // This runs outside the lock, before any tracked connection is cancelled.
        source.cancelAll()
        synchronized(this) {
            // Each cancel() also resets the shared holder, so N tracked connections mean N resets.
            connections.forEach { it.cancel() }
            connections.clear()
        }
    }

    /**
     * The default argument builds a new factory, with its own holder, on every call.
     */
    companion object {
        /**
         * 工厂方法，默认使用 [CoroutineConnectionFactory]。
         */
        fun create(billing: JobPool = CoroutineConnectionFactory()): JobSource =
            TrackedJobSource(billing)
    }
}
