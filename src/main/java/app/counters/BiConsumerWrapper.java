/*
 * Lets a FolderMoveMerger be used as a java.util.function.BiConsumer; accept forwards both
 * arguments to its invoke in the same order, and andThen uses the default chaining.
 */
package app.counters;

import app.mail.requests.FolderMoveMerger;

import java.util.function.BiConsumer;

import java.util.function.BiConsumer;

public final class BiConsumerWrapper implements BiConsumer {
   public final FolderMoveMerger consumer;

   public BiConsumerWrapper(FolderMoveMerger consumer) {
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
