/*
 * Declares four dropped-log count kinds; the constants carry no data or behavior.
 */
package com.stripe.monitorlogsystem

enum class DroppedLogCount {
    ON_EXCEPTION,
    SINGLE,
    BATCH,
    ALL,
}
