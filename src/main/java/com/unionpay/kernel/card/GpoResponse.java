/*
 * Holds a GPO reply in three annotated fields: tag 111 maps to a DirectoryEntry, tag 119 to a
 * RecordData with its own mandatory fields, and tag 128 to undecoded bytes. Nothing here requires
 * or checks which of them is set; each stays null until assigned.
 */
package com.unionpay.kernel.card;

import com.unionpay.kernel.annotation.TlvField;
import com.unionpay.kernel.tags.CustomTagHolder;

public class GpoResponse extends CustomTagHolder {
    @TlvField(tag = 111)
    public DirectoryEntry fciTemplate;
    @TlvField(tag = 119)
    public RecordData gpoDataFormat77;
    @TlvField(tag = 128)
    public byte[] gpoDataFormat80;

    public void setGpoDataFormat80(byte[] bArr) {
        this.gpoDataFormat80 = bArr;
    }

    public byte[] getGpoDataFormat80() {
        return this.gpoDataFormat80;
    }

    public void setGpoDataFormat77(RecordData data) {
        this.gpoDataFormat77 = data;
    }

    public RecordData getGpoDataFormat77() {
        return this.gpoDataFormat77;
    }

    public void setFciTemplate(DirectoryEntry entry) {
        this.fciTemplate = entry;
    }

    public DirectoryEntry getFciTemplate() {
        return this.fciTemplate;
    }
}
