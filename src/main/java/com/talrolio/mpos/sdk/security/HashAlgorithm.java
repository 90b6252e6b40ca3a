package com.talrolio.mpos.sdk.security;

/**
 * Hash algorithms paired with their standard Java algorithm name; only SHA-1 is defined.
 */
public enum HashAlgorithm {

    SHA_1("SHA-1");

    final String algorithmName;

    HashAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

}
