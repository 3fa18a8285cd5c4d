/*
 * Tests FileSizeFormatter, which returns a composite text of a number and a unit resource.
 * formatBytes gives a whole number in one unit. formatBytesWithDecimals asks a callback how many
 * decimals to show for a unit, and the callback records each unit it is asked about. The root
 * locale is set before each test and restored after, so the number text uses a dot.
 */
package app.format2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.calrarex.mail.R;

/** The attachment and storage sizes shown under files and in the size settings. */
public class FileSizeFormatterTest {

    private Locale saved;
    private final List<StorageUnit> askedUnits = new ArrayList<>();

    @Before
    public void useRootLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.ROOT);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Reads the composite back as the number and a short unit name, with ? for any other unit
     * resource.
     */
    private static String shown(FormattedText.TemplatedCompositeText text) {
        assertEquals(R.string.size_composite_format, text.resId);
        String number = ((FormattedText.PlainText) text.params.get(0)).text;
        int unit = ((FormattedText.ResourceIdText) text.params.get(1)).resId;
        String name = unit == R.string.size_gb ? "GB" : unit == R.string.size_mb ? "MB"
                : unit == R.string.size_kb ? "KB" : unit == R.string.size_b ? "B" : "?";
        return number + " " + name;
    }

    /**
     * The callback always answers two decimals and records the unit it was asked about.
     */
    private FormattedText.TemplatedCompositeText withDecimals(long bytes) {
        return FileSizeFormatter.formatBytesWithDecimals(bytes, (whole, unit) -> {
            askedUnits.add((StorageUnit) unit);
            return 2;
        });
    }

    @Test
    public void wholeUnitSizesUseTheLargestExactUnitElseWholeKilobytes() {
        // Zero shows as 0 KB. Exact multiples of 1024 cubed or 1024 squared use GB or MB.
        assertEquals("0 KB", shown(FileSizeFormatter.formatBytes(0)));
        assertEquals("3 GB", shown(FileSizeFormatter.formatBytes(3L * 1024 * 1024 * 1024)));
        assertEquals("2 MB", shown(FileSizeFormatter.formatBytes(2L * 1024 * 1024)));
        // Ten bytes show as 1 KB, while 1,500,000 bytes, which is 1464.84 KB, show as 1464 KB.
        assertEquals("1 KB", shown(FileSizeFormatter.formatBytes(10)));
        assertEquals("1464 KB", shown(FileSizeFormatter.formatBytes(1_500_000)));
    }

    @Test
    public void decimalSizesRoundNearWholeUnitsAndAskForDigitsOtherwise() {
        assertEquals("0 KB", shown(withDecimals(0)));
        // 1536 MB is 1.5 GB, and here the callback is asked for GB digits.
        assertEquals("1.5 GB", shown(withDecimals(1536L * 1024 * 1024)));
        // One byte under 2 MB and 5000 bytes over 1 MB give whole MB values without asking the
        // callback, as zero does.
        assertEquals("2 MB", shown(withDecimals(2L * 1024 * 1024 - 1)));
        assertEquals("1 MB", shown(withDecimals(1024L * 1024 + 5000)));
        // 1280 bytes is 1.25 KB.
        assertEquals("1.25 KB", shown(withDecimals(1280)));
        // Only the 1.5 GB and 1.25 KB cases asked, in that order.
        assertEquals(2, askedUnits.size());
        assertEquals(StorageUnit.GigabyteUnit.INSTANCE, askedUnits.get(0));
        assertEquals(StorageUnit.KilobyteUnit.INSTANCE, askedUnits.get(1));
    }

    @Test
    public void sizesBelowOneKilobyteShowPlainBytes() {
        // Below 1024 bytes the size stays in bytes, so 512 shows as 512 B.
        assertEquals("512 B", shown(withDecimals(512)));
    }
}
