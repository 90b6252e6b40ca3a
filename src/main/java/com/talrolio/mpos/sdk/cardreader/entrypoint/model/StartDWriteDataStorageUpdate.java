package com.talrolio.mpos.sdk.cardreader.entrypoint.model;

/**
 * The data a Start D card re-presentment starts from; CardReader passes it on, and no caller
 * reads a member of it yet.
 */
public final class StartDWriteDataStorageUpdate {
}
