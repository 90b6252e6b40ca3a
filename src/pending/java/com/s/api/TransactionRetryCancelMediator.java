package com.s.api;

import com.s.callback.TransactionCallback;
import com.gardatia.tags.CardStore;
import com.s.key.ComponentKey;
import com.s.key.TransactionStatuses;
import com.s.mediation.Mediator;
import com.s.gt.ExceptionRethrower;
import com.s.payload.CardStorePayload;

public final class TransactionRetryCancelMediator extends Mediator implements TransactionCallback {
	private TransactionStatuses billing;

	/**
	 * Constructs a new TransactionRetryCancelMediator object.
	 */
	public TransactionRetryCancelMediator(TransactionStatuses key, ComponentKey source) {
		super(source);
		billing = key;
	}

	@Override
	public final com.s.message.Message onFailure(ComponentKey source,
			CardStore payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.retryStatus;
		responseBuilder.payload = new CardStorePayload(payload);
		responseBuilder.routingKey = key;
		responseBuilder.source = source;

		com.s.message.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

	@Override
	public final com.s.message.Message onSuccess(ComponentKey source,
			CardStore payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.failedStatus;
		responseBuilder.payload = new CardStorePayload(payload);
		responseBuilder.routingKey = key;
		responseBuilder.source = source;

		com.s.message.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

	@Override
	public final com.s.message.Message onError(ComponentKey source,
			Exception payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.errorStatus;
		responseBuilder.payload = new ExceptionRethrower(payload);
		responseBuilder.routingKey = key;
		responseBuilder.source = source;

		com.s.message.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

	@Override
	public final com.s.message.Message onCancel(ComponentKey source,
			CardStore payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.timeoutStatus;
		responseBuilder.payload = new CardStorePayload(payload);
		responseBuilder.routingKey = key;
		responseBuilder.source = source;

		com.s.message.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

}
