/*
 * Turns epoch-second timestamps into display text for a chosen application language. Every public
 * entry point converts the seconds to wall-clock time in the device's default zone and builds a
 * Locale from the language code. formatDayTime supplies the shared day-month-time form. The other
 * entry points choose a shape based on how the timestamp relates to the current clock: time only
 * or a today or yesterday label for recent moments, no year within the current year, and an added
 * year otherwise. Results are FormattedText values: plain strings, resource ids, or a template
 * resource filled with parts.
 */
package app.format2;

import kotlin.collections.CollectionsKt;
import app.flow.chunk.DateUtils;
import app.flow.chunk.MonthNames;
import app.model2.ApplicationLanguage;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import java.util.Locale;
import net.calrarex.mail.R;

public final class TimeFormatter {

    /**
     * The day of month is not zero-padded, and MonthNames supplies the month name for appLang, so
     * the 5th at 9:07 prints as 5, a space, the month name, then ", 09:07". The input is formatted
     * as given, with no zone conversion and no year.
     */
    public static final String formatDayTime(LocalDateTime ldTm, ApplicationLanguage appLang, Locale locale) {
        DateTimeFormatterBuilder lastMsgDateTimeFormatter = new DateTimeFormatterBuilder()
                .appendPattern("d ");

        MonthNames.appendMonthName(lastMsgDateTimeFormatter, appLang);

        lastMsgDateTimeFormatter.appendPattern(", HH:mm");

        return lastMsgDateTimeFormatter.toFormatter(locale).format(ldTm);
    }

    public static final FormattedText.PlainText formatWithYear(long timeStamp,
                                                               ApplicationLanguage appLang) {
        // timeStamp is in seconds, not milliseconds, and it is rendered in the default zone, so
        // the same value can show a different day or hour on devices set to other zones.
        Instant instant = Instant.ofEpochSecond(timeStamp);
        final LocalDateTime lastMsgDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        final String lang = appLang.code;
        // Built from the language code alone, with no country part.
        Locale locale = new Locale(lang);
        final LocalDateTime now = LocalDateTime.now();

        final String timestamp;

        // Years are compared in local time, so any timestamp in another calendar year, earlier or
        // later, gets the year. A later date in the current year prints without one.
        if (lastMsgDate.getYear() == now.getYear()) {
            timestamp = formatDayTime(lastMsgDate, appLang, locale);
        } else {
            DateTimeFormatterBuilder fileMsgDateTimeFormatter = new DateTimeFormatterBuilder()
                    .appendPattern("d ");

            MonthNames.appendMonthName(fileMsgDateTimeFormatter, appLang);

            fileMsgDateTimeFormatter.appendPattern(" yyyy, HH:mm");

            timestamp = fileMsgDateTimeFormatter.toFormatter(locale)
                    .format(lastMsgDate);
        }

        return new FormattedText.PlainText(timestamp);
    }

    public static final FormattedText formatRelative(long timeStamp, ApplicationLanguage appLang) {
        Instant instant = Instant.ofEpochSecond(timeStamp);
        final LocalDateTime lastMsgDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        final String lang = appLang.code;
        Locale locale = new Locale(lang);

        final LocalDateTime now = LocalDateTime.now();

        // Today means the same year and the same day of year, both read in the default zone.
        final boolean isToday = lastMsgDate.getYear() == now.getYear() && lastMsgDate.getDayOfYear() == now.getDayOfYear();

        if (isToday) {
            final FormattedText.ResourceIdText today = new FormattedText.ResourceIdText(R.string.today);
            final String formattedTime = DateTimeFormatter.ofPattern("HH:mm", locale).format(lastMsgDate);

            // The today_at template gets the today label as its first part and the HH:mm string as
            // its second.
            return new FormattedText.TemplatedCompositeText(R.string.today_at,
                    CollectionsKt.listOf(new FormattedText[]{today, new FormattedText.PlainText(formattedTime)}));
        } else if (DateUtils.isYesterday(lastMsgDate)) {
            final FormattedText.ResourceIdText yesterday = new FormattedText.ResourceIdText(R.string.yesterday);
            final String formattedTime = DateTimeFormatter.ofPattern("HH:mm", locale).format(lastMsgDate);

            // Uses the same today_at template as the today branch; only the first part differs,
            // here the yesterday label.
            return new FormattedText.TemplatedCompositeText(R.string.today_at,
                    CollectionsKt.listOf(new FormattedText[]{yesterday, new FormattedText.PlainText(formattedTime)}));
        } else {
            // Reads the clock again rather than reusing now from above.
            final LocalDateTime now2 = LocalDateTime.now();

            if (lastMsgDate.getYear() == now2.getYear()) {
                return new FormattedText.PlainText(formatDayTime(lastMsgDate, appLang, locale));
            } else {
                DateTimeFormatterBuilder fileMsgDateTimeFormatter = new DateTimeFormatterBuilder()
                        .appendPattern("d ");

                MonthNames.appendMonthName(fileMsgDateTimeFormatter, appLang);

                fileMsgDateTimeFormatter.appendPattern(" yyyy, HH:mm");
                final String timestamp = fileMsgDateTimeFormatter
                        .toFormatter(locale)
                        .format(lastMsgDate);

                return new FormattedText.PlainText(timestamp);
            }
        }
    }

    public static final FormattedText formatCompact(long timeStamp, ApplicationLanguage appLang) {
        Instant instant = Instant.ofEpochSecond(timeStamp);
        final LocalDateTime lastMsgDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        final String lang = appLang.code;
        Locale locale = new Locale(lang);

        final LocalDateTime now = LocalDateTime.now();

        final boolean isToday = lastMsgDate.getYear() == now.getYear() && lastMsgDate.getDayOfYear() == now.getDayOfYear();

        // The compact form shows only the time for today.
        if (isToday) {
            String formattedTime = DateTimeFormatter.ofPattern("HH:mm", locale).format(lastMsgDate);
            return new FormattedText.PlainText(formattedTime);
        } else if (DateUtils.isYesterday(lastMsgDate)) {
            // Yesterday shows only the label, with no time.
            return new FormattedText.ResourceIdText(R.string.yesterday);
        } else {
            final LocalDateTime now2 = LocalDateTime.now();

            if (lastMsgDate.getYear() == now2.getYear()) {
                return new FormattedText.PlainText(formatDayTime(lastMsgDate, appLang, locale));
            } else {
                DateTimeFormatterBuilder shortDateTimestampEDTF = new DateTimeFormatterBuilder()
                        .appendPattern("d ");

                MonthNames.appendMonthName(shortDateTimestampEDTF, appLang);

                // Older years in the compact form show day, month and year with no time, unlike
                // formatRelative.
                shortDateTimestampEDTF.appendPattern(" yyyy");

                final String shortDateTimestamp = shortDateTimestampEDTF
                        .toFormatter(locale)
                        .format(lastMsgDate);

                return new FormattedText.PlainText(shortDateTimestamp);
            }
        }
    }

    public static final FormattedText.PlainText formatFullDate(long timeStamp,
                                                               ApplicationLanguage appLang) {
        Instant instant = Instant.ofEpochSecond(timeStamp);
        final LocalDateTime lastMsgDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        final String lang = appLang.code;
        Locale locale = new Locale(lang);

        String timestamp;

        // Fixed numeric pattern that ignores how far the timestamp is from now and does not use
        // MonthNames: the 5th of March at 9:07 prints as 05.03, the four-digit year, and ",
        // 09:07".
        timestamp = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm", locale).format(lastMsgDate);
        return new FormattedText.PlainText(timestamp);
    }
}
