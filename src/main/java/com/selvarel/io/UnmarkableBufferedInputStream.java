/*
 * Buffers a stream but reports no mark support, so callers checking markSupported skip mark and
 * reset.
 */
package com.selvarel.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class UnmarkableBufferedInputStream extends BufferedInputStream {
    public UnmarkableBufferedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
