package com.s.api;

import com.gardatia.tags.CardStore;
import com.s.component.RoutedComponent;
import com.s.es.CardProvider;
import com.s.components.CardReader;
import com.s.gv.Context2;
import com.s.sync.SyncHandler;

import java.util.List;

public abstract class ApiMediator extends RoutedComponent
		implements com.s.contract.TransactionApi {
	public com.s.config.SdkConfig sdk;
	public com.s.components.CoreComponents connection;
	public CardReader reader;

	public ApiMediator(com.s.gv.RouterApi messageConfig,
			com.s.config.SdkConfig sdkConfig, CardReader reader,
			com.s.components.ListenerComponents listenerObjects, com.s.components.CoreComponents coreObjects,
			CardProvider cableObjects, com.s.components.SerialComponents serialObjects,
			com.s.es.ResponseData gwApiObjects,
			com.s.routing.ExecutionMode debug) {
		super(messageConfig, sdkConfig.getApiComponentKey(), null, null, debug);
		/*
		 * ========== Assign variables ==========
		 */
		this.sdk = sdkConfig;
		this.connection = coreObjects;
		this.reader = reader;
		new com.s.response.ResponseHandler(
				messageConfig, sdkConfig, gwApiObjects, com.s.routing.ExecutionMode.ASYNC);
		new com.s.listener.ListenerHandler(
				messageConfig, sdkConfig, listenerObjects, com.s.routing.ExecutionMode.SYNC);
		new SyncHandler(
				messageConfig, sdkConfig, com.s.routing.ExecutionMode.SYNC);
		new com.s.cards.CardsHandler(
				messageConfig, sdkConfig, com.s.routing.ExecutionMode.ASYNC);
		new com.s.transaction.TransactionHandler(
				messageConfig, sdkConfig, com.s.routing.ExecutionMode.ASYNC);
		new com.s.reader.ReaderHandler(
				messageConfig, sdkConfig, reader, com.s.routing.ExecutionMode.ASYNC);
		new com.s.serial.SerialHandler(
				messageConfig, sdkConfig, serialObjects, com.s.routing.ExecutionMode.ASYNC);
		new com.s.gateway.GatewayHandler(
				messageConfig, sdkConfig, gwApiObjects, com.s.routing.ExecutionMode.ASYNC);
		new com.s.async.AsyncHandler(
				messageConfig, sdkConfig, com.s.routing.ExecutionMode.ASYNC);
		com.s.session3.SessionConfig transactionConfig = new com.s.session3.SessionConfig();
		com.s.sessionconfig.SessionStore transactionSerialization = new com.s.sessionconfig.SessionStore(
				transactionConfig, sdkConfig.getSessionSettings());
		new com.s.sessiontrigger.SessionTriggerHandler(
				messageConfig, sdkConfig, transactionConfig,
				transactionSerialization, com.s.routing.ExecutionMode.ASYNC);
		new com.s.sessioninit.SessionInitHandler(
				messageConfig, sdkConfig, transactionConfig,
				transactionSerialization, com.s.routing.ExecutionMode.ASYNC);
		com.s.terminal.TerminalConfig terminalConfig = new com.s.terminal.TerminalConfig();
		com.s.terminal.EmvTagStore emvTags = new com.s.terminal.EmvTagStore(terminalConfig,
				sdk.getTerminalSettings());
		new com.s.callerinfo.CallerInfoHandler(
				messageConfig, sdkConfig, terminalConfig, emvTags, com.s.routing.ExecutionMode.ASYNC);

		new com.s.debug.DebugHandler(
				messageConfig, sdkConfig, terminalConfig, emvTags, com.s.routing.ExecutionMode.ASYNC);
		com.s.encryption.EncryptionConfig encryptionConfig = new com.s.encryption.EncryptionConfig();
		com.s.encryption.EncryptionStore reversalConfig = new com.s.encryption.EncryptionStore(
				encryptionConfig, sdkConfig.getEncryptionSettings());
		new com.s.reversal.ReversalHandler(
				messageConfig, sdkConfig, encryptionConfig, reversalConfig, com.s.routing.ExecutionMode.ASYNC);
		new com.s.prototype.MessagePrototypeHandler(
				messageConfig, sdkConfig, encryptionConfig, reversalConfig, com.s.routing.ExecutionMode.ASYNC);
		setup();
		new com.s.log.LogHandler(messageConfig, sdkConfig, cableObjects, com.s.routing.ExecutionMode.SYNC);
		com.s.emv.EmvConfig newConfig = new com.s.emv.EmvConfig();
		com.s.emv.EmvStore emvThread = new com.s.emv.EmvStore(newConfig, sdkConfig.getEmvSettings());
		new com.s.sdkcomponent.SdkComponentHandler(
				messageConfig, sdkConfig, newConfig, emvThread, com.s.routing.ExecutionMode.ASYNC);
		/*
		 * ======== Set up registration ========
		 */
		compositeRegister.setupRegistrationMessages();
	}

	/**
	 * Called from the constructor before the remaining components are created.
	 */
	protected abstract void setup();

	@Override
	public final void initCards(CardStore payload, List<CardStore> emvRefs) {
		/*
		 * ======== Get the card messages ========
		 */
		com.s.cards.CardsMessages message = (com.s.cards.CardsMessages) handle(sdk.getCardsKey());
		com.s.message.Message cardMsg = message.createCardMessage(this.getKey(), payload);
		com.s.message.Message essentialMsg = message.createCardListMessage(this.getKey(), emvRefs);

		/*
		 * ======== Process the messages ========
		 */
		compositeRegister.processMessage(cardMsg);
		compositeRegister.processMessage(essentialMsg);
	}

	@Override
	public final void authorize(CardStore payload)
			throws com.s.error.ApiException {
		try {
			com.s.transaction.TransactionMessages message = (com.s.transaction.TransactionMessages) handle(sdk.getTransactionKey());
			compositeRegister.processMessage(message.createAuthBuilder(this
					.getKey(), payload));
		} catch (Exception exception) {
			throw new com.s.error.ApiException("SDK is currently busy.");
		}
	}

	@Override
	public final void stopTransaction()
			throws com.s.error.ApiException {
		try {
			/*
			 * ======== Get the stop message ========
			 */
			com.s.transaction.TransactionMessages message = (com.s.transaction.TransactionMessages) handle(sdk.getTransactionKey());
			compositeRegister.processMessage(message.createStopMessage(this
					.getKey()));
		} catch (Exception e) {
			throw new com.s.error.ApiException(
					"Unable to stop ongoing transaction");
		}

	}

	@Override
	public final com.s.statemachine.StateMachine createStateMachine() {
		com.s.key.ComponentKey key = new com.s.key.ComponentKey(
				com.s.key.IdGenerator.nextId(), "API_MEDIATOR_STATE_MACHINE");
		com.s.statemachine.StateMachine machine = new com.s.statemachine.BasicStateMachine(
				new Context2() {

				}, key);
		machine.addState(new com.s.statemachine.State(
				new com.s.key.ComponentKey(
						com.s.key.IdGenerator.nextId())));
		return machine;
	}

	@Override
	public final com.s.mediation.Mediator createMediator() {
		return new com.s.mediation.Mediator(
				this.getKey()) {

			@Override
			public final com.s.key.ComponentKey getMediatorKey() {
				return super.key;
			}
		};
	}

}
