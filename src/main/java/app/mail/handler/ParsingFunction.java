/*
 * One Function1 class whose behaviour is fixed by the slot passed to its constructor.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.attachments2.FileCategory;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.core.util.ComponentFactory;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.text.StringsKt;

/**
 * Two functions chosen by $slot. Slot 0 splits a string on spaces and slot 1 reads a long.
 */
public final class ParsingFunction implements Function1 {
   public final int $slot;

   public ParsingFunction(int slot) {
      this.$slot = slot;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.$slot) {
         case 0:
            // Splits on single spaces with no limit, so consecutive spaces yield empty strings: "a
            // b" gives ["a", "", "b"].
            return StringsKt.split((String) input, new String[]{" "}, false, 0);
         // Any slot other than 0 falls through to the long-reading case.
         default:
         case 1: {
            Long value = ComponentFactory.queryLongOrNull((SupportSQLiteStatement) input);
            // A null result from the statement query is mapped to -1.
            return value != null ? value.longValue() : -1L;
         }
      }
   }
}
