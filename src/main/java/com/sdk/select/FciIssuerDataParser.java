/*
 * Reads the FCI issuer discretionary data TLV from a response. The value is handed to the child
 * parser given at construction, and the result is wrapped in a ProprietaryTemplateDataPpse.
 */
package com.sdk.select;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.s.emv.FciIssuerDataPpse;
import com.s.emv.ProprietaryTemplateDataPpse;
import com.sdk.parser.ChildParser;
import com.sdk.parser.TlvResponseParser;
import com.s.dx.TlvParser;

import java.util.Random;

public final class FciIssuerDataParser
        extends TlvResponseParser {

            public FciIssuerDataParser(ChildParser parser) {
                super(parser);
            }

    @Override
    public final Object parseContent(byte[] response) {
        // The TLVs are first filtered down to the discretionary-data tag, then that tag is looked
        // up, so the content is null when the tag is absent or empty.
        byte[] content = findTlv(TlvParser.filterByTag(response, EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.tag()), EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.tag()).getContent();
        // Without content the child parser is skipped and the wrapper holds null. The cast throws
        // if the child parser returns some other type.
        FciIssuerDataPpse directory = content == null ? null : (FciIssuerDataPpse) this.parseChild(content);

                return new ProprietaryTemplateDataPpse(directory);
            }

    public static int randomSeed;
    public static int randomCounter;

    // Draws a new random value only on every 5408037th call, otherwise returns the cached value.
    public static int getRandomSeed() { int c=randomCounter; randomCounter=c+1; if (c%5408037!=0) return randomSeed; return randomSeed= new Random().nextInt(); }
            }
