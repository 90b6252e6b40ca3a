package com.s.session

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * 业务协程调度器。上下文由"主线程 dispatcher + 子 Job"组成，另提供 IO dispatcher；
 * 调用 [cancelJobs] 取消当前上下文里的任务，[reset] 用于复位（取消 + 重建上下文）。
 *
 * @param jobProvider 子 Job 的来源，默认 [JobHolder]。
 * @param mainChosen  主线程 dispatcher，默认 [Dispatchers.Main]。
 * @param ioChosen    IO 线程 dispatcher，默认 [Dispatchers.IO]。
 */
class DefaultCoroutineSource(
    private val jobProvider: JobProvider = JobHolder(),
    private val mainChosen: CoroutineDispatcher = Dispatchers.Main,
    private val ioChosen: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineSource {
    /**
     * The context is built at construction time, so the first job() call happens here rather than
     * on first use.
     */
    private var context: CoroutineContext = main().plus(jobProvider.job)
    override val coroutineContext: CoroutineContext
        get() = context

    /** 主线程 dispatcher。 */
    fun main(): CoroutineDispatcher = mainChosen

    /** IO 线程 dispatcher。 */
    override fun io(): CoroutineDispatcher = ioChosen

    /** 取消当前上下文里的 Job 及其子协程。 */
    fun cancelJobs() {
        // This cancels the Job in the current context, so coroutines launched from it stop as
        // well.
        coroutineContext.cancel()
    }

    /**
     * 复位调度器：如果当前上下文还在 active 状态就先取消，然后用 jobProvider
     * 给出的 Job 重建上下文。
     */
    override fun reset() {
        // A context that was already cancelled is not cancelled a second time before the rebuild.
        if (context.isActive) {
            cancelJobs()
        }
        // This takes a fresh Job only because JobHolder replaces cancelled Jobs; a provider that
        // returned the same Job would leave the context cancelled.
        context = main().plus(jobProvider.job)
    }
}
