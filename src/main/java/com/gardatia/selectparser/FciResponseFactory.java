/*
 * Parses a SELECT response: buildResponse finds the FCI template value and hands it to the
 * injected TemplateParser, and wraps the resulting FciTemplate in a SelectResult; failing
 * responses become SelectApduError.
 */
package com.gardatia.selectparser;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.s.emv.FciTemplate;
import com.s.emv.ProprietaryTemplateDataSelect;
import com.gardatia.parser.ResponseParser;
import com.gardatia.parser.TemplateParser;
import com.sdk.selection.SelectResult;
import com.s.dx.TlvParser;

public final class FciResponseFactory implements ResponseParser {
    /**
     * Decodes the content of the FCI template; it is set once by the caller and is never replaced.
     */
    private final TemplateParser<ProprietaryTemplateDataSelect> fciParser;

    public FciResponseFactory(TemplateParser<ProprietaryTemplateDataSelect> fciParser) {
        this.fciParser = fciParser;
    }

    @Override
    public final ApduError createError(byte[] bArr) {
        return new SelectApduError(bArr);
    }

    @Override
    public final Object parse(byte[] bArr) {
        // Returns the same SelectResult as buildResponse, typed as Object to fit the
        // ResponseParser contract.
        return buildResponse(bArr);
    }

    public final SelectResult buildResponse(byte[] bArr) {
        FciTemplate fciTemplate;
        byte[] findTag = TlvParser.findValue(bArr, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.tag());
        // When the FCI template tag is absent, the result carries a null template instead of an
        // error.
        if (findTag != null) {
            fciTemplate = this.fciParser.parseTemplate(findTag);
        } else {
            fciTemplate = null;
        }
        return new SelectResult(fciTemplate);
    }
}
