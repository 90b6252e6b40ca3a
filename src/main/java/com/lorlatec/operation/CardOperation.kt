/*
 * Hands an APDU request and its parser and data contexts unchanged to As, and supplies a
 * CardOperationResponseParser as its Dashboard.
 */
package com.lorlatec.operation

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.lorlatec.data.DataContext
import com.lorlatec.parser.ParserContext
import com.s.dv.create as lazyValue

internal class CardOperation (
    request: ApduRequest<*>,
    parserContext: ParserContext,
    dataContext: DataContext
) : As(request, parserContext, dataContext) {
    /**
     * Declaring the narrower CardOperationResponseParser type lets callers use that parser's
     * members without a cast.
     */
    override val Dashboard: CardOperationResponseParser by lazyValue { CardOperationResponseParser() }
}
