package com.lorlatec.parsers;

import com.lorlatec.bytes.ValueParser;

/**
 * The Application File Locator (tag 94, EMV Book 3 10.2) is a list of four-byte entries: SFI,
 * first record, last record, records for offline data authentication.
 */
public final class AflParser implements ValueParser {
    @Override
    public boolean parse(byte[] value) {
        return value.length > 0 && value.length % 4 == 0;
    }
}
