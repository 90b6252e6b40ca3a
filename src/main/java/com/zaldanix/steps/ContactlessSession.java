/*
 * Session step whose execute loads card item 130 and tag-table item 14647579 into the inherited
 * cardFlags and flags fields. It then sends status, card data, and the request's payload and type,
 * in that order. isValid reads bit 6 of flags, so it relies on execute having loaded flags first.
 */
package com.zaldanix.steps;

import com.zalratec.flow.SessionBase;
import com.zaldanix.callbacks.StepCallback;
import com.s.ho.SharedHandle;
import com.s.gt.Message;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.zaldanix.sdk.ContactlessSdkContext;
import com.zaldanix.session.SdkContextBase;
import com.gardatia.tags.FlagsRequest;
import com.zalratec.tags.AipTag;
import com.gardatia.tags.UidSource2;
import com.zaldanix.values.TagValue;

public final class ContactlessSession extends SessionBase {
    public ContactlessSession(RouterApi routerApi) {
        super(routerApi);
    }

    @Override
    public final void execute(Message sdkBuilder, Context2 context, StepCallback callback) {
        SharedHandle entryHandle = handle;

        final SdkContextBase contactlessCtx = (ContactlessSdkContext) context;
        cardFlags = (AipTag) cardTable.getItem(Integer.valueOf(130));
        flags = (FlagsRequest) tagTable.getItem(Integer.valueOf(14647579));
        sendStatus();
        sendCardData();
        sendRequest(contactlessCtx.request.getPayload(), contactlessCtx.request.getType());
        SharedHandle exitHandle = handle;
    }

    @Override
    public final boolean isValid(TagValue tag) {
        Object[] args = {tag};
        final int tagNumber = ((Integer) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(),
                UidSource2.nextUid(), args, -324689681, 324689684, UidSource2.nextUid())).intValue();

        // Both conditions must hold. For example, a derived number of 3 returns false even when
        // the hex starts with "08010100".
        if (tagNumber >= 4 && tag.toHex().startsWith("08010100")) {
            return flags.isBit6();
        }

        return false;
    }
}
