package com.s.session

import kotlinx.coroutines.Job

/**
 * [JobProvider] 默认实现。
 *
 *  - 懒创建：第一次调用 [job] 时才创建 Job；
 *  - 若当前 Job 已被取消，再次调用 [job] 时会重建一个新 Job。
 */
class JobHolder : JobProvider {
    private var job: Job? = null

    override fun getJob(): Job {
        // A cancelled Job cannot start new children, so it is replaced instead of being returned.
        if (job == null || job!!.isCancelled) {
            job = Job()
        }
        return job!!
    }
}
