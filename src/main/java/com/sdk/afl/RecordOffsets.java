/*
 * Fixed layout of a locator group: 4-byte stride, fields at offsets 1 to 3, and the mask, shift
 * and flag bits applied to byte 0.
 */
package com.sdk.afl;

public final class RecordOffsets {
   final int stride;
   final int tagOffset;
   final int flagBits;
   final int mask;
   final int indexOffset;
   final int valueOffset;
   final int shift;

   public RecordOffsets() {
      this.stride = 4;
      this.tagOffset = 1;
      this.flagBits = 4;
      this.mask = 248;
      this.indexOffset = 2;
      this.valueOffset = 3;
      this.shift = 3;
   }
}
