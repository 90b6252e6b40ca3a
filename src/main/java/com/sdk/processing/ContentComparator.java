package com.sdk.processing;

import com.s.emv.DirectoryEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * ContentComparator class ordering application records by the first byte of their priority value; a missing value counts as 15.
 */
public final class ContentComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        byte[] content = ((DirectoryEntry) t).cardApplication.applicationPriority.getContent();
        // A missing priority counts as 15, placing it after records with lower values; an empty
        // array would throw on index 0.
        Comparable valueOf = Byte.valueOf(content != null ? content[0] : (byte) 15);
        byte[] content2 = ((DirectoryEntry) t2).cardApplication.applicationPriority.getContent();
        return ComparisonsKt.compareValues(valueOf, Byte.valueOf(content2 != null ? content2[0] : (byte) 15));
    }
}
