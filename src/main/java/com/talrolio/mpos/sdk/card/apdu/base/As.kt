package com.talrolio.mpos.sdk.card.apdu.base

import com.lorlatec.data.DataContext
import com.lorlatec.parser.ParserContext

/**
 * A card command over its request and the parser and data contexts it runs in; each command
 * gives the parser of its response as [Dashboard].
 */
abstract class As(request: ApduRequest<*>, parserContext: ParserContext, dataContext: DataContext) {
    abstract val Dashboard: Any
}
