package com.s.cj

import com.s.cd.CryptogramMatcher
import com.s.eb.FlowJob
import com.transaction.recovered.SegmentedRecord

/** Header 6A, trailer BC and the signed data format of the recovered data. */
internal fun CryptogramMatcher.verify(record: SegmentedRecord) = matches(record)

/** A failed rule ends the authentication job; the flags are set by the caller. */
internal fun FlowJob<*>.onRuleFailed() = fail()

internal fun FlowJob<*>.onRulesPassed() = proceed()
