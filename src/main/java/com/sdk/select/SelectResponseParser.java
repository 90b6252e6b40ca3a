/*
 * Parses a SELECT response by finding the FCI template value and passing it to the template parser
 * given at construction. Errors become SelectApduError instances.
 */
package com.sdk.select;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.s.emv.FciTemplate;
import com.s.emv.ProprietaryTemplateDataPpse;
import com.sdk.parser.ResponseParser;
import com.sdk.parser.TemplateParser;
import com.sdk.selection.SelectResult;
import com.s.dx.TlvParser;

public final class SelectResponseParser
        implements ResponseParser {

        private final TemplateParser<ProprietaryTemplateDataPpse> fciParser;

        public SelectResponseParser(TemplateParser<ProprietaryTemplateDataPpse> fciParser) {
                this.fciParser = fciParser;
                }

        @Override
        public final ApduError toError(byte[] bytes) {
                return new SelectApduError(bytes);
                }

        @Override
        public final Object parseContent(byte[] bytes) {
                    (new Object[1])[0] = bytes;
                    byte[] template = TlvParser.findValue(bytes, EmvTag.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.tag());
                    // A response without an FCI template still yields a SelectResult, just holding
                    // null instead of a parsed template.
                    FciTemplate fciTemplate = template != null ? this.fciParser.parseTemplate(template) : null;
                            return new SelectResult(fciTemplate);
                }
        }
