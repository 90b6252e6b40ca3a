/*
 * Wraps raw response bytes and keeps the array itself, so clear() can wipe it in place through
 * TlvParser.
 */
package com.s.aa;

import com.s.model.Clearable;
import com.s.dx.TlvParser;

public final class ByteContent implements Clearable {

    private final byte[] data;

    public ByteContent(byte[] data) {
        this.data = data;
    }

    @Override
    public final void clear() {
        TlvParser.clear(data);
    }
}
