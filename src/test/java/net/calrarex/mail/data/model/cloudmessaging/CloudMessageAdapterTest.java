/*
 * Checks CloudMessageAdapter. It reads a push envelope whose name selects the CloudMessage class
 * and whose args object holds that message's fields, and it writes a message back in the same
 * form. The adapter is built from the Moshi builder that AdapterFactoryProvider holds.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.Moshi;

import app.providers2.AdapterFactoryProvider;

import org.junit.Test;

/** A push's "cpld" envelope: its name picks the message, its args carry the message's fields. */
public class CloudMessageAdapterTest {

    private final CloudMessageAdapter adapter =
            new CloudMessageAdapter(((Moshi.Builder) AdapterFactoryProvider.Holder.INSTANCE.get()).build());

    @Test
    public void aNewMailPushIsReadAndEachMessageWritesBackTheSame() throws Exception {
        CloudMessage.NewMessage newMail = new CloudMessage.NewMessage("m-17", "me@example.com", "ann@example.com", "Ann",
                "Plans", "See you", 2, 1, 5, 301);
        // The ttl beside name and args is skipped when reading.
        assertEquals(newMail, adapter.fromJson("{\"name\":\"new_message\",\"args\":{\"id\":\"m-17\",\"email\":\"me@example.com\","
                + "\"sender\":\"ann@example.com\",\"sender_name\":\"Ann\",\"subject\":\"Plans\",\"snippet\":\"See you\","
                + "\"att\":2,\"iatt\":1,\"unseen\":5,\"revision\":301},\"ttl\":60}"));

        CloudMessage[] messages = {newMail, new CloudMessage.InternalReinitMessage("me@example.com"),
                new CloudMessage.InternalDumpMessage("me@example.com")};
        for (CloudMessage message : messages) {
            // Each of the three kinds survives a write followed by a read.
            assertEquals(message, adapter.fromJson(adapter.toJson(message)));
        }
        // Writing gives only name and args, with no ttl added.
        assertEquals("{\"name\":\"internal_dump_mailbox_id\",\"args\":{\"email\":\"me@example.com\"}}",
                adapter.toJson(new CloudMessage.InternalDumpMessage("me@example.com")));
    }

    @Test
    public void aPushOfAnUnknownKindIsIgnored() throws Exception {
        // An unknown name reads as null instead of throwing.
        assertNull(adapter.fromJson("{\"name\":\"calendar_event\",\"args\":{\"email\":\"me@example.com\"}}"));
    }
}
