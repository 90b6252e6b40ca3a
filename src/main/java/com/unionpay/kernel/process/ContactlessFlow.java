/*
 * Runs one contactless card transaction over an NFC transceiver. selectApplication sends SELECT
 * for the configured AID, checks the FCI it gets back and returns the parsed PDOL. runGpoFlow then
 * fills each PDOL entry from terminal values, sends GET PROCESSING OPTIONS, parses the format-77
 * reply and sets an outcome, a data map and a CVM choice on the result. terminalData holds the
 * caller's tag values keyed by hex tag name, and cachedData gathers every value actually sent in
 * the PDOL. Both maps are cleared on any error outcome and on completion, and checkAmountLimit
 * edits the terminal-property array in place, so it must run before runGpoFlow for its
 * CVM-required bit to be read there.
 */
package com.unionpay.kernel.process;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.ei.IntTripleHolder;
import com.sdk.reflect.ReflectionCache;
import com.unionpay.kernel.apdu.ApduCommand;
import com.unionpay.kernel.apdu.ApduResponse2;
import com.unionpay.kernel.error.CardException;
import com.unionpay.kernel.error.KernelException;
import com.unionpay.kernel.kernel.CVMData;
import com.unionpay.kernel.kernel.Outcome;
import com.unionpay.kernel.kernel.UPContactlessResult;
import com.unionpay.kernel.kernel.UPNfcTransceiver;
import com.unionpay.kernel.card.FciProprietaryData;
import com.unionpay.kernel.card.GpoResponse;
import com.unionpay.kernel.card.RecordData;
import com.unionpay.kernel.tags.ErrorCode2;
import com.unionpay.kernel.tags.TagConstants;
import com.unionpay.kernel.tlv.ByteUtils;
import com.unionpay.kernel.tlv.PdolData;
import com.unionpay.kernel.tlv.PdolEntry;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ContactlessFlow {

    /**
     * Passed as the second argument to the reflectively resolved per-character transform in
     * decode; every decode call shares this one value.
     */
    private static int decodeKey = -879265009;

    /**
     * The constructor stores the caller's map itself rather than a copy, so the clear() calls in
     * finishWithError and on completion also empty the caller's map.
     */
    public HashMap<String, byte[]> terminalData;
    /**
     * Replaced by a copy of terminalData at the start of runGpoFlow; storeFixedLength then
     * overwrites or adds each fitted PDOL value, and on completion this map seeds the result data.
     */
    public HashMap<String, byte[]> cachedData;

    public ContactlessFlow(HashMap<String, byte[]> hashMap) {
        this.terminalData = hashMap;
        this.cachedData = new HashMap<>();
    }

    /**
     * Every failure except a missing or too-short card reply records an outcome on the result and
     * returns null: ABORTED when no AID is configured, TRYNEXT for any bad or incomplete FCI. A
     * reply under two bytes throws KernelException instead.
     */
    public final PdolData selectApplication(UPNfcTransceiver transceiver, UPContactlessResult result) throws KernelException {
        byte[] aid = this.terminalData.get(TagConstants.tagName7);
        if (aid == null || aid.length < 1) {
            finishWithError(result, Outcome.ABORTED, ErrorCode2.AID_MISSING);
            return null;
        }
        // Class 0x00, instruction 0xA4 (ISO 7816 SELECT), P1 0x04 to select by name, with the AID
        // as command data.
        ApduCommand apduCommand = new ApduCommand(0, 164, 4, 0, aid, aid.length);
        result.setLastAPDUCommand(apduCommand.getData());
        byte[] response = transceiver.transceive(apduCommand.getData());
        if (response == null || response.length < 2) {
            throw new KernelException(ErrorCode2.NO_RESPONSE);
        }
        result.setLastAPDUResponse(response);
        // The last two bytes are SW1 and SW2; they are stored before the check so the result shows
        // them even when the card refuses the SELECT.
        result.setLastSW(new byte[]{(byte) (response[response.length - 2] & 255), (byte) (response[response.length - 1] & 255)});
        // 36864 is 0x9000, the success status word; for example trailing bytes 0x90 0x00 give
        // (0x90 << 8) | 0x00 = 36864, while 0x6A 0x82 gives 27266 and ends in TRYNEXT.
        if ((((response[response.length - 2] & 255) << 8) | (response[response.length - 1] & 255)) != 36864) {
            finishWithError(result, Outcome.TRYNEXT, ErrorCode2.AID_RESPONSE_ERROR);
            return null;
        }
        try {
            // The two status bytes are cut off so only the TLV body reaches the parser; any parse
            // exception lands in the catch below.
            GpoResponse parsed = ByteUtils.parseTlv(Arrays.copyOf(response, response.length - 2), GpoResponse.class, new HashSet<String>(), false);
            // The FCI template, its proprietary data, the DF name and the PDOL are each required
            // in turn; the first one absent ends with TRYNEXT.
            if (parsed.getFciTemplate() == null) {
                finishWithError(result, Outcome.TRYNEXT, ErrorCode2.AID_RESPONSE_ERROR);
                return null;
            }
            FciProprietaryData dataModel = parsed.getFciTemplate().getDataModel();
            if (dataModel == null) {
                finishWithError(result, Outcome.TRYNEXT, ErrorCode2.AID_RESPONSE_ERROR);
                return null;
            }
            if (parsed.getFciTemplate().getDfName() == null) {
                finishWithError(result, Outcome.TRYNEXT, ErrorCode2.AID_RESPONSE_ERROR);
                return null;
            }
            if (dataModel.getpDol() == null) {
                finishWithError(result, Outcome.TRYNEXT, ErrorCode2.AID_RESPONSE_ERROR);
                return null;
            }
            PdolData pdolData = ByteUtils.parseDol(dataModel.getpDol());
            // Only a PDOL that parseDol marks valid is handed on to runGpoFlow.
            if (pdolData.valid) {
                return pdolData;
            }
            finishWithError(result, Outcome.TRYNEXT, ErrorCode2.AID_RESPONSE_ERROR);
            return null;
        } catch (Exception e) {
            finishWithError(result, Outcome.TRYNEXT, ErrorCode2.AID_RESPONSE_ERROR);
            return null;
        }
    }

    /**
     * Builds the GPO command from the PDOL, sends it and turns the reply into an outcome. Every
     * failure, checked exceptions included, is rethrown unwrapped through sneakyThrow. Each early
     * return goes through finishWithError, which clears both maps.
     */
    public final void runGpoFlow(PdolData pdolData, UPNfcTransceiver transceiver, UPContactlessResult result) {
        try {
            RecordData gpoDataFormat77;
            CVMData cvmData;
            // A fresh copy for each attempt, so values fitted by an earlier call do not carry over
            // into this one.
            this.cachedData = ByteUtils.copyMap(this.terminalData);
            ArrayList<Byte> dolBytes = new ArrayList<>();
            Iterator<PdolEntry> it = pdolData.entries.iterator();
            while (it.hasNext()) {
                PdolEntry entry = it.next();
                byte[] tagBytes = ByteUtils.hexToBytes(entry.tag);
                short tag;
                // The hex tag becomes a short. For example "9F66" gives bytes 0x9F 0x66, and (0x9F
                // << 8) + 0x66 becomes 0x9F66 once cast to short. A tag of three or more bytes
                // throws, and the catch at the end rethrows it.
                if (tagBytes.length == 1) {
                    tag = (short) (tagBytes[0] & 255);
                } else {
                    if (tagBytes.length != 2) {
                        throw new Exception();
                    }
                    tag = (short) (((short) ((tagBytes[0] & 255) << 8)) + ((short) (tagBytes[1] & 255)));
                }
                short length = entry.length;
                String tagName = ByteUtils.shortToHex(tag);
                byte[] fieldValue;
                // The tag's set picks the value source and the fitting style. The primary set
                // takes the terminal value fitted as non-numeric, and the secondary set takes it
                // fitted as numeric. Set A always sends zeros. Set B takes the terminal value or a
                // date-derived one, and set C takes four generated bytes. Any other tag gets
                // numeric zeros.
                if (TagConstants.primaryTagSet.contains(Short.valueOf(tag))) {
                    fieldValue = storeFixedLength(tagName, false, length, getValue(ByteUtils.shortToHex(tag)));
                } else if (TagConstants.secondaryTagSet.contains(Short.valueOf(tag))) {
                    fieldValue = storeFixedLength(tagName, true, length, getValue(ByteUtils.shortToHex(tag)));
                } else if (TagConstants.singleTagSetA.contains(Short.valueOf(tag))) {
                    fieldValue = storeFixedLength(tagName, false, length, new byte[]{0});
                } else if (TagConstants.singleTagSetB.contains(Short.valueOf(tag))) {
                    byte[] value;
                    // When the terminal holds no value for this tag, one is built from the current
                    // date below instead.
                    if (this.terminalData.get(ByteUtils.shortToHex(tag)) != null) {
                        value = getValue(ByteUtils.shortToHex(tag));
                    } else {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.US);
                        Date date = new Date();
                        simpleDateFormat.format(date);
                        String format = simpleDateFormat.format(date);
                        // At least six hex digits are used; an odd digit count cannot pack into
                        // whole bytes and is rejected.
                        int max = Math.max(format.length(), 6);
                        if (1 == max % 2) {
                            throw new IllegalArgumentException("");
                        }
                        StringBuilder sb = new StringBuilder(format);
                        while (sb.length() < max) {
                            sb.insert(0, "");
                        }
                        String padded = sb.toString();
                        // Each pair of hex digits packs into one byte; for example "123456"
                        // becomes 0x12 0x34 0x56.
                        byte[] dateBytes = new byte[max / 2];
                        for (int i = 0; i < max; i += 2) {
                            dateBytes[i / 2] = (byte) ((Character.digit(padded.charAt(i), 16) << 4) + Character.digit(padded.charAt(i + 1), 16));
                        }
                        value = dateBytes;
                    }
                    fieldValue = storeFixedLength(tagName, true, length, value);
                } else if (TagConstants.singleTagSetC.contains(Short.valueOf(tag))) {
                    Object generator;
                    try {
                        // The class to instantiate is named by a string that decode produces; it
                        // is created through its no-argument constructor.
                        int offset = 142 - View.MeasureSpec.getMode(0);
                        int rotation = 6 - View.resolveSizeAndState(0, 0, 0);
                        int nameLength = 26 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] classNameOut = new Object[1];
                        decode(offset, rotation, nameLength, false, "", classNameOut);
                        generator = Class.forName((String) classNameOut[0]).getDeclaredConstructor().newInstance();
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    // Four bytes are filled by calling a decoded method name, taking a byte[], on
                    // the generator. They are then fitted non-numeric, so a longer PDOL length
                    // pads zeros on the right.
                    byte[] generated = new byte[4];
                    try {
                        Object[] args = {generated};
                        int classOffset = (android.os.Process.myPid() >> 22) + 142;
                        int classRotation = 5 - TextUtils.lastIndexOf("", '0', 0);
                        int classNameLength = 26 - View.MeasureSpec.getSize(0);
                        Object[] classNameOut = new Object[1];
                        decode(classOffset, classRotation, classNameLength, false, "", classNameOut);
                        Class<?> generatorClass = Class.forName((String) classNameOut[0]);
                        int methodOffset = 149 - Drawable.resolveOpacity(0, 0);
                        int methodRotation = 2 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int methodNameLength = View.MeasureSpec.getSize(0) + 9;
                        Object[] methodNameOut = new Object[1];
                        decode(methodOffset, methodRotation, methodNameLength, true, "", methodNameOut);
                        generatorClass.getMethod((String) methodNameOut[0], byte[].class).invoke(generator, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    fieldValue = storeFixedLength(tagName, false, length, generated);
                } else {
                    fieldValue = storeFixedLength(tagName, true, length, new byte[]{0});
                }
                // Values are concatenated in PDOL order with no tags of their own, which is why
                // storeFixedLength forces each one to exactly the length the PDOL asked for.
                for (byte b : fieldValue) {
                    dolBytes.add(Byte.valueOf(b));
                }
            }
            ArrayList<Byte> lengthBytes = new ArrayList<>();
            int size = dolBytes.size();
            // BER length encoding. Up to 127 bytes the length is one byte, for example 20 gives
            // 0x14. Above that a prefix 0x80 | count comes first, where count =
            // ceil(log256(size)). For 200 bytes log(200)/log(256) is about 0.955, so the prefix is
            // 0x81, followed by 200 as a byte.
            if (size > 127) {
                lengthBytes.add(Byte.valueOf((byte) (((byte) Math.ceil(Math.log(size) / Math.log(256.0d))) | 128)));
                size = dolBytes.size();
            }
            lengthBytes.add(Byte.valueOf((byte) size));
            dolBytes.addAll(0, lengthBytes);
            // -125 is 0x83, so the command data becomes 83, length, then the concatenated PDOL
            // values.
            dolBytes.add(0, Byte.valueOf((byte) -125));
            if (dolBytes.isEmpty()) {
                throw new IllegalArgumentException("");
            }
            int commandLength = dolBytes.size();
            byte[] commandData = new byte[commandLength];
            int i2 = 0;
            Iterator<Byte> byteIterator = dolBytes.iterator();
            while (byteIterator.hasNext()) {
                commandData[i2] = byteIterator.next().byteValue();
                i2++;
            }
            // Class 0x80 with instruction 0xA8 is the EMV GET PROCESSING OPTIONS command; P1 and
            // P2 are zero.
            ApduCommand apduCommand = new ApduCommand(128, 168, 0, 0, commandData, commandLength);
            result.setLastAPDUCommand(apduCommand.getData());
            byte[] transceive = transceiver.transceive(apduCommand.getData());
            ApduResponse2 apduResponse = new ApduResponse2(transceive);
            // The result gets its own copy of the raw reply, because the reply buffers are zeroed
            // at the end of this method.
            result.setLastAPDUResponse(Arrays.copyOf(transceive, transceive.length));
            result.setLastSW(apduResponse.getStatusBytes());
            if (apduResponse.getStatusWord() != 36864) {
                // 27014 is 0x6986. It gives TRYAGAIN when isQuicsSupported holds and ABORTED
                // otherwise; any other status word other than 0x9000 aborts with
                // GPO_RESPONSE_ERROR.
                if (apduResponse.getStatusWord() == 27014) {
                    if (isQuicsSupported()) {
                        finishWithError(result, Outcome.TRYAGAIN, ErrorCode2.GPO_RESPONSE_6986);
                        return;
                    } else {
                        finishWithError(result, Outcome.ABORTED, ErrorCode2.GPO_RESPONSE_6986_ERROR);
                        return;
                    }
                }
                finishWithError(result, Outcome.ABORTED, ErrorCode2.GPO_RESPONSE_ERROR);
                return;
            }
            // Even a successful GPO is aborted when the terminal-property bit tested by
            // isQuicsSupported is clear.
            if (!isQuicsSupported()) {
                finishWithError(result, Outcome.ABORTED, ErrorCode2.UNSUPPORTED_QUICS);
                return;
            }
            // Only the format-77 template of the reply is used; its absence aborts.
            gpoDataFormat77 = ByteUtils.parseTlv(apduResponse.getPayload(), GpoResponse.class, new HashSet<String>(), true).getGpoDataFormat77();
            if (gpoDataFormat77 == null) {
                finishWithError(result, Outcome.ABORTED, ErrorCode2.GPO_RESPONSE_UNSUPPORTED);
                return;
            }
            // A missing getSecret always aborts; isTerminalSupported only chooses which error code
            // is reported.
            if (isTerminalSupported() && gpoDataFormat77.getSecret() == null) {
                finishWithError(result, Outcome.ABORTED, ErrorCode2.MANDATORY_TAG_MISSING);
                return;
            }
            if (!isTerminalSupported() && gpoDataFormat77.getSecret() == null) {
                finishWithError(result, Outcome.ABORTED, ErrorCode2.GPO_RESPONSE_UNSUPPORTED);
                return;
            }
            // When the card gave no getSecretInfoData, it is derived from byte 4 of the issuer
            // application data. Bits 5-4 move to bits 7-6: for example 0x20 >> 4 = 2, & 3 = 2, <<
            // 6 = 0x80. Data shorter than five bytes aborts with PARSE_RESPONSE_ERROR.
            if (gpoDataFormat77.getSecretInfoData() == null) {
                gpoDataFormat77.setSecretInfoData(new byte[]{0});
                byte[] issuerApplicationData = gpoDataFormat77.getIssuerApplicationData();
                if (issuerApplicationData.length < 5) {
                    finishWithError(result, Outcome.ABORTED, ErrorCode2.PARSE_RESPONSE_ERROR);
                    return;
                }
                gpoDataFormat77.setSecretInfoData(new byte[]{(byte) ((((issuerApplicationData[4] >> 4) & 3) << 6) & 192)});
            }
            // A missing primary PAN is taken from the hex of getSecondPath, padded to an even
            // length, and the split strings are blanked afterwards.
            if (gpoDataFormat77.getApplicationPrimaryPan() == null) {
                String[] split = ByteUtils.bytesToHex(gpoDataFormat77.getSecondPath()).split("");
                String str = split[0];
                if (str.length() % 2 != 0) {
                    str = str + "";
                }
                gpoDataFormat77.setApplicationPrimaryPan(ByteUtils.hexToBytes(str));
                Arrays.fill(split, "");
            }
            byte[] secretInfoData = gpoDataFormat77.getSecretInfoData();
            // Only when the top two bits of the first byte are 10 does the flow complete. 0x80 &
            // 0xC0 = 0x80 passes, while 0xC0 or 0x40 give DECLINED.
            if (secretInfoData == null || (secretInfoData[0] & 192) != 128) {
                // On decline only the offline consumed amount is passed on, under tagName19.
                if (gpoDataFormat77.getOfflineConsumeAmount() != null) {
                    HashMap<String, byte[]> declinedData = new HashMap<>();
                    declinedData.put(TagConstants.tagName19, gpoDataFormat77.getOfflineConsumeAmount());
                    result.setData(declinedData);
                }
                finishWithError(result, Outcome.DECLINED, ErrorCode2.OFFLINE_DECLINED);
            } else {
                // The result data starts from cachedData (terminal values plus fitted PDOL
                // values), and the card's fields are then laid over it.
                HashMap<String, byte[]> resultData = new HashMap<>(this.cachedData);
                resultData.put(TagConstants.tagName10, gpoDataFormat77.getAip());
                resultData.put(TagConstants.tagName11, gpoDataFormat77.getAtc());
                resultData.put(TagConstants.tagName12, gpoDataFormat77.getSecondPath());
                resultData.put(TagConstants.tagName13, gpoDataFormat77.getIssuerApplicationData());
                resultData.put(TagConstants.tagName14, gpoDataFormat77.getSecret());
                resultData.put(TagConstants.tagName15, gpoDataFormat77.getSecretInfoData());
                resultData.put(TagConstants.tagName16, gpoDataFormat77.getProductIdentifier());
                resultData.put(TagConstants.tagName17, gpoDataFormat77.getPan());
                resultData.put(TagConstants.tagName18, gpoDataFormat77.getTransactionAttribute());
                resultData.put(TagConstants.tagName19, gpoDataFormat77.getOfflineConsumeAmount());
                resultData.put(TagConstants.tagName2, gpoDataFormat77.getCardHolderName1());
                resultData.put(TagConstants.tagName20, gpoDataFormat77.getCardHolderName2());
                resultData.put(TagConstants.tagName21, gpoDataFormat77.getToken());
                resultData.put(TagConstants.tagName22, gpoDataFormat77.getPartnerPriorityData());
                resultData.put(TagConstants.tagName3, gpoDataFormat77.getTokenRequestId());
                resultData.put(TagConstants.tagName4, gpoDataFormat77.getLastFourDigitsOfPan());
                resultData.put(TagConstants.tagName5, gpoDataFormat77.getApplicationPrimaryPan());
                byte[] terminalProperty = getValue(TagConstants.tagName1);
                byte[] transactionAttribute = gpoDataFormat77.getTransactionAttribute();
                // Bits of the terminal property. Byte 1 bit 0x40 means CVM is required (set by
                // checkAmountLimit); byte 0 bit 0x04 means online PIN and 0x02 signature. A
                // missing tag reads as the single zero byte from getValue.
                boolean cvmRequired = (terminalProperty[1] & 64) == 64;
                boolean onlinePinSupported = (terminalProperty[0] & 4) == 4;
                boolean signatureSupported = (terminalProperty[0] & 2) == 2;
                boolean hasAttribute = transactionAttribute != null;
                // Bits of the card's transaction attribute: byte 0 bit 0x80 requests online PIN,
                // 0x40 requests signature, and byte 1 bit 0x80 skips CVM.
                boolean cardRequestsOnlinePin = hasAttribute && (transactionAttribute[0] & 128) == 128;
                boolean cardRequestsSignature = hasAttribute && (transactionAttribute[0] & 64) == 64;
                boolean cardSkipsCvm = hasAttribute && (transactionAttribute[1] & 128) == 128;
                // With a card attribute, online PIN wins when both sides support it. Otherwise a
                // set skip bit gives no CVM, and mutual signature support gives SIGNATURE. After
                // that a terminal requirement gives CVM_DECLINED, else no CVM is needed. For
                // example terminal bytes 0x06 0x40 with card attribute 0x40 0x00 give SIGNATURE.
                if (hasAttribute) {
                    if (cardRequestsOnlinePin && onlinePinSupported) {
                        cvmData = CVMData.ONLINE_PIN;
                    } else if (!cardSkipsCvm) {
                        if (cardRequestsSignature && signatureSupported) {
                            cvmData = CVMData.SIGNATURE;
                        } else if (cvmRequired) {
                            cvmData = CVMData.CVM_DECLINED;
                        } else {
                            cvmData = CVMData.CVM_NOT_REQUIRED;
                        }
                    } else {
                        cvmData = CVMData.CVM_NOT_REQUIRED;
                    }
                } else if (cvmRequired) {
                    if (signatureSupported) {
                        cvmData = CVMData.SIGNATURE;
                    } else {
                        if (onlinePinSupported) {
                            cvmData = CVMData.ONLINE_PIN;
                        } else {
                            cvmData = CVMData.CVM_DECLINED;
                        }
                    }
                } else {
                    cvmData = CVMData.CVM_NOT_REQUIRED;
                }
                result.setOutcome(Outcome.COMPLETED);
                // The data reaches the result through ByteUtils.copyMap before the loop below
                // zeroes every array in resultData. The HashMap copy constructor shares its value
                // arrays, so that loop also blanks the arrays still held by cachedData and the
                // parsed record.
                result.setData(ByteUtils.copyMap(resultData));
                result.setCvmData(cvmData);
                for (String key : (Set<String>) resultData.keySet()) {
                    byte[] entryValue = resultData.get(key);
                    if (entryValue != null) {
                        Arrays.fill(entryValue, (byte) 0);
                    }
                }
                resultData.clear();
                this.terminalData.clear();
                this.cachedData.clear();
            }
            // The reply buffers and the second-path bytes are blanked on both the declined and
            // completed paths.
            Arrays.fill(apduResponse.getPayload(), (byte) 0);
            Arrays.fill(apduResponse.data, (byte) 0);
            Arrays.fill(gpoDataFormat77.getSecondPath(), (byte) 0);
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so callers see the original checked or unchecked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fits value to exactly length bytes and records the result under str in cachedData. Numeric
     * values keep their rightmost bytes or get zeros on the left, and the rest keep their leftmost
     * bytes or get zeros on the right. For example 12 34 at length 4 becomes 00 00 12 34 numeric
     * and 12 34 00 00 otherwise. At length 1 it becomes 34 numeric and 12 otherwise. A negative
     * length or null value throws CardException. An exact fit stores the same array, not a copy.
     */
    public final byte[] storeFixedLength(String str, boolean numeric, short length, byte[] value) throws CardException {
        if (length < 0 || value == null) {
            throw new CardException(ErrorCode2.INPUT_NUMERIC_FORMAT_ERROR);
        }
        if (numeric) {
            ByteUtils.checkNumeric(value);
        }
        byte[] fitted = new byte[length];
        if (value.length > length) {
            if (numeric) {
                System.arraycopy(value, value.length - length, fitted, 0, length);
            } else {
                System.arraycopy(value, 0, fitted, 0, length);
            }
        } else if (value.length < length) {
            int padding = length - value.length;
            if (numeric) {
                System.arraycopy(new byte[padding], 0, fitted, 0, padding);
                System.arraycopy(value, 0, fitted, padding, value.length);
            } else {
                System.arraycopy(value, 0, fitted, 0, value.length);
                System.arraycopy(new byte[padding], 0, fitted, value.length, padding);
            }
        } else {
            fitted = value;
        }
        ByteUtils.bytesToHex(fitted);
        this.cachedData.put(str, fitted);
        return fitted;
    }

    // Decodes an obfuscated string into out[0]; the reflectively resolved helper advances holder.a.
    private static void decode(int offset, int rotation, int length, boolean reverse, String encoded, Object[] out) {
        // The output always has length characters. Each character is shifted by offset, then
        // replaced through a transform resolved from ReflectionCache: looked up by id first and
        // resolved with the given parameter types on a miss.
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        IntTripleHolder holder = new IntTripleHolder();
        char[] decoded = new char[length];
        holder.a = 0;
        while (holder.a < length) {
            holder.b = encodedChars[holder.a];
            decoded[holder.a] = (char) (offset + holder.b);
            int position = holder.a;
            char raw = decoded[position];
            int key = decodeKey;
            char transformed;
            try {
                Object[] transformArgs = new Object[2];
                transformArgs[1] = key;
                transformArgs[0] = (int) raw;
                Object method = ReflectionCache.lookup(1300172377);
                if (method == null) {
                    int base = 86276 - (ViewConfiguration.getTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ReflectionCache.resolve(base, (char) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27, 2008774972, false, "",
                            new Class[]{int.class, int.class});
                }
                transformed = (Character) ((Method) method).invoke(null, transformArgs);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            decoded[position] = transformed;
            try {
                // The loop index holder.a is advanced only by this reflectively invoked helper,
                // which receives the holder twice; the loop relies on it to end.
                Object[] stepArgs = new Object[2];
                stepArgs[1] = holder;
                stepArgs[0] = holder;
                Object method = ReflectionCache.lookup(-1656619873);
                if (method == null) {
                    method = ReflectionCache.resolve(View.getDefaultSize(0, 0) + 38411,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 37 - TextUtils.indexOf("", '0'),
                            -1484420102, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, stepArgs);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }
        // Rotates left by rotation characters: copy[0..c) moves to the end and copy[c..length) to
        // the front, so "abcde" with rotation 2 becomes "cdeab".
        if (rotation > 0) {
            holder.c = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - holder.c, holder.c);
            System.arraycopy(copy, holder.c, decoded, 0, length - holder.c);
        }
        // Reversal walks holder.a from the end of the buffer and again depends on the same helper
        // to advance the index.
        if (reverse) {
            char[] reversed = new char[length];
            holder.a = 0;
            while (holder.a < length) {
                reversed[holder.a] = decoded[(length - holder.a) - 1];
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = holder;
                    stepArgs[0] = holder;
                    Object method = ReflectionCache.lookup(-1656619873);
                    if (method == null) {
                        method = ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0) + 38411,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                38 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -1484420102, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
            }
            decoded = reversed;
        }
        out[0] = new String(decoded);
    }

    /**
     * Clearing terminalData also empties the caller's map. Afterwards getValue yields single zero
     * bytes, so every bit test on terminal data reads as cleared.
     */
    public final void finishWithError(UPContactlessResult result, Outcome outcome, ErrorCode2 errorCode) {
        result.setOutcome(outcome);
        result.setErrorCodeMsg(errorCode);
        this.terminalData.clear();
        this.cachedData.clear();
    }

    /**
     * A missing tag gives a one-byte zero array, so bit tests on it read as unset; a present value
     * is returned as the stored array itself.
     */
    public final byte[] getValue(String str) {
        return this.terminalData.get(str) != null ? this.terminalData.get(str) : new byte[]{0};
    }

    /**
     * True only when isQuicsSupported holds and bit 0x40 of byte 0 of the terminal property is
     * clear.
     */
    public final boolean isTerminalSupported() {
        return isQuicsSupported() && (getValue(TagConstants.tagName1)[0] & 64) == 0;
    }

    /**
     * Tests bit 0x20 of byte 0 of the terminal property; for example 0x20 or 0x60 give true, and
     * 0x40 gives false.
     */
    public final boolean isQuicsSupported() {
        return (getValue(TagConstants.tagName1)[0] & 32) == 32;
    }

    /**
     * Returns null when every limit is present and the amount is within df02, or an error code
     * otherwise, checked in this order: missing df02, amount over df02, missing terminal property,
     * missing df01. A missing amount counts as a single zero byte.
     */
    public final ErrorCode2 checkAmountLimit() {
        byte[] df02 = this.terminalData.get(TagConstants.tagName9);
        if (df02 == null) {
            return ErrorCode2.DF02_MISSING;
        }
        byte[] amount = this.terminalData.get(TagConstants.tagName6);
        if (amount == null) {
            amount = new byte[]{0};
        }
        if (ByteUtils.exceeds(amount, df02)) {
            return ErrorCode2.AMOUNT_EXCEEDS;
        }
        byte[] terminalProperty = this.terminalData.get(TagConstants.tagName1);
        if (terminalProperty == null) {
            return ErrorCode2.TERMINAL_PROPERTY_MISSING;
        }
        // Byte 1 bit 0x80 is set before df01 is checked, so it stays set even when DF01_MISSING is
        // returned.
        terminalProperty[1] = (byte) (terminalProperty[1] | 128);
        byte[] df01 = this.terminalData.get(TagConstants.tagName8);
        if (df01 == null) {
            return ErrorCode2.DF01_MISSING;
        }
        // Bit 0x40 is set when the amount exceeds df01 and cleared with mask 191 (~0x40)
        // otherwise. For example byte 1 at 0x00 becomes 0xC0 over the limit and 0x80 under it, and
        // runGpoFlow reads this bit as CVM required.
        terminalProperty[1] = (byte) (ByteUtils.exceeds(amount, df01) ? terminalProperty[1] | 64 : terminalProperty[1] & 191);
        return null;
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Reflective calls wrap the target's exception, so the cause is thrown first to surface
        // the real failure.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
     * declared. The RuntimeException return type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
