/*
 * Builds the three request messages the configuration component sends. Each method sets type,
 * recipient, sender and payload on a fresh MessageBuilder and builds it. The message type comes
 * from the MessageTypes passed at construction, and the sender is always the inherited key.
 */
package com.s.fe;

import com.s.factory.MessageFactory;
import com.s.ids.Identifier;
import com.s.payload.CardStorePayload;
import com.sdk.events.ReaderList;
import com.s.gt.NoOpAction;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.gardatia.tags.CardStore;

import java.util.List;

public final class ConfigurationMessageFactory extends MessageFactory {
   private final MessageTypes messageTypes;

   /**
    * Package-private, so instances are created from within this package.
    */
   ConfigurationMessageFactory(MessageTypes messageTypes, Identifier identifier) {
      super(identifier);
      this.messageTypes = messageTypes;
   }

   /**
    * A single card store is wrapped in CardStorePayload and sent under the single-request type.
    */
   public final Message requestForCardStore(Identifier recipient, CardStore cardStore) {
      MessageBuilder builder = new MessageBuilder();
      builder.type = this.messageTypes.singleRequest();
      builder.recipient = recipient;
      builder.sender = this.key;
      builder.payload = new CardStorePayload(cardStore);
      return builder.build();
   }

   /**
    * The list is wrapped in ReaderList and sent under the list-request type.
    */
   public final Message requestForCardStores(Identifier recipient, List<CardStore> cardStores) {
      MessageBuilder builder = new MessageBuilder();
      builder.type = this.messageTypes.listRequest();
      builder.recipient = recipient;
      builder.sender = this.key;
      builder.payload = new ReaderList(cardStores);
      return builder.build();
   }

   /**
    * The default request carries a NoOpAction payload.
    */
   public final Message requestDefault(Identifier recipient) {
      MessageBuilder builder = new MessageBuilder();
      builder.type = this.messageTypes.defaultRequest();
      builder.recipient = recipient;
      builder.sender = this.key;
      builder.payload = new NoOpAction();
      return builder.build();
   }
}
