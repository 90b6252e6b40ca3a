/*
 * For each requirement, checks three things for its tag: the transaction context has a TLV, the
 * requirement accepts that TLV's descriptor type, and the processing data holds content. It then
 * copies that content into the transaction's TLV. The first requirement that fails stops the loop
 * and fails the job, so entries earlier in the list may already have been overwritten. If all
 * pass, the job proceeds. A static helper returns a cached thread id.
 */
package com.gardatia.tagrules;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.gardatia.tagdata.TagRequirement;
import com.gardatia.tagdata.TagRequirements;
import com.s.cn.TransactionContext;

import java.util.List;

public final class RequiredTagRule implements StateListener {
    /**
     * The public constructor fills this with TagRequirements.REQUIRED, and the private one accepts
     * any list.
     */
    private final List<TagRequirement> requirements;

    private RequiredTagRule(List<TagRequirement> requirements) {
        this.requirements = requirements;
    }

    public RequiredTagRule() {
        this(TagRequirements.REQUIRED);
    }

    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        var transactionContext = (TransactionContext) context.getData();
        for (var requirement : requirements) {
            var tlv = transactionContext.tlvs.find(requirement.tag);
            var processingData = context.getProcessingData()
                    .findTlv(requirement.tag);
            var processingByteArray = processingData != null ? processingData.getContent() : null;
            // Any one of three gaps fails the job: the tag is absent from the transaction, the
            // requirement rejects the descriptor type, or the processing data has no content for
            // the tag.
            if (tlv == null
                    || !requirement.matches(tlv.descriptor.type)
                    || processingByteArray == null) {
                var value1 = requirement.name;
                var value2 = requirement.tag;
                var value3 = tlv != null;
                var value4 = tlv != null ? tlv.descriptor : null;
                // A missing TLV or descriptor is checked as type 0, so the recorded match result
                // is requirement.matches(0).
                int value5 = 0;
                if (value4 != null) {
                    value5 = value4.type;
                }
                var value7 = requirement.matches(value5);
                Object[] objArr = {value1, value2, value3, value7};
                context.fail();
                return;
            }
            var value1 = requirement.name;
            var value2 = requirement.tag;
            Object[] objArr = {value1, value2};
            // Copy the stored value into the transaction's entry.
            tlv.content = processingByteArray;
        }
        context.proceed();
    }

    // Refreshes the cached thread id once every 5722430 calls.
    public static int tid() {
        // callCount starts at 0, so calls 0, 5722430, 11444860 and so on read the real thread id.
        // All other calls return the value cached at the last refresh.
        if ((callCount++ % 5722430) != 0) {
            return cachedTid;
        }
        var value = android.os.Process.myTid();
        cachedTid = value;
        return value;
    }

    public static int cachedTid;
    public static int callCount;
}
