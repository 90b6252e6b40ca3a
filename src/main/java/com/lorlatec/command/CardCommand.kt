/*
 * Passes an APDU request with its parser and data contexts unchanged to As, and supplies a
 * CardCommandResponseParser as its Dashboard.
 */
package com.lorlatec.command

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.lorlatec.data.DataContext
import com.lorlatec.parser.ParserContext
import com.s.dv.create as lazyValue

internal class CardCommand(
    request: ApduRequest<*>,
    parserContext: ParserContext,
    dataContext: DataContext
) : As(request, parserContext, dataContext) {

    /**
     * The parser is built inside a lambda given to the lazyValue delegate.
     */
    override val Dashboard by lazyValue { CardCommandResponseParser() }
}
