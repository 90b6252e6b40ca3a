package com.s.fg;

import com.s.es.ResponseData;
import com.s.fh.ContactlessTransaction;
import com.s.handlers.DefaultHandler;
import com.s.fh.ReaderDelegate;
import com.s.handlers.Session;
import com.s.handlers.TerminalStatus;
import com.s.gv.RouterApi;

import java.util.Arrays;

public class EntryFlow extends com.s.flow.BaseFlow {


	private com.s.handlers.SessionData sessionData;
	private TerminalStatus terminalStatus;

	static {

		com.s.ho.SharedHandle.obtain(
		"ContactlessReaderSdk::core", EntryFlow.class.getClass().getSimpleName(),
												 "3.0.6");
	}

	/**
     * @param Hub The Hub reference
     * @param builder The builder
     * @param rki The RKI used
     * @param terminalConfigProvider The terminal config provider
     */
	public EntryFlow(RouterApi Hub, com.s.setup.FlowSetup builder,
									   ResponseData rki, com.s.routing.ConfigProvider terminalConfigProvider) {
		super(Hub, builder.flowId(),
			  new ReaderContext(builder, new EntryEvents(), new EntryStates(), rki),
			  Arrays.asList(builder.flowId(),
			  builder.readerId(), builder.cardId(), builder.displayId(),
							builder.configId()),
			  terminalConfigProvider);
	}

	/**
     * Builds the state machine with its states and transitions
     **/
	@Override
	public final com.s.gw.StateMachineApi createStateMachine()
	{
		ReaderContext context = (ReaderContext) flowContext;
		terminalStatus = new TerminalStatus(hub);
		sessionData = new com.s.handlers.SessionData(hub);
		com.s.gw.StateMachineApi machine = new com.s.machine.StateMachine(
		context,
		new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), "APP_SELECTION"));
		machine.setInitialState(buildStartState(context));
		machine.addState(buildPreparationState(context));
		machine.addState(buildSelectionState(context));
		machine.addState(buildTransactionState(context));

		machine.addTransition(
			context.connectProfile.startState(),
			context.connectProfile.preparationState()).addLink(
			context.connectProfile.preparationState(),
			context.connectProfile.selectionState()).addLink(
			context.connectProfile.selectionState(),
			context.connectProfile.startState())
			.addLink(context.connectProfile.selectionState(),
				context.connectProfile.transactionState())
			.addLink(context.connectProfile.transactionState(),
				context.connectProfile.startState())
			.addTransition(context.connectProfile.startState(),
				context.connectProfile.transactionState());

		machine
			.setMonitor(
			new com.s.monitor.FlowMonitor(hub, context, configProvider()));

		return machine;
	}

	/**
	 * The start state
     *
     * @param context The current context
     * @return The start state
     */
	private com.s.machine.State buildStartState(ReaderContext context) {
		final com.s.machine.State state = new com.s.machine.State(
			context.connectProfile.startState());
		state.addHandler(context.events.sessionEvent(), new Session(
			hub));
		state.addHandler(context.events.terminalEvent(),
						new com.s.handlers.TerminalHandler(hub,
										 terminalStatus));
		state.addHandler(context.events.defaultEvent(), new DefaultHandler());

		return state;
	}

	/**
	 * The preparation state
     *
     * @param context The running context
     * @return The preparation state
     */
	private com.s.machine.State buildPreparationState(ReaderContext context) {
		final com.s.machine.State state = new com.s.machine.State(
			context.connectProfile.preparationState());

		state.addHandler(
		context.events.preparationEvent(), new com.s.steps.PreparationHandler(hub));
		state.addHandler(
		context.events.getAt(),
		new ReaderDelegate(hub,
										new com.s.handlers.SessionHandler(hub, sessionData)));
		state.addHandler(context.events.defaultEvent(),
						new DefaultHandler());

		return state;
	}

	/**
	 * The selection state
     *
     * @param context The running context
     * @return The selection state
     */
	private com.s.machine.State buildSelectionState(ReaderContext context) {
		final com.s.machine.State state = new com.s.machine.State(
			context.connectProfile.selectionState());

		final com.s.handlers.TerminalAdapter adapter = new com.s.handlers.TerminalAdapter(terminalStatus);
		state.addHandler(context.events.getRecipient(),
						new ReaderDelegate(hub,
										new com.s.handlers.SelectionHandler(hub, context, adapter,
														   new com.s.rules.SelectionRules())));
		state.addHandler(context.events.defaultEvent(), new DefaultHandler());

		return state;
	}

	/**
	 * The Transaction process State
     *
     * @param context The running context
     * @return The transaction state
     */
	private com.s.machine.State buildTransactionState(ReaderContext context) {
		final com.s.machine.State state = new com.s.machine.State(
			context.connectProfile.transactionState());
		state.addHandler(context.events.
						transactionEvent(), new ReaderDelegate(hub,
												  new ContactlessTransaction(hub,
																		   context,
																		   new com.s.rules.TransactionRules(),
																		   terminalStatus)));
		state.addHandler(context.events.defaultEvent(), new DefaultHandler());

		return state;
	}

	/**
	 * The input source of the flow
     *
     * @return the input source
     */
	@Override
	public final com.s.input.InputSource createInput() {
		return new EntryInput(((ReaderContext) flowContext).events, configProvider());
	}

}
