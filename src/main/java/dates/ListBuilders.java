package dates;

import app.flow.chunk.MonthNames;
import app.model2.ApplicationLanguage;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

/**
 * The date line of a quoted message header (reply and forward bodies).
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    /**
     * Takes seconds since the epoch, like the message list dates, and gives the full date with the
     * month named in the application language, for example "5 <month> 2021, 14:07", in the
     * device's time zone.
     */
    public static String formatDate(long timeStamp, ApplicationLanguage appLang) {
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(timeStamp), ZoneId.systemDefault());
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder().appendPattern("d ");
        MonthNames.appendMonthName(builder, appLang);
        builder.appendPattern(" yyyy, HH:mm");
        return builder.toFormatter(new Locale(appLang.code)).format(dateTime);
    }
}
