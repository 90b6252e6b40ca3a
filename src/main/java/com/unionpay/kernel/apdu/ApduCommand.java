/*
 * Encodes a command APDU into one byte array: four header bytes, then, if there is data, a length
 * field, the data and a trailing zero byte, with dataOffset marking where the data begins.
 */
package com.unionpay.kernel.apdu;

public class ApduCommand {
    public final byte[] data;
    public transient int dataOffset;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("APDUCommand: ");
        StringBuilder hex = new StringBuilder();
        for (byte b : this.data) {
            hex.append(String.format("%02X", b));
        }
        sb.append(hex.toString()).append(" [dataOffset: ").append(this.dataOffset).append("]");
        return sb.toString();
    }

    /**
     * Keeps only the low eight bits of each argument; every constructor branch allocates at least
     * four bytes before calling this.
     */
    public final void setHeader(int cla, int ins, int p1, int p2) {
        byte[] bArr = this.data;
        bArr[0] = (byte) cla;
        bArr[1] = (byte) ins;
        bArr[2] = (byte) p1;
        bArr[3] = (byte) p2;
    }

    /**
     * Returns a copy, so edits to the result leave the command unchanged.
     */
    public byte[] getData() {
        return (byte[]) this.data.clone();
    }

    public ApduCommand(int cla, int ins, int p1, int p2, byte[] data2, int dataLength) {
        // Larger lengths would not fit the two extended length bytes.
        if (dataLength > 65535) {
            throw new IllegalArgumentException("dataLength is too large");
        } else if (dataLength == 0) {
            this.data = new byte[4];
            setHeader(cla, ins, p1, p2);
        } else if (dataLength <= 255) {
            // Short length: one-byte Lc, then data, then Le
            this.data = new byte[(dataLength + 6)];
            setHeader(cla, ins, p1, p2);
            byte[] bArr = this.data;
            // Example: dataLength 10 gives a 16-byte array, 0x0A here, data at indexes 5 to 14,
            // and zero at index 15.
            bArr[4] = (byte) dataLength;
            this.dataOffset = 5;
            System.arraycopy(data2, 0, bArr, 5, dataLength);
            bArr[dataLength + 5] = 0;
        } else {
            // Extended length: three-byte Lc, then data, then Le
            this.data = new byte[(dataLength + 8)];
            setHeader(cla, ins, p1, p2);
            byte[] bArr2 = this.data;
            bArr2[4] = 0;
            // Big-endian length: 300 becomes 0x01 0x2C, in a 308-byte array.
            bArr2[5] = (byte) (dataLength >> 8);
            this.data[6] = (byte) dataLength;
            this.dataOffset = 7;
            System.arraycopy(data2, 0, bArr2, 7, dataLength);
            this.data[dataLength + 7] = 0;
        }
    }
}
