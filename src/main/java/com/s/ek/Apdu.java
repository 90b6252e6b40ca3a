package com.s.ek;

import android.os.Process;

/**
 * Class representing an APDU command that follows ISO/IEC 7816-4.
 */
public class Apdu {

    public static int counter;
    public static int cachedCpuTime;
    public byte[] header;
    private final int headerLength = 4;
    public String description = "";
    private boolean hasLe = false;
    private byte le;
    private byte dataLength;
    public byte[] data;

    /**
     * Initialize an APDU with no data and the provided LE value.
     *
     * @param cla Instruction class - indicates the type of command (interindustry, proprietary, etc.)
     * @param ins Instruction code specific to the command
     * @param p1  First instruction parameter.
     * @param p2  Second instruction parameter.
     * @param le  Maximum number of bytes expected in the data field of the response to the command
     */
    public Apdu(byte cla, byte ins, byte p1, byte p2, byte le) {
        this.initHeader(cla, ins, p1, p2);
        this.le = le;
        hasLe = true;
    }

    /**
     * Initialize an APDU with provided data value and length.
     *
     * @param cla     Instruction class - indicates the type of command (interindustry, proprietary, etc.)
     * @param ins     Instruction code specific to the command
     * @param p1      First instruction parameter.
     * @param p2      Second instruction parameter.
     * @param data    Command data.
     * @param le      Maximum number of bytes expected in the data field of the response to the command
     */
    public Apdu(byte cla, byte ins, byte p1, byte p2, byte[] data, byte le) {
        this.initHeader(cla, ins, p1, p2);
        this.dataLength =
                (data != null) ? (byte) data.length : 0;
        this.data = data;
        this.le = le;
        hasLe = true;
    }

    /**
     * Init and validate command header.
     *
     * @param cla - instruction class.
     * @param ins - instruction code.
     * @param p1  - first instruction parameter.
     * @param p2  - second instruction parameter.
     */
    private void initHeader(byte cla, byte ins, byte p1, byte p2) {

        header = new byte[headerLength];
        header[0] = cla;
        header[1] = ins;
        header[2] = p1;
        header[3] = p2;

        // Class 0x80 accepts only the proprietary instructions listed below, and class 0 only READ
        // RECORD and SELECT. Any other instruction under these two classes throws ApduException.
        // Every other class is accepted and gets an empty description.
        switch (cla) {
            case (byte) 0x80:
                switch (ins) {
                    case (byte) 0xA8:
                        description = "GET PROCESSING OPTIONS";
                        break;
                    case (byte) 0xAE:
                        description = "GENERATE AC";
                        break;
                    case (byte) 0xCA:
                        description = "GET DATA";
                        break;
                    case (byte) 0xDA:
                        description = "PUT DATA";
                        break;
                    case (byte) 0xEA:
                        description = "EXCHANGE RELAY RESISTANCE DATA";
                        break;
                    case (byte) 0x2A:
                        description = "COMPUTE CRYPTOGRAPHIC CHECKSUM";
                        break;
                    default:
                        // The byte is promoted to a signed int in the message, so 0xFF prints as
                        // -1.
                        throw new ApduException("Unknown command: " + ins);
                }
                break;

            case 0:
                switch (ins) {
                    case (byte) 0xB2:
                        description = "READ RECORD";
                        break;
                    case (byte) 0xA4:
                        description = "SELECT COMMAND";
                        break;
                    default:
                        throw new ApduException("Unknown command: " + ins);
                }
                break;
            default:
                description = "";
                break;
        }
    }

    /**
     * Serialize the APDU to byte array.
     *
     * @return the serialized bytes.
     */
    public final byte[] toByteArray() {
        // With data, the length is four header bytes, one Lc byte and the data; without data it is
        // the header only. For example, three data bytes plus Le give 4 + 1 + 3 + 1 = 9 bytes.
        int arrayDataLength = (data != null) ? data.length + 5 : headerLength;
        // Both constructors set hasLe, so a trailing Le byte is always appended.
        if (hasLe) {
            arrayDataLength++;
        }
        byte[] mlData = new byte[arrayDataLength];

        System.arraycopy(header, 0, mlData, 0, headerLength);

        if (data != null) {
            mlData[4] = dataLength;
            // Masking with 0xFF reads the stored length as unsigned, so 128 to 255 data bytes are
            // not copied as a negative count.
            System.arraycopy(data, 0, mlData, 5, dataLength & 0xFF);
        }

        if (hasLe)
            mlData[arrayDataLength - 1] = le;

        return mlData;
    }

    /**
     * Returns the cached elapsed CPU time, refreshing it on every 9670680th call.
     */
    public static int nextCpuTime() {
        // The counter is read and incremented without synchronization, so concurrent callers can
        // skip or repeat a refresh.
        int current = counter;
        // Only calls where the counter is a multiple of 9670680 query the process, and the first
        // call (counter 0) refreshes. All other calls return the cached value.
        int remainder = current % 9670680;
        counter = current + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        return (cachedCpuTime = (int) Process.getElapsedCpuTime());
    }
}
