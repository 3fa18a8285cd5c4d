/*
 * Used by AttachmentFlagsChange and behaves the same as FirstEntriesCopy. On invoke it copies the
 * first N entries of the source map into a new LinkedHashMap, where N is the shared counter's
 * value at that moment.
 */
package app.data.revision;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirstEntriesCopy2 implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.internal.Ref.IntRef position;
   public final Map source;

   public FirstEntriesCopy2(Map source, kotlin.jvm.internal.Ref.IntRef counter) {
      this.source = source;
      this.position = counter;
   }

   // Copies the entries already passed before the first changed one.
   @Override
   public final Object invoke() {
      Map map = new LinkedHashMap();
      Iterator iterator = this.source.entrySet().iterator();
      // The caller increments this counter after each entry, so reading it now gives the entries
      // before the first match.
      int count = position.element;
      for (int i = 0; i < count; i++) {
         Map.Entry entry = (Map.Entry)iterator.next();
         map.put(entry.getKey(), entry.getValue());
      }
      return map;
   }
}
