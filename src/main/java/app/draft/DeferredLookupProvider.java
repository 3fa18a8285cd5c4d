/*
 * Lazily reads one message's static core data from the cache. Nothing is looked up until invoke,
 * and each invoke queries the reader again.
 */
package app.draft;

import app.mail.data.MessageCoreData;
import app.messagecache.CacheKey;
import app.messagecache.MessageCacheReader;

public final class DeferredLookupProvider implements kotlin.jvm.functions.Function0<MessageCoreData> {
   public final MessageCacheReader registry;
   /**
    * Boxed, so a null key is passed on to the reader as is.
    */
   public final Long key;

   public DeferredLookupProvider(MessageCacheReader registry, Long key) {
      this.registry = registry;
      this.key = key;
   }

   @Override
   public final MessageCoreData invoke() {
      return this.registry.get(CacheKey.MessageStaticDataKey.instance, this.key);
   }
}
