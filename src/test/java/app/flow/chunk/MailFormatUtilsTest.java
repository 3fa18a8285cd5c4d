/*
 * Tests three MailFormatUtils helpers. joinAddresses turns a draft's address list into one
 * comma-separated string. formatDecimal prints a float with at most a given number of decimals in
 * the default locale. roundToCents rounds a zoom value to two decimals.
 */
package app.flow.chunk;

import static org.junit.Assert.assertEquals;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/** The address lists a saved draft sends, and the decimals of attachment sizes and the page zoom. */
public class MailFormatUtilsTest {

    @Test
    public void draftAddressesAreQuotedNamesWithEmailsJoinedByCommas() {
        ArrayList<StaticMessageAddressData> to = new ArrayList<>(Arrays.asList(
                new StaticMessageAddressData(AddressRole.TO, "ann@mail.example", "Ann, \"Boss\" Lee"),
                new StaticMessageAddressData(AddressRole.TO, "bob@mail.example", null),
                new StaticMessageAddressData(AddressRole.TO, null, "Nobody")));
        // Each name is quoted, with its inner quotes escaped by a backslash and its comma left as
        // is. A null name gives empty quotes, and a null email drops the angle-bracket part.
        // Entries are joined by commas with no spaces.
        assertEquals("\"Ann, \\\"Boss\\\" Lee\"<ann@mail.example>,\"\"<bob@mail.example>,\"Nobody\"",
                MailFormatUtils.joinAddresses(to));
        // An empty list gives an empty string.
        assertEquals("", MailFormatUtils.joinAddresses(new ArrayList<>()));
    }

    @Test
    public void decimalsDropTrailingZerosWithTheLocaleSeparator() {
        // The default locale is process-wide, so finally restores it for the other tests.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            // At two places, 1.50 prints as 1.5 and 2.00 as 2: trailing zeros and a bare separator
            // are dropped.
            assertEquals("1.5", MailFormatUtils.formatDecimal(2, 1.50f));
            assertEquals("2", MailFormatUtils.formatDecimal(2, 2.00f));
            assertEquals("3.25", MailFormatUtils.formatDecimal(2, 3.25f));
            // Zero places rounds 12.4 to 12. With one place, 7.04 rounds to 7.0, which prints as
            // 7.
            assertEquals("12", MailFormatUtils.formatDecimal(0, 12.4f));
            Locale.setDefault(Locale.GERMANY);
            // The German locale uses a comma as the separator.
            assertEquals("1,5", MailFormatUtils.formatDecimal(1, 1.5f));
            assertEquals("7", MailFormatUtils.formatDecimal(1, 7.04f));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void zoomIsRoundedToCentsOnlyWhenItHasMoreDecimals() {
        // Exact float equality is checked. 1.5 comes back unchanged, 1.234 gives 1.23, and two
        // thirds gives 0.67.
        assertEquals(1.5f, MailFormatUtils.roundToCents(1.5f), 0f);
        assertEquals(1.23f, MailFormatUtils.roundToCents(1.234f), 0f);
        assertEquals(0.67f, MailFormatUtils.roundToCents(2f / 3f), 0f);
    }
}
