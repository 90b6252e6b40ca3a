/*
 * Creates one id per crypto command, each built in the current IdSpace from a fixed command name.
 * The crypto component's handler table and its outgoing request messages both read these same ids,
 * so a request header always matches a registered handler key.
 */
package com.s.gx;

public final class CommandSet {
    /**
     * The field named build holds the random-number command id; the other fields are named after
     * their commands. Each is set once in the constructor and read by CryptoComponent and
     * CryptoTerminalOperations.
     */
    com.zaldanix.ids.Id build
            ,caKeyPresentBuild
            ,issuerRevokedBuild
            ,caPublicKeyBuild
            ,sha1Build
            ,md5Build
            ,sha256Build
            ,decryptBuild
            ;

    private final String
             randomCommand = "GENERATE_RANDOM_NUMBER"
            ,caKeyPresentCommand = "CHECK_CA_PUBLIC_KEY_PRESENT"
            ,issuerRevokedCommand = "CHECK_ISSUER_CERTIFICATE_REVOKED"
            ,caPublicKeyCommand = "GET_CA_PUBLIC_KEY"
            ,sha1Command = "CALCULATE_SHA-1"
            ,md5Command = "CALCULATE_MD5"
            ,sha256Command = "CALCULATE_SHA-256"
            ,decryptCommand = "DECRYPT_DATA";

    /**
     * IdSpace.current() is read again for each of the eight ids at construction time, so all of
     * them belong to whatever space is current when the CommandSet is created.
     */
    public CommandSet() {
        this.build = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), randomCommand);
        this.caKeyPresentBuild = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), caKeyPresentCommand);
        this.issuerRevokedBuild = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), issuerRevokedCommand);
        this.caPublicKeyBuild = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), caPublicKeyCommand);
        this.sha1Build = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), sha1Command);
        this.md5Build = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), md5Command);
        this.sha256Build = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), sha256Command);
        this.decryptBuild = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), decryptCommand);
    }
}
