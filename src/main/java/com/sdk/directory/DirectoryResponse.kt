package com.sdk.directory

import com.sdk.selectppse.SelectPPSEResponseContent
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/** The answer to SELECT of the payment directory (PPSE): its content, or the error instead. */
class DirectoryResponse(val response: SelectPPSEResponseContent?, @JvmField val error: ApduError?)
