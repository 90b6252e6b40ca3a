package com.s.ch

/** One key recovery of the offline data authentication chain, over its inputs. */
class OdaKeyRetrieval(val config: OdaKeyRetrievalConfig)
