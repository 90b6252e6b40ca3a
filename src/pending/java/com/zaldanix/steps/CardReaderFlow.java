/*
 * Flow step that adds five card checks to an OptionalChain and runs it. If the chain returns a
 * response, the response is dispatched as a process message through the builder registered for the
 * request's type, and the step finishes. Otherwise, when the terminal flag is set, the step checks
 * six card items and a card pair, then sends the card's item 130 through the terminal's sender
 * item. It next compares the transaction amount with two other transaction values to set the
 * outcome flag, the read-record result and the limit-exceeded bit. Finally it moves to cardRead.
 */
package com.zaldanix.steps;

import com.zaldanix.assessment.AssessmentChain;
import com.zaldanix.assessment.OptionalChain;
import com.zaldanix.builders.BuilderRegistry;
import com.zaldanix.callbacks.StepCallback;
import com.zaldanix.commands.CommandFactory;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.ResponseBuilder;
import com.zaldanix.context.TagStore;
import com.s.ho.SharedHandle;
import com.zaldanix.flow.FlowStep;
import com.zaldanix.messages.MessageType;
import com.zaldanix.process.ProcessMessageBuilder;
import com.zaldanix.requests.SdkBuilder;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.zaldanix.sdk.ContactlessSdkContext;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.zaldanix.tags.Flag5Holder;
import com.gardatia.tags.FlagCard;
import com.zaldanix.tags.FocusCard;
import com.gardatia.tags.LimitedSender;
import com.gardatia.tags.OfflinePerson;
import com.gardatia.tags.StatusRegister;
import com.gardatia.tags.TerminalFlag;
import com.gardatia.tags.UidSource2;
import com.zaldanix.values.ByteCompare;
import com.zaldanix.values.TagValue;

import java.util.Objects;
import java.util.Optional;

/**
 * Step that runs the card reader assessment chain. If a check reports an outcome, a process
 * message is dispatched; otherwise terminal and transaction values are updated from the card data.
 */
public final class CardReaderFlow implements FlowStep {
    public CardReaderFlow(RouterApi routerApi, CommandFactory commandFactory) {
        this.routerApi = routerApi;
        this.commandFactory = commandFactory;
        final ContactlessContext contactlessContext = (ContactlessContext) routerApi.getContext();
        cardReader = contactlessContext.terminalData();
        transactionStore = contactlessContext.transactionData();
        cardStore = contactlessContext.cardData();
        responseBuilder = contactlessContext.responseBuilder;
        (assessmentChain = new OptionalChain()).add(new com.zaldanix.cardchecks.TerminalDataCheck(routerApi));
        assessmentChain.add(new com.zaldanix.cardchecks.AmountCheck(routerApi));
        assessmentChain.add(new com.zaldanix.cardchecks.EncryptionCheck(routerApi));
        assessmentChain.add(new com.zaldanix.cardchecks.CardDataCheck(routerApi));
        assessmentChain.add(new com.zaldanix.cardchecks.CardDataValidity(routerApi));
    }

