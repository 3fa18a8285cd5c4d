package app.mail;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The attribute bits of a listed message that the mailbox sync sets and clears as flags change on the server. */
public class FlagUtilsTest {

    @Test
    public void givenFlagsSetOrClearTheirBitAndOthersStay() {
        byte attributes = (byte) (16 | 64);
        assertEquals((byte) (2 | 8 | 64), FlagUtils.applyFlags(attributes, true, null, true, false, null, null, 0));
        assertEquals((byte) (4 | 16), FlagUtils.applyFlags(attributes, null, true, null, null, false, false, 0));
        assertEquals((byte) 0x7E, FlagUtils.applyFlags((byte) 0, true, true, true, true, true, true, 0));
    }

    @Test
    public void aFlagMarkedDefaultInTheMaskIsLeftAlone() {
        // 238 leaves only the third flag (bit 8) in force, as the draft sync passes it.
        assertEquals((byte) (2 | 8), FlagUtils.applyFlags((byte) 2, false, true, true, true, true, true, 238));
        assertEquals((byte) 0, FlagUtils.applyFlags((byte) 8, false, true, false, true, true, true, 4 | 32 | 64 | 128 | 8));
    }
}
