package com.sdk.cardsession;

import com.sdk.carddata.CardData;
import com.sdk.carddata.CardDataService;
import com.sdk.cardread.CardReadStep;
import com.sdk.cardresponse.CardResponseStep;
import com.sdk.chain.Destination;
import com.sdk.flow.FlowState;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.s.eb.StripeRequest;
import com.s.eb.UiCallback;

/**
 * Runs the card read steps on the card data source once a configuration is present;
 * fails the flow otherwise.
 */
public final class CardSessionStep implements StateListener {

  private final Source<CardData> source;

  private CardSessionStep(Source<CardData> source) {
    this.source = source;
  }

  @Override public final void dispatch(Destination destination, Object data) {
    StateListener.Dispatcher.dispatch(this, destination, (FlowState) data);
  }

  /**
   * Uses the default card data service as source.
   */
  public CardSessionStep() {
    this((Source) new CardDataService());
  }

  @Override public final void apply(FlowState input) {
    // Without a configuration no child flow starts and the flow fails.
    if (input.context().configuration == null) {
      // Mask 7: every argument after the callback takes its default value.
      UiCallback.Defaults.fail((UiCallback) input, 0, null, false, 7);
    } else {
      // The response step runs after the read step inside the child flow, over the cards from this
      // source.
      StripeRequest childUpdate =
          new StripeRequest<>()
              .add(new CardReadStep())
              .add(new CardResponseStep());
      input.startChild(source, (Destination) childUpdate);
    }
  }
}
