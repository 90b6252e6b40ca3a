/*
 * Builds, when the class is first initialized, one static map from integer tag numbers to TagInfo
 * records. Each record holds a label, a second string that is empty in every entry, a list of
 * related tag numbers, a Source (CARD or TERMINAL) and a list of TagFlag values. The static block
 * calls initKey first and then issues one put per tag. For one entry it derives the label through
 * decryptString, which reads the key that initKey set. After initialization the map is read
 * through getTag, which looks up one number, and tagsFrom, which collects the numbers of entries
 * with a given Source.
 */
package com.gardatia.tags;

import android.view.ViewConfiguration;

import com.gardatia.tags.TagInfo.Source;
import com.gardatia.tags.TagInfo.TagFlag;
import com.s.e.ByteUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Java runs static field initializers and static blocks in textual order. That is why tagTable is
 * created above the block, and why decryptKey, declared below it without an initializer, keeps the
 * value that initKey assigns during the block.
 */
public class EmvTagTable {

  /**
   * Keyed by the boxed tag number, so a lookup must pass the same int value used in the put. The
   * map is created at its declaration, which runs before the static block; otherwise the first put
   * would throw NullPointerException. A put under a key that is already present replaces the
   * earlier TagInfo instead of adding a second entry.
   */
  private static HashMap<Integer, TagInfo> tagTable = new HashMap<Integer, TagInfo>();
  /**
   * Assigns decryptKey, the mask that decryptString XORs into every character. Because it is a
   * method called at the top of the static block, the key is already in place when the encoded
   * entry near the end of the block is decoded.
   */
  static void initKey(){
    // The constant is a long, but decryptString casts each result to char, so only the low 16 bits
    // of this value affect its output.
    decryptKey = -7181432231926524575L;
  }
  static {
    // Must stay ahead of the decryptString call further down. If it ran after that call, the entry
    // would be decoded with decryptKey still at its default instead of the value initKey assigns.
    initKey();
    // Each put pairs a key with a TagInfo whose first argument repeats the same number, so keep
    // the two in step when editing. getTag finds entries by the key, while tagsFrom reports the
    // number that TagInfo.getTag returns. The later arguments are the label, an empty string, the
    // list of related tag numbers, the Source and the flag list.
    tagTable.put(
      (int) 0x9F01,
      new TagInfo(
        0x9F01,
        "Acquirer Identifier",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // This group of terminal-sourced entries lists TRANSACTION_PARAMS and DATA_EXCHANGE after
    // GENERAL. Collections.<Integer>emptyList() names its element type explicitly. Under
    // pre-Java-8 inference, a bare emptyList() in argument position is typed as List<Object>.
    tagTable.put(
      (int) 0x9F02,
      new TagInfo(
        0x9F02,
        "Amount, Authorized (Numeric)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    // Same shape as 0x9F02: terminal source, no related tags and the same three flags.
    // tagsFrom(Source.TERMINAL) reports both numbers whatever their flags are.
    tagTable.put(
      (int) 0x9F03,
      new TagInfo(
        0x9F03,
        "Amount, Other (Numeric)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    // First entry with a non-empty related-tag list. Arrays.asList boxes the int literals into a
    // fixed-size List<Integer>, so add or remove on that list as created throws
    // UnsupportedOperationException. Both 0x70 and 0x77 are keys later in this table, as is every
    // number in every related-tag list here.
    tagTable.put(
      (int) 0x9F07,
      new TagInfo(
        0x9F07,
        "Application Usage Control",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F08,
      new TagInfo(
        0x9F08,
        "Application Version Number (Card)",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Terminal-sourced with GENERAL as its only flag. This is the most common flag list for
    // TERMINAL entries in the table.
    tagTable.put(
      (int) 0x9F09,
      new TagInfo(
        0x9F09,
        "Application Version Number (Reader)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // Keys are not grouped by length or by first byte. This two-byte number sits among 0x9Fxx
    // entries, and 0x5Fxx, 0xDFxx and one-byte keys are interleaved later. The map is a HashMap,
    // so the order of these puts does not decide lookups or the order in which tagsFrom reports
    // numbers.
    tagTable.put(
      (int) 0xBF0C,
      new TagInfo(
        0xBF0C,
        "File Control Information Issuer Discretionary Data",
        "",
        Arrays.asList((int) 0xA5),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F0D,
      new TagInfo(
        0x9F0D,
        "Issuer Action Code - Default",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F0E,
      new TagInfo(
        0x9F0E,
        "Issuer Action Code - Denial",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F0F,
      new TagInfo(
        0x9F0F,
        "Issuer Action Code - Online",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Lists only 0x77, while 0x9F0D to 0x9F0F list both 0x70 and 0x77. The related-tag lists
    // differ from entry to entry, so copy a list from the entry it really belongs with, not from a
    // neighbour.
    tagTable.put(
      (int) 0x9F10,
      new TagInfo(
        0x9F10,
        "Issuer Application Data",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Its list holds 0xA5, an entry put near the end of the block whose own list holds 0x6F.
    // Related numbers can therefore chain through several entries.
    tagTable.put(
      (int) 0x9F11,
      new TagInfo(
        0x9F11,
        "Issuer Code Table Index",
        "",
        Arrays.asList((int) 0xA5),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F12,
      new TagInfo(
        0x9F12,
        "Application Preferred Name",
        "",
        Arrays.asList((int) 0xA5),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Terminal-sourced entries take Collections.<Integer>emptyList() for the related-tag argument
    // throughout this stretch. Only card-sourced entries in this table carry non-empty lists.
    tagTable.put(
      (int) 0x9F15,
      new TagInfo(
        0x9F15,
        "Merchant Category Code",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F16,
      new TagInfo(
        0x9F16,
        "Merchant Identifier",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F1A,
      new TagInfo(
        0x9F1A,
        "Terminal Country Code",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F1C,
      new TagInfo(
        0x9F1C,
        "Terminal Identification",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F1D,
      new TagInfo(
        0x9F1D,
        "Terminal Risk Management Data",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F1E,
      new TagInfo(
        0x9F1E,
        "Interface Device Serial Number",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // Lists 0x70 and 0x77 like the action-code entries above, and is card-sourced with GENERAL and
    // CARD_RESPONSE. That pair is the flag list shared by nearly all CARD entries.
    tagTable.put(
      (int) 0x9F1F,
      new TagInfo(
        0x9F1F,
        "Track 1 Discretionary Data",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F20,
      new TagInfo(
        0x9F20,
        "Track 2 Discretionary Data",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F21,
      new TagInfo(
        0x9F21,
        "Transaction Time",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    // 0x5F24 and 0x9F24 share a low byte but are different ints, 24356 and 40740. Both therefore
    // exist side by side in the map, and getTag must be given the full two-byte value.
    tagTable.put(
      (int) 0x5F24,
      new TagInfo(
        0x5F24,
        "Application Expiration Date",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F24,
      new TagInfo(
        0x9F24,
        "Payment Account Reference",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x5F25,
      new TagInfo(
        0x5F25,
        "Application Effective Date",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Lists only 0x77, like 0x9F10, 0x9F27 and 0x9F36. A tagsFrom(Source.CARD) caller gets these
    // numbers mixed with entries that list 0x70 too, because filtering ignores the list.
    tagTable.put(
      (int) 0x9F26,
      new TagInfo(
        0x9F26,
        "Application Cryptogram",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F27,
      new TagInfo(
        0x9F27,
        "Cryptogram Information Data",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x5F28,
      new TagInfo(
        0x5F28,
        "Issuer Country Code",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Terminal-sourced entries with the 0x5F prefix follow the same three-flag pattern as 0x9F02,
    // 0x9F03 and 0x9F21.
    tagTable.put(
      (int) 0x5F2A,
      new TagInfo(
        0x5F2A,
        "Transaction Currency Code",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    // Lists only 0xA5, like 0x9F11, 0x9F12 and 0x9F38. This shows that the related-tag lists are
    // not limited to 0x70 and 0x77.
    tagTable.put(
      (int) 0x5F2D,
      new TagInfo(
        0x5F2D,
        "Language Preference",
        "",
        Arrays.asList((int) 0xA5),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x5F30,
      new TagInfo(
        0x5F30,
        "Service Code",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F32,
      new TagInfo(
        0x9F32,
        "Issuer Public Key Exponent",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // From here the table alternates between TERMINAL entries with empty lists and CARD entries
    // with lists. The sequence of puts follows no single numeric order.
    tagTable.put(
      (int) 0x9F33,
      new TagInfo(
        0x9F33,
        "Terminal Capabilities",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F34,
      new TagInfo(
        0x9F34,
        "CVM Results",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x5F34,
      new TagInfo(
        0x5F34,
        "Application PAN Sequence Number",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F35,
      new TagInfo(
        0x9F35,
        "Terminal Type",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // 0x5F36 and 0x9F36 share a low byte but have different Sources, TERMINAL here and CARD below.
    // tagsFrom therefore places them in opposite result lists.
    tagTable.put(
      (int) 0x5F36,
      new TagInfo(
        0x5F36,
        "Transaction Currency Exponent",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F36,
      new TagInfo(
        0x9F36,
        "Application Transaction Counter",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F37,
      new TagInfo(
        0x9F37,
        "Unpredictable Number",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F38,
      new TagInfo(
        0x9F38,
        "PDOL",
        "",
        Arrays.asList((int) 0xA5),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F40,
      new TagInfo(
        0x9F40,
        "Additional Terminal Capabilities",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F42,
      new TagInfo(
        0x9F42,
        "Application Currency Code",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F44,
      new TagInfo(
        0x9F44,
        "Application Currency Exponent",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F46,
      new TagInfo(
        0x9F46,
        "ICC Public Key Certificate",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F47,
      new TagInfo(
        0x9F47,
        "ICC Public Key Exponent",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F48,
      new TagInfo(
        0x9F48,
        "ICC Public Key Remainder",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F4A,
      new TagInfo(
        0x9F4A,
        "Static Data Authentication Tag List",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // 0xDF4B is put just before 0x9F4B. The two values differ only in the high byte (57163 and
    // 40779), so both remain separate keys.
    tagTable.put(
      (int) 0xDF4B,
      new TagInfo(
        0xDF4B,
        "POS Cardholder Interaction Information",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F4B,
      new TagInfo(
        0x9F4B,
        "Signed Dynamic Application Data",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Card-sourced but with an empty related-tag list, so Source and list vary independently.
    // tagsFrom(Source.CARD) includes this entry regardless.
    tagTable.put(
      (int) 0x9F4C,
      new TagInfo(
        0x9F4C,
        "ICC Dynamic Number",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Its list refers to 0xBF0C, a two-byte key put earlier, so related numbers are not limited to
    // one-byte values.
    tagTable.put(
      (int) 0x9F4D,
      new TagInfo(
        0x9F4D,
        "Log Entry",
        "",
        Arrays.asList((int) 0xBF0C),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F4E,
      new TagInfo(
        0x9F4E,
        "Merchant Name and Location",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // First one-byte key. As an int it is simply 80, and getTag(0x50) finds it. Its list contains
    // 0x61, which is put only in the block's last statement. The list stores plain numbers, so
    // naming a tag that is entered later causes no lookup at this point.
    tagTable.put(
      (int) 0x50,
      new TagInfo(
        0x50,
        "Application Label",
        "",
        Arrays.asList((int) 0xA5, (int) 0x61),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Another card-sourced entry with an empty list. Together with 0x9F4C and the template keys
    // below, it shows that an empty list alone does not imply Source.TERMINAL.
    tagTable.put(
      (int) 0x9F50,
      new TagInfo(
        0x9F50,
        "Offline Accumulator Balance",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F53,
      new TagInfo(
        0x9F53,
        "Transaction Category Code",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F54,
      new TagInfo(
        0x9F54,
        "",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Lists only 0x70. It is one of several entries in the 0x56 to 0x9F6B range that name 0x70
    // without 0x77.
    tagTable.put(
      (int) 0x56,
      new TagInfo(
        0x56,
        "Track 1 Data",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x5F57,
      new TagInfo(
        0x5F57,
        "Account Type",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x57,
      new TagInfo(
        0x57,
        "Track 2 Equivalent Data",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x5A,
      new TagInfo(
        0x5A,
        "Application PAN",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F5B,
      new TagInfo(
        0x9F5B,
        "DSDOL",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // A terminal-sourced entry with the three-flag list among neighbouring card entries. Flags and
    // Source are set per entry, not per numeric range.
    tagTable.put(
      (int) 0x9F5C,
      new TagInfo(
        0x9F5C,
        "DS Requested Operator ID",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F5D,
      new TagInfo(
        0x9F5D,
        "Application Capabilities Information",
        "",
        Arrays.asList((int) 0xBF0C),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F5E,
      new TagInfo(
        0x9F5E,
        "",
        "",
        Arrays.asList((int) 0xBF0C),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F5F,
      new TagInfo(
        0x9F5F,
        "DS Slot Availability",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F60,
      new TagInfo(
        0x9F60,
        "CVC3 (Track1)",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // 0xDF60 and 0x9F60 are separate keys with different Sources: TERMINAL with three flags here,
    // CARD with two flags for 0x9F60.
    tagTable.put(
      (int) 0xDF60,
      new TagInfo(
        0xDF60,
        "DS Input (Card)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F61,
      new TagInfo(
        0x9F61,
        "CVC3 (Track2)",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0xDF61,
      new TagInfo(
        0xDF61,
        "DS Digest H",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F62,
      new TagInfo(
        0x9F62,
        "",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0xDF62,
      new TagInfo(
        0xDF62,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F63,
      new TagInfo(
        0x9F63,
        "PUNATC(Track1)",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0xDF63,
      new TagInfo(
        0xDF63,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F64,
      new TagInfo(
        0x9F64,
        "NATC(Track1)",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F65,
      new TagInfo(
        0x9F65,
        "",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F66,
      new TagInfo(
        0x9F66,
        "PUNATC(Track2)",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F67,
      new TagInfo(
        0x9F67,
        "NATC(Track2)",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F69,
      new TagInfo(
        0x9F69,
        "UDOL",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F6A,
      new TagInfo(
        0x9F6A,
        "Unpredictable Number (Numeric)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F6B,
      new TagInfo(
        0x9F6B,
        "Track 2 Data",
        "",
        Arrays.asList((int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F6D,
      new TagInfo(
        0x9F6D,
        "Mag-stripe Application Version Number (Reader)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // Holds a three-element list mixing a two-byte number (0xBF0C) with the one-byte 0x61 and
    // 0x70. All three are keys of this table.
    tagTable.put(
      (int) 0x9F6E,
      new TagInfo(
        0x9F6E,
        "Third Party Data",
        "",
        Arrays.asList((int) 0xBF0C, (int) 0x61, (int) 0x70),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Card-sourced with no related tags. 0x84 and 0xA5 below name 0x6F in their own lists.
    tagTable.put(
      (int) 0x6F,
      new TagInfo(
        0x6F,
        "File Control Information Template",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F6F,
      new TagInfo(
        0x9F6F,
        "DS Slot Management Control",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // The ten envelope entries, 0x9F70 to 0x9F74 and 0x9F75 to 0x9F79, are card-sourced yet carry
    // all four flags. They list CARD_RESPONSE before GENERAL, so keep that order when editing,
    // because the list is passed to TagInfo exactly as written.
    tagTable.put(
      (int) 0x9F70,
      new TagInfo(
        0x9F70,
        "Protected Data Envelope 1",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    // Card-sourced with an empty list, yet its number is the one most often named in other
    // entries' related-tag lists.
    tagTable.put(
      (int) 0x70,
      new TagInfo(
        0x70,
        "READ RECORD Response Message Template",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F71,
      new TagInfo(
        0x9F71,
        "Protected Data Envelope 2",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F72,
      new TagInfo(
        0x9F72,
        "Protected Data Envelope 3",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F73,
      new TagInfo(
        0x9F73,
        "Protected Data Envelope 4",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F74,
      new TagInfo(
        0x9F74,
        "Protected Data Envelope 5",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F75,
      new TagInfo(
        0x9F75,
        "Unprotected Data Envelope 1",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F76,
      new TagInfo(
        0x9F76,
        "Unprotected Data Envelope 2",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    // 0x77 is put between 0x9F76 and 0x9F77. The two ints, 119 and 40823, share only their low
    // byte and are independent keys.
    tagTable.put(
      (int) 0x77,
      new TagInfo(
        0x77,
        "Response Message Template Format 2",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F77,
      new TagInfo(
        0x9F77,
        "Unprotected Data Envelope 3",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F78,
      new TagInfo(
        0x9F78,
        "Unprotected Data Envelope 4",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F79,
      new TagInfo(
        0x9F79,
        "Unprotected Data Envelope 5",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.CARD_RESPONSE,
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F7C,
      new TagInfo(
        0x9F7C,
        "Merchant Custom Data",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9F7D,
      new TagInfo(
        0x9F7D,
        "DS Summary 1",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9F7E,
      new TagInfo(
        0x9F7E,
        "Mobile Support Indicator",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F7F,
      new TagInfo(
        0x9F7F,
        "DS Unpredictable Number",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // One-byte card-sourced key with an empty list, like 0x6F, 0x70 and 0x77. None of the
    // related-tag lists in this table names 0x80.
    tagTable.put(
      (int) 0x80,
      new TagInfo(
        0x80,
        "Response Message Template Format 1",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x82,
      new TagInfo(
        0x82,
        "Application Interchange Profile",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Lists 0x6F only. 0xA5 further down has the same single-element list.
    tagTable.put(
      (int) 0x84,
      new TagInfo(
        0x84,
        "DF Name",
        "",
        Arrays.asList((int) 0x6F),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x87,
      new TagInfo(
        0x87,
        "Application Priority Indicator",
        "",
        Arrays.asList((int) 0xA5, (int) 0x61),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x8C,
      new TagInfo(
        0x8C,
        "CDOL1",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x8E,
      new TagInfo(
        0x8E,
        "",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x8F,
      new TagInfo(
        0x8F,
        "CA Public Key Index (Card)",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x90,
      new TagInfo(
        0x90,
        "Issuer Public Key Certificate",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x92,
      new TagInfo(
        0x92,
        "Issuer Public Key Remainder",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x94,
      new TagInfo(
        0x94,
        "Application File Locator",
        "",
        Arrays.asList((int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Terminal-sourced with GENERAL only, placed among card entries. The 0x9F19 entry after it
    // breaks the ascending one-byte run from 0x80 to 0x9C.
    tagTable.put(
      (int) 0x95,
      new TagInfo(
        0x95,
        "Terminal Verification Results",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x9F19,
      new TagInfo(
        0x9F19,
        "Token Requestor ID",
        "",
        Arrays.asList((int) 0x70, (int) 0x77),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x9A,
      new TagInfo(
        0x9A,
        "Transaction Date",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x9C,
      new TagInfo(
        0x9C,
        "Transaction Type",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0xA5,
      new TagInfo(
        0xA5,
        "File Control Information Proprietary Template",
        "",
        Arrays.asList((int) 0x6F),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // Three-byte keys are written with a leading 00 byte that does not change the value.
    // 0x00DF811F equals 0xDF811F, which is 14647583, so callers may write either form. The (int)
    // cast is a no-op because the literal is already an int.
    tagTable.put(
      (int) 0x00DF811F,
      new TagInfo(
        0x00DF811F,
        "Security Capability",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF811E,
      new TagInfo(
        0x00DF811E,
        "Mag-stripe CVM Capability - CVM Required",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF811B,
      new TagInfo(
        0x00DF811B,
        "Kernel Configuration",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF811A,
      new TagInfo(
        0x00DF811A,
        "Default UDOL",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8119,
      new TagInfo(
        0x00DF8119,
        "CVM Capability - No CVM Required",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8118,
      new TagInfo(
        0x00DF8118,
        "CVM Capability - CVM Required",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8117,
      new TagInfo(
        0x00DF8117,
        "Card Data Input Capability",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8116,
      new TagInfo(
        0x00DF8116,
        "User Interface Request Data",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8115,
      new TagInfo(
        0x00DF8115,
        "Error Indication",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8114,
      new TagInfo(
        0x00DF8114,
        "Reference Control Parameter",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // One of the three-byte terminal entries that carries TRANSACTION_PARAMS and DATA_EXCHANGE
    // besides GENERAL. Most of its 0xDF81xx neighbours carry GENERAL alone.
    tagTable.put(
      (int) 0x00DF8112,
      new TagInfo(
        0x00DF8112,
        "Tags To Read",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x00DF8111,
      new TagInfo(
        0x00DF8111,
        "PDOL Related Data",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8110,
      new TagInfo(
        0x00DF8110,
        "Proceed To First Write Flag",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x00DF810F,
      new TagInfo(
        0x00DF810F,
        "Pre-Gen AC Put Data Status",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF810E,
      new TagInfo(
        0x00DF810E,
        "Post-Gen AC Put Data Status",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF810D,
      new TagInfo(
        0x00DF810D,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF810C,
      new TagInfo(
        0x00DF810C,
        "Kernel ID",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF810B,
      new TagInfo(
        0x00DF810B,
        "DS Summary Status",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF810A,
      new TagInfo(
        0x00DF810A,
        "DS ODS Info For Reader",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x00DF8109,
      new TagInfo(
        0x00DF8109,
        "DS Input (Term)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x00DF8108,
      new TagInfo(
        0x00DF8108,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    // The 0xDF83xx keys are interleaved with the descending 0xDF81xx keys rather than grouped.
    // Their place in the block has no effect on the map.
    tagTable.put(
      (int) 0x00DF8307,
      new TagInfo(
        0x00DF8307,
        "RRP Counter",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8107,
      new TagInfo(
        0x00DF8107,
        "CDOL1 Related Data",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8106,
      new TagInfo(
        0x00DF8106,
        "Data Needed",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8306,
      new TagInfo(
        0x00DF8306,
        "Measured Relay Resistance Processing Time",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // A three-byte key with Source.CARD and an empty list. tagsFrom(Source.CARD) returns it
    // together with the one- and two-byte card entries, since filtering looks only at the Source.
    tagTable.put(
      (int) 0x00DF8305,
      new TagInfo(
        0x00DF8305,
        "Device Estimated Transmission Time For Relay Resistance R-APDU",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x00DF8304,
      new TagInfo(
        0x00DF8304,
        "Max Time For Processing Relay Resistance APDU",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x00DF8303,
      new TagInfo(
        0x00DF8303,
        "Min Time For Processing Relay Resistance APDU",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x00DF8302,
      new TagInfo(
        0x00DF8302,
        "Device Relay Resistance Entropy",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    // 0xDF8102 and 0xDF8101 are card-sourced, while most of the surrounding 0xDF81xx keys in this
    // table are terminal-sourced.
    tagTable.put(
      (int) 0x00DF8102,
      new TagInfo(
        0x00DF8102,
        "DS Summary 3",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x00DF8301,
      new TagInfo(
        0x00DF8301,
        "Terminal Relay Resistance Entropy",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8101,
      new TagInfo(
        0x00DF8101,
        "DS Summary 2",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.CARD_RESPONSE)));
    tagTable.put(
      (int) 0x00DF8137,
      new TagInfo(
        0x00DF8137,
        "Relay Resistance Transmission Time Mismatch Threshold",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8136,
      new TagInfo(
        0x00DF8136,
        "Relay Resistance Accuracy Threshold",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8135,
      new TagInfo(
        0x00DF8135,
        "Terminal Expected Transmission Time For Relay Resistance R-APDU",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8134,
      new TagInfo(
        0x00DF8134,
        "Terminal Expected Transmission Time For Relay Resistance C-APDU",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8133,
      new TagInfo(
        0x00DF8133,
        "Maximum Relay Resistance Grace Period",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8132,
      new TagInfo(
        0x00DF8132,
        "Minimum Relay Resistance Grace Period",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8131,
      new TagInfo(
        0x00DF8131,
        "Phone Message Table",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8130,
      new TagInfo(
        0x00DF8130,
        "Hold Time Value",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF812D,
      new TagInfo(
        0x00DF812D,
        "Message Hold Time",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF812C,
      new TagInfo(
        0x00DF812C,
        "Mag-stripe CVM Capability - No CVM Required",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF812B,
      new TagInfo(
        0x00DF812B,
        "DD Card (Track2)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF812A,
      new TagInfo(
        0x00DF812A,
        "DD Card (Track1)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8129,
      new TagInfo(
        0x00DF8129,
        "Outcome Parameter Set",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8128,
      new TagInfo(
        0x00DF8128,
        "IDS Status",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8127,
      new TagInfo(
        0x00DF8127,
        "Time Out Value",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8126,
      new TagInfo(
        0x00DF8126,
        "Reader CVM Required Limit",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // 0x00FF8106 to 0x00FF8102 are interleaved with 0x00DF8125 to 0x00DF8121. Each pair differs
    // only in the top byte, for example 0xFF8106 is 16744710 and 0xDF8106 is 14647558.
    tagTable.put(
      (int) 0x00FF8106,
      new TagInfo(
        0x00FF8106,
        "Discretionary Data",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8125,
      new TagInfo(
        0x00DF8125,
        "Reader Contactless Transaction Limit (On-device CVM)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00FF8105,
      new TagInfo(
        0x00FF8105,
        "Data Record",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8124,
      new TagInfo(
        0x00DF8124,
        "Reader Contactless Transaction Limit (No On-device CVM)",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00FF8104,
      new TagInfo(
        0x00FF8104,
        "Data To Send",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8123,
      new TagInfo(
        0x00DF8123,
        "Reader Contactless Floor Limit",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // 0x00FF8103 and 0x00FF8102 are the only 0xFF81xx entries here with the three-flag list. The
    // other 0xFF81xx entries carry GENERAL alone.
    tagTable.put(
      (int) 0x00FF8103,
      new TagInfo(
        0x00FF8103,
        "Tags To Write After Gen AC",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x00DF8122,
      new TagInfo(
        0x00DF8122,
        "Terminal Action Code - Online",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00FF8102,
      new TagInfo(
        0x00FF8102,
        "Tags To Write Before Gen AC",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS,
          TagFlag.DATA_EXCHANGE)));
    tagTable.put(
      (int) 0x00DF8121,
      new TagInfo(
        0x00DF8121,
        "Terminal Action Code - Denial",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x00DF8120,
      new TagInfo(
        0x00DF8120,
        "Terminal Action Code - Default",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // 0xFF000001 exceeds Integer.MAX_VALUE, so the hex literal is already a negative int,
    // -16777215. Writing the same literal in a getTag call produces the identical key, but
    // computing it in a long and narrowing it is needed to reach it from a value above the int
    // range.
    tagTable.put(
      (int) 0xFF000001,
      new TagInfo(
        0xFF000001,
        "BRAND_IDENTIFIER",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000002,
      new TagInfo(
        0xFF000002,
        "READER_CONTACTLESS_TRANSACTION_LIMIT",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000003,
      new TagInfo(
        0xFF000003,
        "RELAY_RESISTANCE_SUPPORTED",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // A one-byte key put among the 0xFF0000xx series. Like 0x61 at the end of the block, it is
    // terminal-sourced with GENERAL only.
    tagTable.put(
      (int) 0x83,
      new TagInfo(
        0x83,
        "GPO_TEMPLATE",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000004,
      new TagInfo(
        0xFF000004,
        "MAGSTRIPE_SUPPORTED",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000005,
      new TagInfo(
        0xFF000005,
        "CDCVM_SUPPORTED",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // The only card-sourced entry in the table without CARD_RESPONSE: its flag list is GENERAL
    // alone. tagsFrom(Source.CARD) still returns it, because that method ignores flags.
    tagTable.put(
      (int) 0xFF000006,
      new TagInfo(
        0xFF000006,
        "SELECT_FIRST",
        "",
        Collections.<Integer>emptyList(),
        Source.CARD,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000007,
      new TagInfo(
        0xFF000007,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000008,
      new TagInfo(
        0xFF000008,
        "DIRECTORY_NAME",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // the name of this entry is stored encoded
    Object[] decodedName = new Object[1];
    // decryptString leaves its result in decodedName[0]. The seed adds getMinimumFlingVelocity()
    // shifted right by 16, which keeps only the bits of that int above the low 16. Any return
    // value from 0 to 65535 therefore leaves the seed at exactly 41221, and a negative one shifts
    // to -1.
    decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41221, decodedName);
    // The cast is needed because the result arrives through an Object array. intern() returns the
    // pooled instance, so the label is the same object as any equal string literal. This entry is
    // the only one whose flags are GENERAL and TRANSACTION_PARAMS without DATA_EXCHANGE.
    tagTable.put(
      (int) 0xFF000009,
      new TagInfo(
        0xFF000009,
        ((String) decodedName[0]).intern(),
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL,
          TagFlag.TRANSACTION_PARAMS)));
    // A two-byte 0x9Fxx key put among the 0xFF0000xx series. Its position changes nothing, because
    // the map ignores insertion order.
    tagTable.put(
      (int) 0x9F0A,
      new TagInfo(
        0x9F0A,
        "APP_SELECTION_REGISTERED_PROPRIETARY_DATA",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00000A,
      new TagInfo(
        0xFF00000A,
        "TASK_STATUS",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00000B,
      new TagInfo(
        0xFF00000B,
        "POWER_ON_RESPONSE",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00000C,
      new TagInfo(
        0xFF00000C,
        "AC_TYPE",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00000D,
      new TagInfo(
        0xFF00000D,
        "ACTIVE_AFL",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00000E,
      new TagInfo(
        0xFF00000E,
        "TERMINAL_PROVIDED_DATA",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0x4F,
      new TagInfo(
        0x4F,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00000F,
      new TagInfo(
        0xFF00000F,
        "ACTIVE_TAG",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000010,
      new TagInfo(
        0xFF000010,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000011,
      new TagInfo(
        0xFF000011,
        "NEXT_CMD",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000012,
      new TagInfo(
        0xFF000012,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000013,
      new TagInfo(
        0xFF000013,
        "ODA_STATUS",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // The 0xFF0000xx keys run upward one by one from 0xFF000001 to 0xFF00001D. Each is a negative
    // int, and all but 0xFF000006 are terminal-sourced with GENERAL only.
    tagTable.put(
      (int) 0xFF000014,
      new TagInfo(
        0xFF000014,
        "PDOL_VALUES",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000015,
      new TagInfo(
        0xFF000015,
        "STATIC_DATA_TO_BE_AUTHENTICATED",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000016,
      new TagInfo(
        0xFF000016,
        "TAGS_TO_READ_YET",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000017,
      new TagInfo(
        0xFF000017,
        "TAGS_TO_WRITE_YET_AFTER_GEN_AC",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000018,
      new TagInfo(
        0xFF000018,
        "TAGS_TO_WRITE_YET_BEFORE_GEN_AC",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF000019,
      new TagInfo(
        0xFF000019,
        "",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00001A,
      new TagInfo(
        0xFF00001A,
        "RECORD_NUMBER",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00001B,
      new TagInfo(
        0xFF00001B,
        "RANDOM_NUMBER",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00001C,
      new TagInfo(
        0xFF00001C,
        "IS_ISSUER_CERT_REVOKED",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    tagTable.put(
      (int) 0xFF00001D,
      new TagInfo(
        0xFF00001D,
        "IS_CA_PUBLIC_KEY_PRESENT",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
    // The last put. Its number already appears in the lists of 0x50, 0x87 and 0x9F6E, which were
    // created earlier as plain integers.
    tagTable.put(
      (int) 0x61,
      new TagInfo(
        0x61,
        "DIRECTORY_ENTRY",
        "",
        Collections.<Integer>emptyList(),
        Source.TERMINAL,
        Arrays.asList(
          TagFlag.GENERAL)));
  }
  /**
   * All access goes through the static methods, so the table exists once per loaded class and is
   * filled exactly once, during class initialization.
   */
  private EmvTagTable() {
    // class is static, cannot construct.
  }


  /**
   * Returns the TagInfo stored under id, or null if that number was never put. The int is boxed
   * and matched by Integer.equals, so only the exact value works. For example, getTag(0xDF8120)
   * finds Terminal Action Code - Default under key 14647584, and getTag(0xFF000001) arrives as
   * -16777215.
   */
  public static TagInfo getTag(int id) {
    // Callers must handle null, because HashMap.get returns null for any number outside the table,
    // such as a tag read from input that is not listed above.
    return tagTable.get(id);
  }

  /** The tags of the table whose values come from the given source. */
  static List<Integer> tagsFrom(Source source) {
    // A fresh ArrayList is built on every call, so a caller may modify the result without touching
    // tagTable. The list is empty when no entry has the given Source.
    List<Integer> tags = new java.util.ArrayList<Integer>();
    // Iterates the map's values in HashMap order, which is unrelated to the order of the puts
    // above. Callers that need sorted numbers must sort the result themselves.
    for (TagInfo info : tagTable.values()) {
      // Compares enum constants by identity. An entry is included only when its Source is exactly
      // the requested constant; the flag list plays no part.
      if (info.getSource() == source) {
        // Adds the number that TagInfo.getTag returns, not the map key. The result matches the
        // keys only while each entry's first constructor argument equals its key.
        tags.add(info.getTag());
      }
    }
    return tags;
  }
  /**
   * Has no initializer on purpose: the static block runs before this declaration in textual order.
   * An initializer here would execute after the block and overwrite the value initKey set,
   * changing any decoding done later.
   */
  private static long decryptKey;
  /**
   * Produces each output character by XORing the input character with its index times seed and
   * with decryptKey. The result is handed back through out[0], because the method returns nothing.
   * initKey must have run first. A null value reaches array.length as a null array and throws
   * NullPointerException there.
   */
  private static void decryptString(String value, int seed, Object[] out) {
    // When value is null, the conditional yields null, the cast to char[] succeeds, and the
    // failure appears only when the array is first used.
    char[] array = (char[]) (value != null ? value.toCharArray() : value);
    String decrypted = null;
    // The seed and the loop index live in static fields of ByteUtil, not in locals. Holding the
    // ByteUtil.obj monitor stops other code that locks the same object from changing them partway
    // through the loop.
    synchronized(ByteUtil.obj)
    {
      // The seed is copied into a shared ByteUtil field and read back on every iteration. Any
      // other writer of that field outside this lock would change the mask mid-string.
      ByteUtil.crypt$TraceFlashContent = seed;
      // The output has the same length as the input, one character for each index.
      char[] result = new char[array.length];
      // The index is the static ByteUtil field crypt$TraceLengthPrefixed. It is reset to 0 here
      // and left at array.length when the loop ends.
      for(ByteUtil.crypt$TraceLengthPrefixed = 0; ByteUtil.crypt$TraceLengthPrefixed < array.length; ByteUtil.crypt$TraceLengthPrefixed++)
      {
        // Multiplication binds tighter than XOR, and the XORs apply left to right. char ^ int
        // gives an int, ^ long widens to long, and the cast to char keeps only the low 16 bits, so
        // int overflow in index times seed has no effect on the kept bits. With seed 3, index 2
        // gives 6, so 0x0041 becomes 0x0047 before the key's low 16 bits are applied. Applying the
        // same seed and key again restores the input.
        result[ByteUtil.crypt$TraceLengthPrefixed] = (char)(array[ByteUtil.crypt$TraceLengthPrefixed] ^ ByteUtil.crypt$TraceLengthPrefixed * ByteUtil.crypt$TraceFlashContent ^ decryptKey);
      }
      // Builds the result inside the lock, while the shared index and seed still hold this call's
      // values.
      decrypted = new String(result);
    }
    // Written after the lock is released. The local variable decrypted already holds this call's
    // string, so later changes to the ByteUtil fields cannot alter it.
    out[0] = decrypted;
    return;
  }
}
