/*
 * Immutable value for one parsed locator entry: reference control value, first and last record
 * numbers, short file indicator and ODA record count, compared by all five fields.
 */
package com.sdk.records;

public final class ReadRecordParameter {
   public final int referenceControlParameter;
   public final int startRecord;
   public final int endRecord;
   public final int shortFileIndicator;
   public final int odaRecordsCount;

   public ReadRecordParameter(int referenceControlParameter, int startRecord, int endRecord, int shortFileIndicator, int odaRecordsCount) {
      this.referenceControlParameter = referenceControlParameter;
      this.startRecord = startRecord;
      this.endRecord = endRecord;
      this.shortFileIndicator = shortFileIndicator;
      this.odaRecordsCount = odaRecordsCount;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise all five fields must match, and null or
      // any other type gives false.
      if (this != other) {
         if (other instanceof ReadRecordParameter) {
            ReadRecordParameter parameter = (ReadRecordParameter)other;
            if (this.referenceControlParameter == parameter.referenceControlParameter && this.startRecord == parameter.startRecord && this.endRecord == parameter.endRecord && this.shortFileIndicator == parameter.shortFileIndicator && this.odaRecordsCount == parameter.odaRecordsCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields equals compares in declaration order with multiplier 31, so equal values
      // hash alike; e.g. all fields 1 gives ((((1*31+1)*31+1)*31+1)*31+1) = 954305.
      return (((Integer.hashCode(this.referenceControlParameter) * 31 + Integer.hashCode(this.startRecord)) * 31 + Integer.hashCode(this.endRecord)) * 31 + Integer.hashCode(this.shortFileIndicator)) * 31 + Integer.hashCode(this.odaRecordsCount);
   }

   @Override
   public String toString() {
      // Prints each field by name in declaration order.
      return "ReadRecordParameter(referenceControlParameter=" + this.referenceControlParameter + ", startRecord=" + this.startRecord + ", endRecord=" + this.endRecord + ", shortFileIndicator=" + this.shortFileIndicator + ", odaRecordsCount=" + this.odaRecordsCount + ")";
   }
}
