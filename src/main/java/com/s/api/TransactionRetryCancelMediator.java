package com.s.api;

import com.s.callback.TransactionCallback;
import com.gardatia.tags.CardStore;
import com.s.ids.Identifier;
import com.s.key.TransactionStatuses;
import com.zalratec.registry.RegisteredBuilder;
import com.s.gt.ExceptionRethrower;
import com.s.payload.CardStorePayload;

public final class TransactionRetryCancelMediator extends RegisteredBuilder implements TransactionCallback {
	private TransactionStatuses billing;

	/**
	 * Constructs a new TransactionRetryCancelMediator object.
	 */
	public TransactionRetryCancelMediator(TransactionStatuses key, Identifier source) {
		super(source);
		billing = key;
	}

	@Override
	public final com.s.gt.Message onFailure(Identifier source,
			CardStore payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.retryStatus;
		responseBuilder.payload = new CardStorePayload(payload);
		responseBuilder.source = key;
		responseBuilder.target = source;

		com.s.gt.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

	@Override
	public final com.s.gt.Message onSuccess(Identifier source,
			CardStore payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.failedStatus;
		responseBuilder.payload = new CardStorePayload(payload);
		responseBuilder.source = key;
		responseBuilder.target = source;

		com.s.gt.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

	@Override
	public final com.s.gt.Message onError(Identifier source,
			Exception payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.errorStatus;
		responseBuilder.payload = new ExceptionRethrower(payload);
		responseBuilder.source = key;
		responseBuilder.target = source;

		com.s.gt.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

	@Override
	public final com.s.gt.Message onCancel(Identifier source,
			CardStore payload) {
		com.s.gt.MessageBuilder responseBuilder = new com.s.gt.MessageBuilder();
		responseBuilder.header = billing.timeoutStatus;
		responseBuilder.payload = new CardStorePayload(payload);
		responseBuilder.source = key;
		responseBuilder.target = source;

		com.s.gt.Message response = responseBuilder.build();
		/*
		 * ======== Return the message ========
		 */
		return response;
	}

}
