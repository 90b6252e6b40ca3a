/*
 * Precomputes tag names and groups tag values for lookups: each tagName field runs
 * ByteUtils.toTagName once on a short tag value when the class initializes, and the five sets hold
 * boxed Short tags. tagName2 to tagName5 and tagName10 to tagName22 use the same values as
 * RecordData's annotations.
 */
package com.unionpay.kernel.tags;

import com.unionpay.kernel.tlv.ByteUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TagConstants {
    /**
     * tagName1 and tagName6 share their tag values with primaryTagSet and secondaryTagSet; the
     * values behind tagName7, tagName8 and tagName9 appear in no other structure shown.
     */
    public static final String tagName1 = ByteUtils.toTagName((short) -24730);
    public static final String tagName10 = ByteUtils.toTagName((short) 130);
    public static final String tagName11 = ByteUtils.toTagName((short) -24778);
    public static final String tagName12 = ByteUtils.toTagName((short) 87);
    public static final String tagName13 = ByteUtils.toTagName((short) -24816);
    public static final String tagName14 = ByteUtils.toTagName((short) -24794);
    public static final String tagName15 = ByteUtils.toTagName((short) -24793);
    public static final String tagName16 = ByteUtils.toTagName((short) -24733);
    public static final String tagName17 = ByteUtils.toTagName((short) 24372);
    public static final String tagName18 = ByteUtils.toTagName((short) -24724);
    public static final String tagName19 = ByteUtils.toTagName((short) -24739);
    public static final String tagName2 = ByteUtils.toTagName((short) 24352);
    public static final String tagName20 = ByteUtils.toTagName((short) -24821);
    public static final String tagName21 = ByteUtils.toTagName((short) -24796);
    public static final String tagName22 = ByteUtils.toTagName((short) -24708);
    public static final String tagName3 = ByteUtils.toTagName((short) -24807);
    public static final String tagName4 = ByteUtils.toTagName((short) -24795);
    public static final String tagName5 = ByteUtils.toTagName((short) 90);
    public static final String tagName6 = ByteUtils.toTagName((short) -24830);
    public static final String tagName7 = ByteUtils.toTagName((short) 79);
    public static final String tagName8 = ByteUtils.toTagName((short) -8447);
    public static final String tagName9 = ByteUtils.toTagName((short) -8446);
    /**
     * Lookups must pass a Short: contains with an int boxes it to Integer, which never equals a
     * Short, so the check returns false.
     */
    public static final Set<Short> primaryTagSet = new HashSet(Arrays.asList(new Short[]{(short) -24730, (short) -24768, (short) 129, (short) -24828, (short) -24774, (short) -24826, (short) -24780, (short) -24802, (short) -24810, (short) -24754, (short) -24781, (short) -24805, (short) -24804, (short) -24803, (short) 155}));
    /**
     * 24362 is listed twice; the HashSet keeps one copy, so this set has fourteen members rather
     * than fifteen.
     */
    public static final Set<Short> secondaryTagSet = new HashSet(Arrays.asList(new Short[]{(short) -24830, (short) -24829, (short) -24806, (short) 24362, (short) 156, (short) -24831, (short) -24811, (short) -24775, (short) -24779, (short) 24362, (short) 24374, (short) -24772, (short) -24771, (short) -24767, (short) -24799}));
    /**
     * Single-member sets, so contains here acts as an equality test against one tag value.
     */
    public static final Set<Short> singleTagSetA = new HashSet(Collections.singletonList((short) 149));
    public static final Set<Short> singleTagSetB = new HashSet(Collections.singletonList((short) 154));
    public static final Set<Short> singleTagSetC = new HashSet(Collections.singletonList((short) -24777));
}
