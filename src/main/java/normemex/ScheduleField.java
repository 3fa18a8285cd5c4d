package normemex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The clickable list items of the screen, by item id: the enabled switch, then the start and the
 * end time. NormemexViewModel dispatches on the ordinal.
 */
public enum ScheduleField {
   ENABLED(1L),
   START_TIME(2L),
   END_TIME(3L);

   public static final List<ScheduleField> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

   public final long id;

   ScheduleField(long id) {
      this.id = id;
   }
}
