package com.sdk.selectppse

import com.sdk.apdu.ApduResult

/** The response to SELECT of the payment system environment (2PAY.SYS.DDF01). */
class SelectPPSEResult : ApduResult()
