/*
 * Wires the configuration-data component. The constructor passes the router, identifier, a
 * ConfigurationSetup built from the spec, and three dependencies to Component. createStateMachine
 * builds a two-state machine: the first state handles single and list requests, and the second
 * handles default requests. createMessageFactory builds requests using the same MessageTypes, so
 * sent and handled types match.
 */
package com.s.fe;

import com.s.components.Component;
import com.s.handlers.DefaultRequestHandler;
import com.s.handlers.ListRequestHandler;
import com.s.handlers.SingleRequestHandler;
import com.s.messages.MessageFactory;
import com.s.naming.Identifier;
import com.s.naming.Scope;
import com.s.routing.RouteCallback;
import com.s.gv.RouterApi;
import com.s.specs.ComponentSpec;
import com.s.statemachine.State;
import com.s.statemachine.StateMachine;
import com.s.gw.StateMachineApi;

import java.util.Arrays;

public final class ConfigurationDataComponent extends Component {
   public ConfigurationDataComponent(RouterApi router, ComponentSpec spec, RouteCallback callback) {
      // The setup bundles the spec with a new ResourceNames and MessageTypes. createStateMachine
      // and createMessageFactory later read these back by casting this.setup.
      super(router, spec.identifier(), new ConfigurationSetup(spec, new ResourceNames(), new MessageTypes()), Arrays.asList(spec.firstDependency(), spec.secondDependency(), spec.thirdDependency()), callback);
   }

   @Override
   public final StateMachineApi createStateMachine() {
      ConfigurationSetup configSetup = (ConfigurationSetup)this.setup;
      // The machine's own identifier lives in the root scope, apart from the state identifiers.
      StateMachineApi machine = new StateMachine(configSetup, new Identifier(Scope.root(), "CONFIGURATION_DATA_STATE_MACHINE"));
      // The first state becomes the start state through startWith. Its identifier comes from
      // getFirstBuild, which also advances the static counters in ResourceNames.
      State firstState = new State(configSetup.names.getFirstBuild());
      firstState.on(configSetup.messageTypes.singleRequest(), new SingleRequestHandler());
      firstState.on(configSetup.messageTypes.listRequest(), new ListRequestHandler());
      StateMachineApi withFirstState = machine.startWith(firstState);
      State secondState = new State(configSetup.names.getSecondBuild());
      // Only the default-request handler needs the component context.
      secondState.on(configSetup.messageTypes.defaultRequest(), new DefaultRequestHandler(this.context));
      withFirstState.addState(secondState);
      // This declares the move from the first state to the second. It calls both getters again, so
      // the counters advance twice more.
      machine.transition(configSetup.names.getFirstBuild(), configSetup.names.getSecondBuild());
      return machine;
   }

   @Override
   public final MessageFactory createMessageFactory() {
      return new ConfigurationMessageFactory(((ConfigurationSetup)this.setup).messageTypes, this.identifier());
   }
}
