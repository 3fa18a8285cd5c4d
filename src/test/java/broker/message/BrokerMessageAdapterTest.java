/*
 * BrokerMessageAdapter writes the unsupported-message placeholder as a JSON object with topic
 * UNKNOWN and type unsupported, and reads that JSON back into the same singleton.
 */
package broker.message;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;

import org.junit.Test;

/** A broker envelope {tag, topic, type, args}. */
public class BrokerMessageAdapterTest {

    private final BrokerMessageAdapter adapter = new BrokerMessageAdapter(new Moshi.Builder().build());

    @Test
    public void thePlaceholderForAnUnsupportedMessageIsWrittenAndReadBack() throws Exception {
        String json = adapter.toJson(UnsupportedBrokerMessage.INSTANCE);
        assertEquals("{\"topic\":\"UNKNOWN\",\"type\":\"unsupported\"}", json);
        assertEquals(UnsupportedBrokerMessage.INSTANCE, adapter.fromJson(json));
    }
}
