/*
 * Checks how a default Moshi adapter reads one page of the message list. It covers a fully set
 * message, a message with only its id, unknown keys, and required parts whose absence fails the
 * whole page. Each broken input goes through a loop that passes only when reading throws
 * JsonDataException.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The page of messages that listing the mailbox reads from the message list API. */
public class MessageListAllEntityJsonAdapterTest {

    private final JsonAdapter<MessageListAllEntity> adapter = new Moshi.Builder().build().adapter(MessageListAllEntity.class);

    @Test
    public void aPageCarriesEveryMessagePartAndSkipsUnknownKeys() throws Exception {
        // The unknown key holds a nested object with an array, so skipping it must consume a whole
        // nested value, not only a scalar.
        MessageListAllEntity page = adapter.fromJson("{\"revision\":42,\"unknown\":{\"a\":[1,2]},\"more\":true,\"messages\":["
                + "{\"id\":\"m1\",\"folder\":3,\"ctime\":1700000000,\"size\":2048,\"flags\":5,\"icon\":2,"
                + "\"thread\":{\"id\":9,\"messages\":4,\"drafts\":1},"
                + "\"from\":[[\"ann@host.example\",\"Ann\"]],\"to\":[[\"bob@host.example\"]],"
                + "\"subject\":\"Hi\",\"attachments\":[{\"id\":7,\"size\":100,\"name\":\"a.pdf\",\"flags\":1}],"
                + "\"delivery_status\":{\"bob@host.example\":{\"time\":1700000001,\"status\":\"delivered\"}}},"
                + "{\"id\":\"m2\"}]}");

        assertEquals(42L, page.revision);
        assertTrue(page.more);
        assertEquals(2, page.messages.size());
        Message first = page.messages.get(0);
        assertEquals("m1", first.messageId);
        // Message fields are boxed, so they are compared with Long, Integer and Byte values. The
        // second message shows they read as null when absent.
        assertEquals(Long.valueOf(3), first.folder);
        assertEquals(Long.valueOf(2048), first.size);
        assertEquals(Integer.valueOf(5), first.flags);
        assertEquals(Byte.valueOf((byte) 2), first.icon);
        // thread is compared by equals against the JSON's id 9, messages 4 and drafts 1, in that
        // order.
        assertEquals(new Message.Thread(9, 4, 1), first.thread);
        // Each address is an inner list. The from entry holds two strings and the to entry only
        // one, so inner lists can differ in length.
        assertEquals(Collections.singletonList(Arrays.asList("ann@host.example", "Ann")), first.fromList);
        assertEquals(Collections.singletonList(Collections.singletonList("bob@host.example")), first.toList);
        // The fifth attachment value is null because the JSON gives the attachment only four keys.
        assertEquals(new Message.Attachment(7, 100, "a.pdf", 1, null), first.attachmentList.get(0));
        // delivery_status reads as a map keyed by recipient address, each value holding a time and
        // a status.
        assertEquals(new Message.DeliveryStatus(1700000001L, "delivered"), first.deliveryStatusMap.get("bob@host.example"));

        Message second = page.messages.get(1);
        assertEquals("m2", second.messageId);
        assertNull(second.folder);
        assertNull(second.flags);
        assertNull(second.attachmentList);
    }

    @Test
    public void aMissingRequiredPartFailsThePage() throws Exception {
        // In order: a message without an id, a null id, an attachment without size, a thread
        // without drafts, and a page without more.
        String[] broken = {
            "{\"revision\":1,\"more\":false,\"messages\":[{\"folder\":3}]}",
            "{\"revision\":1,\"more\":false,\"messages\":[{\"id\":null}]}",
            "{\"revision\":1,\"more\":false,\"messages\":[{\"id\":\"m\",\"attachments\":[{\"id\":1,\"name\":\"n\",\"flags\":0}]}]}",
            "{\"revision\":1,\"more\":false,\"messages\":[{\"id\":\"m\",\"thread\":{\"id\":1,\"messages\":2}}]}",
            "{\"revision\":1,\"messages\":[]}",
        };
        for (String json : broken) {
            try {
                adapter.fromJson(json);
                fail(json);
            } catch (JsonDataException expected) {
            }
        }
        // more is required, but false is a valid value, and an empty messages array is accepted.
        assertFalse(adapter.fromJson("{\"revision\":1,\"more\":false,\"messages\":[]}").more);
    }
}
