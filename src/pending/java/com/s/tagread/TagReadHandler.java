package com.s.tagread;

import com.s.apdu.ApduResponse;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.s.errors.ReaderError;
import com.s.handlers.ResponseHandler;
import com.s.ho.SharedHandle;
import com.s.parsing.TagParser;
import com.s.results.ErrorResult;
import com.sdk.events.SdkResponse2;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.s.store.ReaderConfig;
import com.s.store.SessionStores;
import com.s.store.TagStore;
import com.s.tlv.ByteUtils;
import com.s.transactions.Transaction;
import com.s.transactions.TransactionResult;

import java.util.List;

public abstract class TagReadHandler implements ResponseHandler {
    private final TagProcessor tagProcessor;
    public ReaderConfig config;
    public RouterApi session;
    public StateMachineApi stateMachine;
    public ApduResponse response;
    public Context2 sdkInfo;

    public TagStore readStore;
    public TagStore secondaryStore;
    public TagStore referenceStore;

    public Transaction transaction;
    public SharedHandle logger = SharedHandle.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");

    public TagReadHandler(RouterApi routerApi, TagParser parser) {
        session = routerApi;
        config = ((SessionStores) routerApi.getState()).config;
        readStore = ((SessionStores) session.getState()).getReadStore();
        secondaryStore = ((SessionStores) session.getState()).getSecondaryStore();
        referenceStore = ((SessionStores) session.getState()).getReferenceStore();
        tagProcessor = new TagProcessor(readStore, referenceStore, parser);
    }

    @Override
    public final void handle(Transaction build, Context2 sdkInfo, StateMachineApi stateMachine) {
        this.stateMachine = stateMachine;
        this.transaction = build;
        this.sdkInfo = sdkInfo;

        TransactionResult businessImpl = build.getResult();
        if (businessImpl instanceof SdkResponse2) {
            this.response = ((SdkResponse2) businessImpl).response;
            if (this.response.success) {
                List<CardSessionBase> tags = null;
                try {
                    tags = tagProcessor.process(this.response);
                } catch (Exception e) {
                    onFailure();
                    return;
                }
                onTagsRead(tags);
                return;
            } else {
                short statusCode = (short) 0;
                if (this.response.statusWord != null)
                    statusCode = (short) ByteUtils.toInt(this.response.statusWord);
                onStatusCode(statusCode);
            }
        } else if (businessImpl instanceof ErrorResult) {
            onError(((ErrorResult) businessImpl).error);
        } else {
            onError(ReaderError.TRANSMISSION_ERROR);
        }
    }

    protected final void dispatchNext(CardStore cardStore, boolean isFinal) {
        session.dispatch(createTransaction(cardStore, isFinal));
        stateMachine.advance();
    }

    public abstract void onError(ReaderError error);

    public abstract Transaction createTransaction(CardStore cardStore, boolean isFinal);

    public abstract void onFailure();

    public abstract void onTagsRead(List<CardSessionBase> list);

    public abstract void onStatusCode(short statusCode);

}
