/*
 * Turns a directory response into a FciIssuerDataPpse holding one DirectoryEntry per application
 * template found. collectEntries repeatedly looks up the application template and picks out its
 * ADF name, label, priority, kernel ID and extended selection TLVs. It then decides from the
 * remaining length whether to move past that template and keep going. Record numbers count up from
 * zero in the order the entries are found.
 */
package com.sdk.select;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.emv.FciIssuerDataPpse;
import com.s.emv.CardApplication;
import com.s.emv.DirectoryEntry;
import com.sdk.parser.TlvResponseParser;
import com.s.dx.TlvParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class DirectoryParser extends TlvResponseParser {

            // Priority used when an entry carries no priority indicator.
            private final String valueHex = "0F";
            private final int separatorLength = 1;
            /**
             * Built once in the constructor from valueHex, and shared by every entry that lacks a
             * priority.
             */
            private final Tlv defaultPriority;

            public DirectoryParser() {
                Tlv priority = new Tlv(EmvTag.APPLICATION_PRIORITY_INDICATOR.tag(), com.s.common.HexStringsKt.hexToBytes(this.valueHex));
                        this.defaultPriority = priority;
                    }

            /**
             * The method appends to records, which the caller owns. It stops as soon as no
             * application template is found, so a response without one leaves the list empty.
             */
            private final void collectEntries(byte[] response, List<DirectoryEntry> records, int recordNumber) {
                while(true) {
                    byte[] template = TlvParser.findValue(response, EmvTag.APPLICATION_TEMPLATE.tag());
                                    if (template == null) {
                        return;
                    }

            List<Tlv> tlvList = TlvParser.filterByTag(template, new String[]{EmvTag.APPLICATION_DEDICATED_FILE_ADF_NAME.tag(), EmvTag.APPLICATION_LABEL.tag(), EmvTag.APPLICATION_PRIORITY_INDICATOR.tag(), EmvTag.KERNEL_ID.tag(), EmvTag.EXTENDED_SELECTION.tag()});
                                Tlv dedicatedFileTlv = this.findTlv(tlvList, EmvTag.APPLICATION_DEDICATED_FILE_ADF_NAME.tag());
                                Tlv labelTlv = this.findTlv(tlvList, EmvTag.APPLICATION_LABEL.tag());
                                Tlv priorityTlv = this.findTlv(tlvList, EmvTag.APPLICATION_PRIORITY_INDICATOR.tag());
                                Tlv kernelIdTlv = this.findTlv(tlvList, EmvTag.KERNEL_ID.tag());
                                Tlv extendedSelectionTlv = this.findTlv(tlvList, EmvTag.EXTENDED_SELECTION.tag());
                                // When the found priority TLV has no content, the shared default
                                // priority takes its place.
                                if (priorityTlv.getContent() == null) {
                            priorityTlv = this.defaultPriority;
                        }

            CardApplication applicationLabel = new CardApplication(labelTlv, priorityTlv);
                        records.add(new DirectoryEntry(dedicatedFileTlv, applicationLabel, kernelIdTlv, extendedSelectionTlv, recordNumber));
                        // Example: a 20-byte response with an 8-byte template gives 20 % 8 = 4, so
                        // the loop goes on. A 16-byte response gives 0 and the loop stops after
                        // this entry.
                        int necessarySelectResponses = response.length % template.length;
                        if (necessarySelectResponses <= 0) {
                        break;
                    }

                    // Drops the template length plus one separator byte from the front. In the
                    // 20-byte example this keeps bytes 9 to 19, which is 11 bytes, and the next
                    // entry gets record number 1.
                    byte[] remaining = ArraysKt.copyOfRange(response, template.length + this.separatorLength, response.length);
                        response = remaining;
                        ++recordNumber;
                }

            }

            @Override
    public final Object parseContent(byte[] response) {
                List<DirectoryEntry> entries = new ArrayList<>();
                collectEntries(response, entries, 0);

            return new FciIssuerDataPpse(entries);
            }
            }
