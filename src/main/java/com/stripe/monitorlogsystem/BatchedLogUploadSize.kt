package com.stripe.monitorlogsystem

/**
 * Size bucket of one uploaded batch, so that upload metrics carry no exact sizes.
 */
enum class BatchedLogUploadSize {
    LESS_THAN_ZERO,
    ZERO_TO_TEN_KB,
    TEN_KB_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_THREE_MB,
    OVER_THREE_MB;

    companion object {
        /**
         * Upper bounds are exclusive: 10240 bytes is TEN_KB_TO_HUNDRED_KB.
         */
        fun fromBytes(sizeInBytes: Long): BatchedLogUploadSize = when {
            sizeInBytes < 0 -> LESS_THAN_ZERO
            sizeInBytes < 10 * 1024 -> ZERO_TO_TEN_KB
            sizeInBytes < 100 * 1024 -> TEN_KB_TO_HUNDRED_KB
            sizeInBytes < 1024 * 1024 -> HUNDRED_KB_TO_ONE_MB
            sizeInBytes < 3 * 1024 * 1024 -> ONE_MB_TO_THREE_MB
            else -> OVER_THREE_MB
        }
    }
}
