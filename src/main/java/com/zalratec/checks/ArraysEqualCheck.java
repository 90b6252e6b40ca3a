/*
 * Answers, as an Assessment, whether two byte arrays hold the same contents, and also keeps a
 * static counter that decides when a cached process start time is refreshed. performAssessment
 * calls evaluate, which passes each array through a ByteFormatter and discards the output, then
 * compares the raw arrays with Arrays.equals.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.zalratec.encoding.ByteFormatter;
import com.s.ho.SharedHandle;
import com.zalratec.shared.Filler;

import java.util.Arrays;

public final class ArraysEqualCheck implements Assessment {

    /**
     * Counts stamp() calls; the value it has before each increment decides whether the cache is
     * refreshed.
     */
    public static int stamp;
    /**
     * Holds the last start time read, narrowed to int; it stays 0 until the first stamp() call.
     */
    public static int cachedStartTime;
    private final SharedHandle sharedHandle;
    private final byte[] firstArray;
    private final byte[] secondArray;

    @Override
    public final Object performAssessment() {
        return this.evaluate();
    }

    public ArraysEqualCheck(byte[] firstArray, byte[] secondArray) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.firstArray = firstArray;
        this.secondArray = secondArray;
    }

    private Boolean evaluate() {
        Object[] args = {this.firstArray};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args, -565417756, 565417756, Filler.value())).format();
        Object[] args1 = {this.secondArray};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args1, -565417756, 565417756, Filler.value())).format();

        boolean result;
        // Arrays.equals also returns true for two null references or two empty arrays, so those
        // cases give TRUE.
        if (!Arrays.equals(this.firstArray, this.secondArray)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    // Re-reads the process start time once every 6405203 calls and returns the cached value otherwise.
    public static int stamp() {
        int current = stamp;
        // Starting from 0, the first call sees remainder 0 and reads the time; calls 2 through
        // 6405203 return the cache, and call 6405204 reads again.
        int remainder = current % 6405203;
        stamp = current + 1;
        if (remainder != 0) {
            return cachedStartTime;
        }
        // getStartElapsedRealtime returns milliseconds as a long, and the cast to int keeps only
        // its low 32 bits.
        return cachedStartTime = (int) android.os.Process.getStartElapsedRealtime();
    }
}
