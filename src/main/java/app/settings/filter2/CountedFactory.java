package app.settings.filter2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The clickable rows of the sender condition list by item id: the EQUAL and NOT_EQUAL radio
 * buttons and the red remove button. FilterSenderViewModel switches on the ordinal.
 */
public enum CountedFactory {
   EQUAL(1L),
   NOT_EQUAL(2L),
   REMOVE(3L);

   public static final List<CountedFactory> entries = Collections.unmodifiableList(Arrays.asList(values()));

   public final long itemId;

   CountedFactory(long itemId) {
      this.itemId = itemId;
   }
}
