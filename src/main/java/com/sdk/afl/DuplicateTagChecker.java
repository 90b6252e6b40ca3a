/*
 * Checks that no tag appears twice across the AflData TLVs and the processing data's TLVs,
 * proceeding the job when all tags are distinct and failing it with DUPLICATE_TAGS otherwise.
 */
package com.sdk.afl;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.sdk.flow.ErrorCodes;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.records.AflData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DuplicateTagChecker implements StateListener {
   @Override
   public final void handle(final Chain overview, Object event) {
      StateListener.Ticker.dispatch(this, overview, (FlowJob)event);
   }

   @Override
   public final void handle(final FlowJob builder) {
      Iterable allTlvs = (Iterable)CollectionsKt.plus((Collection)((AflData)builder.data()).tlvs, (Iterable)builder.processingData().tlvs.values());
      Collection tagCollection = (Collection)(new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTlvs, 10)));

      for(Object element : allTlvs) {
         Tlv it = (Tlv)element;
         String tag = it.getTag();
         tagCollection.add(tag);
      }

      List tags = (List)tagCollection;
      Set currentTags = (Set)(new LinkedHashSet<>());
      List duplicateTags = (List)(new ArrayList<>());

      for(Object element : tags) {
         String it = (String)element;
         // LinkedHashSet.add returns false for a tag already seen, so a tag present three times is
         // added to duplicateTags twice.
         if (!currentTags.add(it)) {
            duplicateTags.add(it);
         }
      }

      // Any repeat makes the list longer than the set: tags A, B, A give sizes 3 and 2, so the job
      // fails.
      boolean noDuplicates = tags.size() == currentTags.size();
      Object[] logArgs = new Object[2];
      logArgs[0] = !noDuplicates;
      logArgs[1] = duplicateTags;
      if (noDuplicates) {
         builder.proceed();
      } else {
         builder.fail(ErrorCodes.DUPLICATE_TAGS);
      }

   }
}
