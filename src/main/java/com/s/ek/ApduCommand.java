package com.s.ek;

/**
 * Enumeration of different ApduCommands.
 * Each command is tagged with the relevant instruction code.
 */
public enum ApduCommand {

    SELECT(0xA4),
    GPO(0xA8),
    READ_RECORD(0xB2),
    PUT_DATA(0xDA),
    GENERATE_AC(0xAE),
    GET_DATA(0xCA),
    COMPUTE_CRYPTOGRAPHIC_CHECKSUM(0x2A),
    EXCHANGE_RELAY_RESISTANCE(0xEA);

    /**
     * Read directly by callers; the value fits in one byte, so it must be cast to byte when placed
     * in an APDU header.
     */
    public final int instructionCode;

    ApduCommand(int instructionCode) {
        this.instructionCode = instructionCode;
    }

    /**
     * The command's header in the interindustry class (CLA 00) with parameters p1 and p2.
     */
    public final com.talrolio.mpos.sdk.card.apdu.base.RequestHeader header(int p1, int p2) {
        return new com.talrolio.mpos.sdk.card.apdu.base.RequestHeader(0x00, instructionCode, p1, p2);
    }
}
