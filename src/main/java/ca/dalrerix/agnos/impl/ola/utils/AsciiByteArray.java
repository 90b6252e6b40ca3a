/*
 * Wraps a byte array with two accessors: getData hands back the stored array itself, so writes
 * reach this object, while asBytes returns a fresh copy.
 */
package ca.dalrerix.agnos.impl.ola.utils;

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes;

import java.util.Arrays;

public final class AsciiByteArray implements AsBytes {
    private final byte[] data;

    public AsciiByteArray(byte... data) {
        this.data = data;
    }

    public final byte[] getData() {
        return data;
    }

    @Override
    public byte[] asBytes() {
        return Arrays.copyOf(this.data, this.data.length);
    }
}
