package com.talrolio.mpos.sdk.data.external;

/**
 * Extra inputs given to a Mode C or kernel transaction start; CardReader passes them on, and no
 * caller reads a member of them yet.
 */
public final class TransactionExtras {
}
