/*
 * Checks the Moshi adapter for NewMessageArguments. It reads the push's snake_case names, such as
 * sender_name, iatt and unseen, into the ten constructor arguments and skips keys it doesn't know.
 * It writes the fields back in the same order and throws JsonDataException when any argument is
 * missing or null.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The arguments of a new-mail push, from which the new-mail notification is shown. */
public class CloudMessageArguments_NewMessageArgumentsJsonAdapterTest {

    private final CloudMessageArguments_NewMessageArgumentsJsonAdapter adapter =
            new CloudMessageArguments_NewMessageArgumentsJsonAdapter(new Moshi.Builder().build());

    /**
     * The key order matches what the adapter writes, so toJson can be compared with this string
     * directly.
     */
    private static final String PUSH = "{\"id\":\"m-17\",\"email\":\"me@example.com\",\"sender\":\"ann@example.com\","
            + "\"sender_name\":\"Ann\",\"subject\":\"Plans\",\"snippet\":\"See you\",\"att\":2,\"iatt\":1,\"unseen\":5,\"revision\":301}";

    @Test
    public void aPushIsReadUnderItsApiNamesAndWrittenBackTheSame() throws Exception {
        CloudMessageArguments.NewMessageArguments expected = new CloudMessageArguments.NewMessageArguments(
                "m-17", "me@example.com", "ann@example.com", "Ann", "Plans", "See you", 2, 1, 5, 301);
        // The leading badge key is unknown and is skipped together with its nested object.
        assertEquals(expected, adapter.fromJson(PUSH.replace("{", "{\"badge\":{\"n\":1},")));
        assertEquals(PUSH, adapter.toJson(expected));
    }

    @Test
    public void aPushWithoutOrWithANullArgumentIsRefused() throws Exception {
        // A string argument and a number argument are each refused, both when missing and when
        // null.
        String[] broken = {
            PUSH.replace("\"sender_name\":\"Ann\",", ""),
            PUSH.replace(",\"revision\":301", ""),
            PUSH.replace("\"Plans\"", "null"),
            PUSH.replace("\"unseen\":5", "\"unseen\":null"),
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
