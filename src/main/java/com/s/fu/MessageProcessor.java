package com.s.fu;

import com.s.errors.CipherException;

public interface MessageProcessor {
    byte[] process(byte[] clearText0, int headerBytesLen) throws CipherException;
}
