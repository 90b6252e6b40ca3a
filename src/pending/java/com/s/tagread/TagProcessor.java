package com.s.tagread;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.apdu.ApduResponse;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.TagInfo;
import com.zalratec.shared.Filler;
import com.s.exceptions.TagDataException;
import com.s.ho.SharedHandle;
import com.s.parsing.RawTagParser;
import com.s.parsing.TagParser;
import com.s.runtime.MethodCache;
import com.s.store.TagStore;
import com.s.tlv.Tlv;
import com.s.util.IntHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TagProcessor {
    private static char[] encodedChars = {};
    private final TagParser parser;
    private final TagStore readStore;
    private final TagStore referenceStore;
    private final SharedHandle logger = SharedHandle.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");

    public TagProcessor(TagStore readStore, TagStore referenceStore, TagParser parser) {
        this.readStore = readStore;
        this.parser = parser;
        this.referenceStore = referenceStore;
    }

    public final List<CardSessionBase> process(ApduResponse response) throws TagDataException {
        try {
            List<CardSessionBase> tags = parser.parse(response);
            try {
                if (response.isUnfiltered()) {
                    if (this.parser instanceof RawTagParser) {
                        return tags;
                    }
                    checkDuplicates(tags);
                    return resolveUnknownTags(tags);
                }
                List<Integer> supportedTags = CardFactory.supportedTags();
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                    CardSessionBase cardSessionBase = (CardSessionBase) it.next();
                    if (cardSessionBase.getType() != TagInfo.Type.UNKNOWN && !supportedTags.contains(Integer.valueOf(cardSessionBase.getTag()))) {
                        Object[] tagArgs = {cardSessionBase.getTag()};
                        ((Tlv) Tlv.invoke(Filler.value(), Filler.value(), Filler.value(), tagArgs,
                                -1135645953, 1135645958, Filler.value())).toHex();
                        it.remove();
                    }
                }
                checkDuplicates(tags);
                List<CardSessionBase> resolved = resolveUnknownTags(tags);
                List arrayList = new ArrayList();
                this.readStore.put(CardFactory.create(-16777179, Tlv.create(0)));
                Iterator it2 = resolved.iterator();
                while (it2.hasNext()) {
                    CardSessionBase cardSessionBase2 = (CardSessionBase) it2.next();
                    if (cardSessionBase2.getTag() != 40779) {
                        arrayList.add(cardSessionBase2);
                    }
                    if (cardSessionBase2.getType() == TagInfo.Type.UNKNOWN) {
                        CardSessionBase reference = this.referenceStore.get(Integer.valueOf(cardSessionBase2.getTag()));
                        if (reference == null || reference.getType() != TagInfo.Type.CARD) {
                            it2.remove();
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    Tlv combined = Tlv.create(0);
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        Object[] lengthArgs = new Object[1];
                        Object[] valueArgs = new Object[1];
                        Object[] tagArgs = new Object[1];
                        CardSessionBase cardSessionBase3 = (CardSessionBase) it3.next();
                        tagArgs[0] = cardSessionBase3.getTag();
                        combined.add((Tlv) Tlv.invoke(Filler.value(), Filler.value(), Filler.value(),
                                tagArgs, -1135645953, 1135645958, Filler.value()));
                        valueArgs[0] = cardSessionBase3.getCard();
                        lengthArgs[0] = ((Integer) Tlv.invoke(Filler.value(), Filler.value(),
                                Filler.value(), valueArgs, -324689681, 324689684, Filler.value())).intValue();
                        combined.add((Tlv) Tlv.invoke(Filler.value(), Filler.value(), Filler.value(),
                                lengthArgs, -1135645953, 1135645958, Filler.value()));
                        combined.add(cardSessionBase3.getCard());
                    }
                    Tlv.encode(combined).toHex();
                    this.readStore.put(CardFactory.create(-16777179, combined));
                }
                return resolved;
            } catch (Exception e) {
                String message;
                try {
                    // The accessor name is rebuilt from the encoded table and invoked on the caught exception
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decode(keys, true, "", decoded);
                    message = (String) Throwable.class.getMethod((String) decoded[0], null).invoke(e, null);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                throw new TagDataException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private List<CardSessionBase> resolveUnknownTags(List<CardSessionBase> list) {
        List<CardSessionBase> arrayList = new ArrayList();
        for (CardSessionBase cardSessionBase : list) {
            if (cardSessionBase.getType() == TagInfo.Type.UNKNOWN) {
                CardSessionBase reference = this.referenceStore.get(Integer.valueOf(cardSessionBase.getTag()));
                if (reference == null) {
                    arrayList.add(cardSessionBase);
                } else if (cardSessionBase.getCard() != null) {
                    Object[] valueArgs = {cardSessionBase.getCard()};
                    if (!(Boolean) Tlv.invoke(Filler.value(), Filler.value(), Filler.value(), valueArgs,
                            1392508504, -1392508500, Filler.value())) {
                        CardSessionBase cardSessionBase2 = new CardSessionBase(new TagInfo(reference.getTag(), reference.getLabel(), reference.getType()), cardSessionBase.getCard());
                        arrayList.add(cardSessionBase2);
                        if (reference.getType() == TagInfo.Type.CARD) {
                            if (reference.getCard() != null) {
                                Object[] referenceArgs = {reference.getCard()};
                                if (!(Boolean) Tlv.invoke(Filler.value(), Filler.value(), Filler.value(),
                                        referenceArgs, 1392508504, -1392508500, Filler.value())) {
                                    continue;
                                }
                            }
                            this.referenceStore.addItem(cardSessionBase2);
                        }
                    }
                }
            } else {
                arrayList.add(cardSessionBase);
            }
        }
        return arrayList;
    }

    private void checkDuplicates(List<CardSessionBase> list) throws TagDataException {
        for (CardSessionBase cardSessionBase : list) {
            if (this.readStore.get(Integer.valueOf(cardSessionBase.getTag())) != null
                    && this.readStore.get(Integer.valueOf(cardSessionBase.getTag())).getCard() != null) {
                Object[] valueArgs = {this.readStore.get(Integer.valueOf(cardSessionBase.getTag())).getCard()};
                if ((Boolean) Tlv.invoke(Filler.value(), Filler.value(), Filler.value(), valueArgs,
                        1392508504, -1392508500, Filler.value())) {
                    continue;
                }
                Object[] tagArgs = {cardSessionBase.getTag()};
                Tlv.invoke(Filler.value(), Filler.value(), Filler.value(), tagArgs, -1135645953,
                        1135645958, Filler.value());
                throw new TagDataException("Tag already present in Data Manager : " + String.valueOf(Tlv.formatTag(cardSessionBase.getTag())));
            }
        }
    }

    // Rebuilds a string from the encoded character table and stores it in out[0]
    private static void decode(int[] keys, boolean reverse, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            IntHolder index = new IntHolder();
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(-459625831);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodCache.load(48678
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", "", 0, 0) + 25,
                                        -564208132, false, "", new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    index.value = 0;
                    char previous = '\0';
                    while (index.value < length) {
                        if (maskBytes[index.value] == 1) {
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(1321014358);
                                if (method == null) {
                                    method = MethodCache.load((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4458,
                                            (char) (28748 - TextUtils.indexOf("", "", 0)),
                                            57 - TextUtils.indexOf("", "", 0), 1954112307, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break decoding;
                            }
                            unmasked[position] = charValue;
                        } else {
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(1240463037);
                                if (method == null) {
                                    int firstArg = android.os.Process.getGidForName("") + 23666;
                                    char secondArg = (char) View.combineMeasuredStates(0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.load(firstArg, secondArg,
                                            17
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            1932231128, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break decoding;
                            }
                            unmasked[position] = charValue;
                        }
                        previous = unmasked[index.value];
                        // Advances the shared index through the cached method
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = index;
                            Object method = MethodCache.get(-1877123639);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.load((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                        + 27096, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1428608340, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break decoding;
                        }
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    index.value = 0;
                    while (index.value < length) {
                        reversed[index.value] = chars[length - index.value - 1];
                        index.value++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    index.value = 0;
                    while (index.value < length) {
                        chars[index.value] = (char) (chars[index.value] - keys[2]);
                        index.value++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
