package com.s.ah

import com.sdk.apdu.ApduResult

/** The response to a read command. */
class ReadResult : ApduResult()
