package com.stripe.paymentcollection.metrics

/** Follows a payment collection from end to end, across its stages; members come with their callers. */
internal interface EndToEndEventLogger
