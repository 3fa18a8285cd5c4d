/*
 * Round-trips each kind of filter action through its stored form, a type name plus a key string,
 * and back through FilterActionKt.toFilterAction. It also feeds rows whose argument is missing or
 * unparsable, and one whose name is unknown, and expects each to be refused.
 */
package account.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.dynamic.FilterActionData;

import java.util.Arrays;
import java.util.NoSuchElementException;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import org.junit.Test;

/** A mail filter's actions as the database stores them: the action's name and its key, read back into actions. */
public class FilterActionKtTest {

    /**
     * Builds the stored row from the action's type name and key, then parses it back, so the test
     * covers both halves of storage.
     */
    private static FilterAction stored(FilterAction action) {
        return FilterActionKt.toFilterAction(new FilterActionData(action.type.getValue(), action.getKey()));
    }

    @Test
    public void everyActionReadsBackFromItsStoredKey() {
        FilterAction[] actions = {
            new FilterAction.Move(10003L),
            new FilterAction.MarkRead(),
            new FilterAction.SetIcon((byte) -56),
            new FilterAction.Reject(),
            new FilterAction.Autoreply("Away, back on Monday", true),
            new FilterAction.Autoreply("", false),
            new FilterAction.Forward(Arrays.asList("ann@example.com", "bob@example.com")),
        };
        for (FilterAction action : actions) {
            FilterAction read = stored(action);
            // Mark read and reject carry nothing and compare by identity.
            assertEquals(action.getClass(), read.getClass());
            assertEquals(action.getKey(), read.getKey());
            // Full equality is checked only for actions that have a key; keyless ones pass on
            // class and key alone.
            if (action.getKey() != null) {
                assertEquals(action, read);
            }
        }
    }

    @Test
    public void aMissingOrMalformedArgumentOrAnUnknownNameIsRefused() {
        // Rows whose key is null though the action needs one, or whose key toFilterAction rejects;
        // 200 does not fit SetIcon's byte, and a folder must be numeric.
        String[][] broken = {
            {"move", null}, {"set_icon", null}, {"autoreply", null}, {"forward", null},
            {"autoreply", "yes,Away"}, {"set_icon", "200"}, {"move", "inbox"},
        };
        for (String[] row : broken) {
            try {
                FilterActionKt.toFilterAction(new FilterActionData(row[0], row[1]));
                // fail throws AssertionError, which the catch does not take, so a row that parses
                // fails the test.
                fail(row[0] + " " + row[1]);
            } catch (IllegalArgumentException expected) {
                // NumberFormatException included
            }
        }
        try {
            // An unknown name throws NoSuchElementException, not IllegalArgumentException, so it
            // needs its own try.
            FilterActionKt.toFilterAction(new FilterActionData("archive", "1"));
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