    @Override
    public final void execute(SdkBuilder sdkBuilder, Context2 context, StepCallback callback) {
        final ContactlessSdkContext contactlessSdkContext = (ContactlessSdkContext) context;
        // A present value is a response from the chain, and the step returns or throws before any
        // store is changed.
        final Optional<CardStore> manualModeResult = assessmentChain.performAssessment();
        if (manualModeResult.isPresent()) {
            final CardStore errorResponse = manualModeResult.get();
            final MessageType messageType = contactlessSdkContext.request.getType();
            if (BuilderRegistry.builders.containsKey(messageType)) {
                final SdkBuilder processMessageSdkBuilder = ((ProcessMessageBuilder) BuilderRegistry.builders
                        .get(messageType)).createSdkBuilder(contactlessSdkContext.request.getPayload(), errorResponse, false);
                routerApi.dispatch(processMessageSdkBuilder);
                callback.finish();
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        // Both items are cast without null checks, so the terminal store must hold them.
        // readRecordCounters is used in both branches of the first amount comparison.
        final TerminalFlag visaContext = (TerminalFlag) cardReader.getItem(Integer.valueOf(-16777197));
        final FlagCard readRecordCounters = (FlagCard) cardReader.getItem(Integer.valueOf(40755));
        if (visaContext.isSet()) {
            final int[] cvmListTags = {143, 144, 40754, 40774, 40775, 40778};
            final StatusRegister statusWords = (StatusRegister) cardReader.getItem(Integer.valueOf(149));
            // The first missing item among the six clears the status register, sets bit 6 of port
            // 0 and stops the search. For example, if 40754 is missing, 40774 to 40778 are not
            // looked up.
            for (final int cvmListTag : cvmListTags) {
                if (cardStore.getItem(cvmListTag) == null) {
                    statusWords.clear();
                    statusWords.setBit6Port0();
                    break;
                }
            }

            // Runs whatever the loop found, so a failed pair check calls clear again after any bit
            // the loop set.
            if (!isCardPairValid()) {
                statusWords.clear();
            }
            final LimitedSender popCard = (LimitedSender) cardReader.getItem(Integer.valueOf(-16777195));
            final Flag5Holder applicationPan = (Flag5Holder) cardStore.getItem(Integer.valueOf(130));
            // The lambda given to send has an empty body; afterwards, put writes popCard back into
            // the terminal store.
            popCard.send(applicationPan.getCard(), () -> {

            });
            applicationPan.getCard().toHex();
            popCard.getCard().toHex();
            cardReader.put(popCard);
        }
        final Object[] validateArgs = new Object[1];
        final byte[] amountToValidate = transactionStore.getItem(Integer.valueOf(40706)).getCard().getBytes();
        validateArgs[0] = amountToValidate;
        ((TagValue) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), validateArgs,
                -565417756, 565417756, UidSource2.nextUid())).toHex();

        final Object[] readArgs = new Object[1];
        final byte[] amountToRead = transactionStore.getItem(Integer.valueOf(14647590)).getCard().getBytes();
        readArgs[0] = amountToRead;
        ((TagValue) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), readArgs,
                -565417756, 565417756, UidSource2.nextUid())).toHex();

        // If the amount compares as 1 against item 14647590, the outcome flag is set and the
        // read-record result takes the first byte of item 14647576. Otherwise the result takes the
        // first byte of item 14647577. This step never clears the flag.
        if (ByteCompare.compare(amountToValidate, 0, amountToRead, 0, amountToValidate.length) == 1) {
            responseBuilder.outcome.setFlag(true);
            readRecordCounters.setResult(((FocusCard) transactionStore.getItem(Integer.valueOf(14647576))).getCard().byteAt(0));
        } else {
            readRecordCounters.setResult(((OfflinePerson) transactionStore.getItem(Integer.valueOf(14647577))).getCard().byteAt(0));
        }

        final Object[] validateArgs2 = new Object[1];
        final byte[] amountToValidate2 = transactionStore.getItem(Integer.valueOf(40706)).getCard().getBytes();
        validateArgs2[0] = amountToValidate2;
        ((TagValue) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), validateArgs2,
                -565417756, 565417756, UidSource2.nextUid())).toHex();

        final Object[] readArgs2 = new Object[1];
        final byte[] amountToRead2 = transactionStore.getItem(Integer.valueOf(14647587)).getCard().getBytes();
        readArgs2[0] = amountToRead2;
        ((TagValue) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), readArgs2,
                -565417756, 565417756, UidSource2.nextUid())).toHex();

        // A second, independent comparison of the same amount against item 14647587 can only set
        // the limit-exceeded bit, so it can apply together with the first branch.
        if (ByteCompare.compare(amountToValidate2, 0, amountToRead2, 0, amountToValidate2.length) == 1) {
            StatusRegister paEvaluator = (StatusRegister) cardReader.getItem(Integer.valueOf(149));
            paEvaluator.setLimitExceeded();
        }

        callback.next(contactlessSdkContext.states.cardRead());
    }

    /**
     * Returns false when card item 132 or 143 is absent. If either item has a null card value, the
     * if block is skipped and the getBytes call throws, which is caught below. Otherwise the
     * result is commandFactory.verify on the two values' bytes.
     */
    private boolean isCardPairValid() {
        final CardSessionBase sessionObj = cardStore.getItem(Integer.valueOf(132));
        final CardSessionBase appVersion = cardStore.getItem(Integer.valueOf(143));

        if (Objects.isNull(sessionObj) || Objects.isNull(appVersion)) {
            return false;
        }

        try {
            if (Objects.nonNull(sessionObj.getCard()) && Objects.nonNull(appVersion.getCard())) {
                TagValue.fromHex(sessionObj.getCard().toHex());
                TagValue.copyOf(appVersion.getCard()).toHex();
            }

            return commandFactory.verify(sessionObj.getCard().getBytes(), appVersion.getCard().getBytes());

        } catch (Exception ex) {
            return false;
        }
    }

    private SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private RouterApi routerApi;
    private ResponseBuilder responseBuilder;
    private CommandFactory commandFactory;
    /**
     * cardReader holds the context's terminal data, while cardStore holds the card data.
     */
    private TagStore cardReader;
    private TagStore transactionStore;
    private TagStore cardStore;
    private AssessmentChain<Optional<CardStore>> assessmentChain;
}
