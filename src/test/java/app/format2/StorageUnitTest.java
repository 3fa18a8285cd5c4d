/*
 * Tests StorageUnit's toBytes and fromBytes for the kilobyte, megabyte and gigabyte units, using
 * 1024 as the step.
 */
package app.format2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The size units that the attachment-size filter converts its limit with. */
public class StorageUnitTest {

    @Test
    public void unitsConvertByPowersOf1024AndTruncateBack() {
        assertEquals(5L * 1024 * 1024, StorageUnit.MegabyteUnit.INSTANCE.toBytes(5));
        assertEquals(3L * 1024 * 1024 * 1024, StorageUnit.GigabyteUnit.INSTANCE.toBytes(3));
        // fromBytes truncates: one byte short of 2 MB gives 1, and 1023 bytes give 0 KB.
        assertEquals(1L, StorageUnit.MegabyteUnit.INSTANCE.fromBytes(2L * 1024 * 1024 - 1));
        assertEquals(0L, StorageUnit.KilobyteUnit.INSTANCE.fromBytes(1023));
    }

    @Test
    public void hugeLimitsAreCappedInsteadOfOverflowing() {
        // Long.MAX_VALUE gigabytes can't fit in a long as bytes, so a positive capped value is
        // expected instead.
        long capped = StorageUnit.GigabyteUnit.INSTANCE.toBytes(Long.MAX_VALUE);
        assertTrue(capped > 0);
        // 8,589,934,591 gigabytes maps to the same capped value as Long.MAX_VALUE.
        assertEquals(capped, StorageUnit.GigabyteUnit.INSTANCE.toBytes(8_589_934_591L));
        assertTrue(StorageUnit.KilobyteUnit.INSTANCE.toBytes(Long.MAX_VALUE) > 0);
    }
}
