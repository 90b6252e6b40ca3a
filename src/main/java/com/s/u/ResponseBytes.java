/*
 * Wraps raw response bytes so they can be wiped through Clearable by TlvParser.clear.
 */
package com.s.u;

import com.s.model.Clearable;
import com.s.dx.TlvParser;

public final class ResponseBytes implements Clearable {

    /**
     * The array is kept as given, with no copy, so clear acts on the caller's array as well.
     */
    public final byte[] data;

    public ResponseBytes(byte[] data) {
        this.data = data;
    }

    @Override
    public final void clear() {
        TlvParser.clear(this.data);
    }
}
