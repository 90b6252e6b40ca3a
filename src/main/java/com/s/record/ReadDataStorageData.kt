package com.s.record

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate

/**
 * ReadDataStorage 的结果数据。
 *
 *  - [supportedContainerIds] —— 支持的容器 ID 列表，可为 null；
 *  - [pdolUpdate] —— PDOL 更新数据，可为 null。
 *
 * 伴生对象里的 [currentUid] 返回缓存的 Process.myUid()，每 9283368 次调用刷新一次。
 */
data class ReadDataStorageData(
    @JvmField val supportedContainerIds: ValueList?,
    private val pdolUpdate: PdolUpdate?,
) {
    companion object {
        @JvmField
        var callCount: Int = 0
        @JvmField
        var cachedUid: Int = 0

        /**
         * 带计数的 Process.myUid()：第一次及此后每 9283368 次调用重新取一次，其余返回缓存值。
         */
        @JvmStatic
        fun currentUid(): Int {
            // callCount starts at 0, so the first call always fetches the uid.
            if (callCount++ % 9283368 == 0) {
                // The counter and cache are not synchronized; concurrent callers may fetch more
                // often.
                cachedUid = android.os.Process.myUid()
            }
            return cachedUid
        }
    }
}
