/*
 * Shared formatters for a day.month.four-digit-year date and a 24-hour hour:minute time. The alias
 * fields point at the same two instances.
 */
package normemex;

import android.annotation.SuppressLint;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

public final class DateTimeFormats {
   /**
    * Locale.getDefault() is read once, when the class initializes, so a later locale change does
    * not reach these formatters.
    */
   @SuppressLint("ConstantLocale")
   public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault());
   @SuppressLint("ConstantLocale")
   public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());

   // The names the forwarding schedule rows read.
   public static final DateTimeFormatter DATE = dateFormatter;
   public static final DateTimeFormatter TIME = timeFormatter;
}
