package com.galvevik.data

/** The job a processing-data source is asked by. */
typealias ProcessingContext = com.s.eb.FlowJob<Any?>
