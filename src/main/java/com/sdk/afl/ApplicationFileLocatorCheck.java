/*
 * Turns the locator TLV into a list of read-record parameters, one per four-byte group, and stores
 * it on the shared AflData before the base TLV check continues. extractTlv takes the TLV from
 * AflData, or a tag with null content when none is set, and handleValidTlv parses it using the
 * layout in RecordOffsets. reportMissingTlv raises a card-read-successful, remove-card UI request.
 * A static helper caches the runtime's maximum heap size.
 */
package com.sdk.afl;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.validation.TlvCheckStep;
import com.s.eb.FlowJob;
import com.sdk.records.AflData;
import com.sdk.records.ReadRecordParameter;
import com.s.dv.ByteUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class ApplicationFileLocatorCheck extends TlvCheckStep<AflData> {
   public static int callCount;
   public static int cachedMaxMemory;

   public ApplicationFileLocatorCheck() {
      super(null, null, 3);
   }

   @Override
   public void handleValidTlv(final Tlv tlv, final FlowJob<AflData> builder) {
      AflData aFLData = builder.data();
      RecordOffsets offsets = aFLData.offsets;
      byte[] content = tlv.getContent();
      List records;
      if (content != null) {
         // Capacity is the number of whole groups, e.g. 8 bytes with stride 4 gives 2.
         ArrayList parameters = new ArrayList<>(content.length / offsets.stride);
         // each entry of the locator spans stride bytes
         IntProgression progression = RangesKt.step((IntProgression)ArraysKt.getIndices(content), offsets.stride);
         // Indices 0..length-1 stepped by 4 give the group starts: for 8 bytes first is 0 and last
         // is 4, and for an empty array first exceeds last, so the loop is skipped and the list
         // stays empty.
         int first = progression.getFirst();
         int last = progression.getLast();
         int step = progression.getStep();
         if (step >= 0 ? first <= last : first >= last) {
            while(true) {
               // Byte 0 carries the short file indicator in its top five bits, so 0x08 >> 3 gives
               // 1, and the reference control value keeps those bits and ORs in 4, so 0x08 becomes
               // 0x0C.
               int shortFileIndicator = ByteUtils.toUnsigned(content[first]) >> offsets.shift;
               int referenceControl = ByteUtils.toUnsigned(content[first]) & offsets.mask | offsets.flagBits;
               int startRecord = ByteUtils.toUnsigned(content[offsets.tagOffset + first]);
               int endRecord = ByteUtils.toUnsigned(content[offsets.indexOffset + first]);
               int odaRecordsCount = ByteUtils.toUnsigned(content[offsets.valueOffset + first]);
               parameters.add(new ReadRecordParameter(referenceControl, startRecord, endRecord, shortFileIndicator, odaRecordsCount));
               if (first == last) {
                  break;
               }

               first += step;
            }
         }

         records = (List)parameters;
      } else {
         records = CollectionsKt.emptyList();
      }

      // The list is stored before the base step runs, and null content yields an empty list rather
      // than null.
      aFLData.readRecords = records;
      super.handleValidTlv(tlv, builder);
   }

   @Override
   public Tlv extractTlv(final FlowJob<AflData> builder) {
      Tlv aflTlv = builder.data().aflTlv;
      return aflTlv == null ? new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_FILE_LOCATOR_AFL.getTag(), null) : aflTlv;
   }

   @Override
   public void reportMissingTlv(final Tlv tlv, final FlowJob<AflData> builder) {
      builder.onUiRequest(new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD, UiRequest.Status.CARD_READ_SUCCESSFULLY, null, null, null, null, null));
   }

   @Override
   public String tagName() {
      return "ApplicationFileLocatorCheck";
   }

   // re-reads the maximum heap size once every 6183267 calls and returns the cached value otherwise
   public static int maxMemory() {
      // The remainder is taken before the increment, so the first call (count 0) reads the heap
      // size; the long result is narrowed to int.
      int count = callCount;
      int remainder = count % 6183267;
      callCount = count + 1;
      if (remainder != 0) {
         return cachedMaxMemory;
      }
      return cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
   }
}
