/*
 * Checks that ordering matches (greater, less and their or-equal forms) are allowed only on size
 * and time conditions. Each condition class sets its own field type, and its constructor throws
 * IllegalArgumentException for a match its field refuses. Reading a condition from JSON with Moshi
 * meets the same refusal.
 */
package net.calrarex.mail.common.model.mail.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.mail.filter.FilterField;
import app.mail.filter.FilterField2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The conditions of a mail filter: which match kinds each field takes, also when read back from JSON. */
public class FilterConditionTest {

    @Test
    public void orderingMatchesAreAllowedOnlyOnSizeAndTime() {
        // Each class fixes its field type whatever match it gets; not-equal is accepted on the
        // sender.
        assertEquals(FilterField2.SIZE, new FilterCondition.Size(FilterField.GREATER_EQUAL, 1024L).type);
        assertEquals(FilterField2.TIME, new FilterCondition.Time(FilterField.LESS, 1700000000L).type);
        assertEquals(FilterField2.FROM, new FilterCondition.Sender(FilterField.NOT_EQUAL, "ann@host.example").type);
        Runnable[] refused = {
            () -> new FilterCondition.Subject(FilterField.GREATER, "offer"),
            () -> new FilterCondition.Sender(FilterField.LESS, "ann@host.example"),
            () -> new FilterCondition.Recipients(FilterField.LESS_EQUAL, "bob@host.example"),
        };
        // Every refused construction must throw; fail() is reached only if one is accepted.
        for (Runnable condition : refused) {
            try {
                condition.run();
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void aConditionReadBackFromJsonKeepsItsMatchAndPassesTheSameCheck() throws Exception {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<FilterCondition.Size> size = moshi.adapter(FilterCondition.Size.class);
        String json = size.toJson(new FilterCondition.Size(FilterField.GREATER, 1048576L));
        // Only the match, by its enum name, and the size are written; the type is not in the JSON.
        assertEquals("{\"actualMatch\":\"GREATER\",\"size\":1048576}", json);
        assertEquals(new FilterCondition.Size(FilterField.GREATER, 1048576L), size.fromJson(json));
        try {
            // A subject condition with a GREATER match read from JSON throws the same
            // IllegalArgumentException as its constructor, so stored data can't bring in a refused
            // match either.
            moshi.adapter(FilterCondition.Subject.class).fromJson("{\"actualMatch\":\"GREATER\",\"subject\":\"offer\"}");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
