package app.settings5;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rows of the application settings list by item id. SettingsApplicationViewModel switches on
 * the ordinal, so the order here decides which screen each row opens.
 */
public enum ChangeMapper {
   INBOX(1L),
   NOTIFICATIONS(2L),
   LOCK(3L),
   LANGUAGE(4L),
   THEME(5L),
   ORIENTATION(6L),
   STORAGE(7L),
   HELP(9L),
   ACCOUNT(8L),
   GESTURES(10L),
   ABOUT(11L);

   public static final List<ChangeMapper> ITEMS = Collections.unmodifiableList(Arrays.asList(values()));

   public final long id;

   ChangeMapper(long id) {
      this.id = id;
   }
}
