package com.s.session

import com.s.dm.Task
import com.s.errors.ConnectError
import com.s.errors.ReportedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [Connection] 的协程版实现。
 *
 * [start] 在 holder 的作用域里启动协程：切到 IO dispatcher 等待 [debounceMs] 后执行 block，
 * 结果交给 onSuccess，异常交给 onError；[cancel] 取消在途协程并重置 holder。
 */
internal class ConnectCoroutine<R>(
    private val debounceMs: Long,
    private val holder: CoroutineHolder,
) : Task<R> {
    /** 当前在途协程；协程结束时清空。 */
    private var job: Job? = null

    /**
     * 除 [block] 外，两个回调都可为空。
     *  - block：在 IO dispatcher 上执行；抛出的 Exception 先交给 onError，再以 [ReportedException] 抛出；
     *  - onSuccess：block 正常返回时调用；
     *  - onError：block 抛出 Exception 时以原异常调用；其余 Exception（取消除外）包装为 [ConnectError] 后调用。
     */
    override fun execute(
        block: () -> R,
        onSuccess: ((R) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ) {
        // The job reference is overwritten, so cancel() can only reach the most recent start.
        job = holder.scope.launch {
            try {
                val result =
                    withContext(holder.dispatcherProvider.dispatcher) {
                        // The delay runs inside withContext, so a cancellation during the debounce
                        // window skips the block entirely.
                        delay(debounceMs)
                        try {
                            block()
                        } catch (e: Exception) {
                            onError?.invoke(e)
                            // The marker exception lets the outer catch tell apart errors that
                            // onError already received, so each error is reported once.
                            throw ReportedException()
                        }
                    }
                // onSuccess runs back on the scope's dispatcher after withContext returns, not on
                // the IO dispatcher.
                onSuccess?.invoke(result)
            } catch (e: Exception) {
                // 取消不上报；ReportedException 已在 block 的 catch 里回调过 onError，这里不再重复。
                if (e !is ReportedException && e !is CancellationException) onError?.invoke(
                    ConnectError(e),
                )
            } finally {
                // This clears the field even if a newer start already replaced it.
                job = null
            }
        }
    }

    /**
     * 取消当前在途 job，并通知 holder 重置协程上下文。
     */
    override fun cancel() {
        // holder.cancel() runs after the cancel, so later starts launch into a fresh context.
        job?.cancel()
        holder.cancel()
    }
}
