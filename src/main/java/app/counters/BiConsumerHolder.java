/*
 * Adapts a MessageRequestPruner to java.util.function.BiConsumer: accept passes both arguments
 * unchanged to its invoke, and andThen keeps the interface's default chaining.
 */
package app.counters;

import app.mail.requests.MessageRequestPruner;

import java.util.function.BiConsumer;

import java.util.function.BiConsumer;

public final class BiConsumerHolder implements BiConsumer {
   public final MessageRequestPruner consumer;

   public BiConsumerHolder(MessageRequestPruner consumer) {
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object p0, Object p1) {
      this.consumer.invoke(p0, p1);
   }

   public final BiConsumer andThen(BiConsumer next) {
      return BiConsumer.super.andThen(next);
   }
}
