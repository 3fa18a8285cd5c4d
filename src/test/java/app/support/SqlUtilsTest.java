/*
 * Checks two SQL helpers. sqlPlaceholders writes n question marks joined by a comma and a space,
 * and refuses zero with IllegalArgumentException. The condition joiners put AND between
 * conditions, leave a single condition bare and turn an empty list into an empty string.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The pieces of SQL that the queries over message and folder ids are built from. */
public class SqlUtilsTest {

    @Test
    public void onePlaceholderPerValueAndNoneIsRefused() {
        assertEquals("?", SqlUtils.sqlPlaceholders(1));
        assertEquals("?, ?, ?", SqlUtils.sqlPlaceholders(3));
        try {
            SqlUtils.sqlPlaceholders(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void conditionsAreJoinedWithAndBetweenThem() {
        assertEquals("folder = ? AND flags & 4 = 0", SqlUtils.joinAndConditions(Arrays.asList("folder = ?", "flags & 4 = 0")));
        // With one condition, joinConditions returns it as given, with nothing added.
        assertEquals("folder = ?", SqlUtils.joinConditions(Collections.singletonList("folder = ?")));
        assertEquals("", SqlUtils.joinAndConditions(Collections.emptyList()));
    }
}
