/*
 * Tests MonthNames.appendMonthName by letting it add a month field to a formatter builder, then
 * formatting a February date. English shows the locale's own month name, while Ukrainian and
 * Russian take theirs from the class's genitive tables, keyed by month number.
 */
package app.flow.chunk;

import static org.junit.Assert.assertEquals;

import app.model2.ApplicationLanguage;

import java.time.LocalDate;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

import org.junit.Test;

/** The month name a message date shows in each app language (ApplicationLanguage's order decides the branch). */
public class MonthNamesTest {

    private static String february(ApplicationLanguage language) {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        MonthNames.appendMonthName(builder, language);
        // The formatter's locale is English for every language, so any other name must come from
        // the appended field, not from the locale.
        return builder.toFormatter(Locale.ENGLISH).format(LocalDate.of(2026, 2, 5));
    }

    @Test
    public void eachLanguageGetsItsOwnMonthNames() {
        assertEquals("February", february(ApplicationLanguage.ENGLISH));
        // Key 2L is February's month number.
        assertEquals(MonthNames.ukrainianMonthNamesGenitive.get(2L), february(ApplicationLanguage.UKRAINIAN));
        assertEquals(MonthNames.russianMonthNamesGenitive.get(2L), february(ApplicationLanguage.RUSSIAN));
    }
}
