package com.sdk.selectapplication

import com.sdk.apdu.ApduResult

/** The response to SELECT of a card application by its AID. */
class SelectApplicationResult : ApduResult()
