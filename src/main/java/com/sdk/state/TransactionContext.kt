package com.sdk.state

/** The job a transaction step runs in. */
typealias TransactionContext = com.s.eb.FlowJob<Any?>
