/*
 * Supplies month names to java.time formatters by language. Two fixed maps hold twelve names each,
 * keyed by month-of-year 1 to 12. appendMonthName either plugs one of them into a
 * DateTimeFormatterBuilder or falls back to the locale's full month name pattern.
 */
package app.flow.chunk;

import app.model2.ApplicationLanguage;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class MonthNames {

    /**
     * Keys are Long because appendText takes a Map<Long, String> for the field's values.
     */
    public static final HashMap<Long, String> ukrainianMonthNamesGenitive = MapsKt.hashMapOf(
            new Pair(1L, "\u0441\u0456\u0447\u043D\u044F"),
            new Pair(2L, "\u043B\u044E\u0442\u043E\u0433\u043E"),
            new Pair(3L, "\u0431\u0435\u0440\u0435\u0437\u043D\u044F"),
            new Pair(4L, "\u043A\u0432\u0456\u0442\u043D\u044F"),
            new Pair(5L, "\u0442\u0440\u0430\u0432\u043D\u044F"),
            new Pair(6L, "\u0447\u0435\u0440\u0432\u043D\u044F"),
            new Pair(7L, "\u043B\u0438\u043F\u043D\u044F"),
            new Pair(8L, "\u0441\u0435\u0440\u043F\u043D\u044F"),
            new Pair(9L, "\u0432\u0435\u0440\u0435\u0441\u043D\u044F"),
            new Pair(10L, "\u0436\u043E\u0432\u0442\u043D\u044F"),
            new Pair(11L, "\u043B\u0438\u0441\u0442\u043E\u043F\u0430\u0434\u0430"),
            new Pair(12L, "\u0433\u0440\u0443\u0434\u043D\u044F"));

    /**
     * Both maps are shared statics, read by every appendMonthName call that picks them.
     */
    public static final HashMap<Long, String> russianMonthNamesGenitive = MapsKt.hashMapOf(
            new Pair(1L, "\u044F\u043D\u0432\u0430\u0440\u044F"),
            new Pair(2L, "\u0444\u0435\u0432\u0440\u0430\u043B\u044F"),
            new Pair(3L, "\u043C\u0430\u0440\u0442\u0430"),
            new Pair(4L, "\u0430\u043F\u0440\u0435\u043B\u044F"),
            new Pair(5L, "\u043C\u0430\u044F"),
            new Pair(6L, "\u0438\u044E\u043D\u044F"),
            new Pair(7L, "\u0438\u044E\u043B\u044F"),
            new Pair(8L, "\u0430\u0432\u0433\u0443\u0441\u0442\u0430"),
            new Pair(9L, "\u0441\u0435\u043D\u0442\u044F\u0431\u0440\u044F"),
            new Pair(10L, "\u043E\u043A\u0442\u044F\u0431\u0440\u044F"),
            new Pair(11L, "\u043D\u043E\u044F\u0431\u0440\u044F"),
            new Pair(12L, "\u0434\u0435\u043A\u0430\u0431\u0440\u044F"));

    public static final void appendMonthName(DateTimeFormatterBuilder $this$appendMonthName, ApplicationLanguage language) {
        HashMap map;
        // The branch rests on the enum's ordinal, so reordering ApplicationLanguage changes which
        // names each language gets; ordinal 0 takes the pattern, 1 and 2 take the maps, and any
        // other ordinal throws.
        switch (language.ordinal()) {
            case 0:
                map = null;
                break;
            case 1:
                map = ukrainianMonthNamesGenitive;
                break;
            case 2:
                map = russianMonthNamesGenitive;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (map != null) {
            // appendText uses the map for parsing as well as formatting, so such a formatter reads
            // these strings back as months.
            $this$appendMonthName.appendText(ChronoField.MONTH_OF_YEAR, map);
        } else {
            // MMMM appends the full text form of the month, resolved against whatever locale the
            // finished formatter uses.
            $this$appendMonthName.appendPattern("MMMM");
        }
    }
}
