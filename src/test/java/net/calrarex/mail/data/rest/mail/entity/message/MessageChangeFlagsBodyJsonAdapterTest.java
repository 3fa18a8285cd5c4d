/*
 * Checks the Moshi mapping of the body that changes message flags: its written text, the nulls it
 * reads for absent optional keys, and its required parts. The body is built positionally as
 * expected revision, revision marker, expect flag, flags, mask and message list, as the equality
 * checks against read values show.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Arrays;

import org.junit.Test;

/** The body that flagging or unflagging messages sends: the flag bits, the mask of bits that change, the messages. */
public class MessageChangeFlagsBodyJsonAdapterTest {

    private final JsonAdapter<MessageChangeFlagsBody> adapter = new Moshi.Builder().build().adapter(MessageChangeFlagsBody.class);

    @Test
    public void theBodyIsWrittenUnderTheApiNamesWithoutUnsetOptionalParts() {
        // The null marker and null expect flag are dropped from the text, while a flags value of 0
        // is still written.
        assertEquals("{\"expected_revision\":7,\"flags\":0,\"mask\":4,\"messages\":[\"h1\",\"h2\"]}",
                adapter.toJson(new MessageChangeFlagsBody(7L, null, null, 0, 4, Arrays.asList("h1", "h2"))));
    }

    @Test
    public void readingWithAbsentOptionalPartsTakesTheirDefaults() throws Exception {
        MessageChangeFlagsBody partial = adapter.fromJson("{\"flags\":4,\"mask\":4,\"messages\":[\"h1\"],\"revision_marker\":\"r\"}");
        // Absent optional keys read as null, not as false or zero.
        assertNull(partial.expectedRevision);
        assertNull(partial.getExpectModification());
        assertEquals("r", partial.revisionMarker);
        assertEquals(new MessageChangeFlagsBody(null, "r", null, 4, 4, Arrays.asList("h1")), partial);

        MessageChangeFlagsBody full = new MessageChangeFlagsBody(3L, "r", true, 4, 4, Arrays.asList("h1"));
        // A round trip of a body with every part set must give an equal object.
        assertEquals(full, adapter.fromJson(adapter.toJson(full)));
    }

    @Test
    public void aMissingOrNullRequiredPartFails() throws Exception {
        // In order: mask missing, then messages missing with every optional part present, then
        // flags explicitly null. Each must throw JsonDataException.
        String[] broken = {
            "{\"flags\":4,\"messages\":[\"h1\"]}",
            "{\"expected_revision\":1,\"revision_marker\":\"r\",\"expect_modification\":true,\"flags\":4,\"mask\":4}",
            "{\"flags\":null,\"mask\":4,\"messages\":[\"h1\"]}",
        };
        for (String json : broken) {
            try {
                adapter.fromJson(json);
                fail(json);
            } catch (JsonDataException expected) {
            }
        }
    }
}
