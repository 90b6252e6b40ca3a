/*
 * Confirms that five byte sections of a card record match five stored entries. Section C is
 * checked against item 14648065 of the first CardStore, and sections D to G against items 14648066
 * to 14648069 of the second. checkKeyArrays first reads all sections and then every stored entry,
 * and runs each array through ByteFormatter, discarding the output. It then compares the pairs
 * with Arrays.equals. The result is true only if all five pairs match.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.zalratec.card.CardRecord;
import com.zalratec.encoding.ByteFormatter;
import com.s.ho.SharedHandle;
import com.zalratec.shared.Filler;
import com.gardatia.tags.CardStore;

import java.util.Arrays;

public final class RecordTagsCheck implements Assessment {

    private final SharedHandle sharedHandle;

    private final CardStore cardCaRepository;
    private final CardStore caRepository;
    private final CardRecord buildData;

    @Override
    public final Object performAssessment() {
        return this.checkKeyArrays();
    }

    public RecordTagsCheck(CardStore cardCaRepository, CardStore caRepository, CardRecord buildData) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.cardCaRepository = cardCaRepository;
        this.caRepository = caRepository;
        this.buildData = buildData;
    }

    private Boolean checkKeyArrays() {
        Object[] args1 = new Object[1];
        // Only section1 goes into args1 here; the other sections are read now and wrapped in their
        // own argument arrays further down.
        byte[] section1 = buildData.getSectionC();
        args1[0] = section1;
        byte[] section2 = buildData.getSectionD();
        byte[] section3 = buildData.getSectionE();
        byte[] section4 = buildData.getSectionF();
        byte[] section5 = buildData.getSectionG();
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args1, -565417756, 565417756, Filler.value())).format();
        Object[] args2 = {section2};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args2, -565417756, 565417756, Filler.value())).format();
        Object[] args3 = {section3};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args3, -565417756, 565417756, Filler.value())).format();
        Object[] args4 = {section4};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args4, -565417756, 565417756, Filler.value())).format();
        Object[] args5 = {section5};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args5, -565417756, 565417756, Filler.value())).format();
        Object[] args6 = new Object[1];
        // Only this first item comes from cardCaRepository; the next four come from caRepository.
        // If getItem or getCard returned null, the chained call would throw a
        // NullPointerException, which nothing here catches.
        byte[] stored1 = this.cardCaRepository.getItem(Integer.valueOf(14648065)).getCard().toArray();
        args6[0] = stored1;
        byte[] stored2 = this.caRepository.getItem(Integer.valueOf(14648066)).getCard().toArray();
        byte[] stored3 = this.caRepository.getItem(Integer.valueOf(14648067)).getCard().toArray();
        byte[] stored4 = this.caRepository.getItem(Integer.valueOf(14648068)).getCard().toArray();
        byte[] stored5 = this.caRepository.getItem(Integer.valueOf(14648069)).getCard().toArray();
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args6, -565417756, 565417756, Filler.value())).format();
        Object[] args7 = {stored2};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args7, -565417756, 565417756, Filler.value())).format();
        Object[] args8 = {stored3};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args8, -565417756, 565417756, Filler.value())).format();
        Object[] args9 = {stored4};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args9, -565417756, 565417756, Filler.value())).format();
        Object[] args10 = {stored5};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args10, -565417756, 565417756, Filler.value())).format();
        // && stops at the first pair that differs, so later pairs are not compared; a null section
        // paired with a null stored entry counts as equal under Arrays.equals.
        return Arrays.equals(section1, stored1) && Arrays.equals(section2, stored2) && Arrays.equals(section3, stored3)
                && Arrays.equals(section4, stored4) && Arrays.equals(section5, stored5);
    }

}
