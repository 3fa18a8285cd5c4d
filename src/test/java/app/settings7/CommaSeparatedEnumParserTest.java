package app.settings7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.filetype.MessageAction;

import org.junit.Test;

/** The message action buttons setting, stored as comma-separated action names and read back. */
public class CommaSeparatedEnumParserTest {

    private final CommaSeparatedEnumParser parser = new CommaSeparatedEnumParser();

    @Test
    public void storedActionsReadBackInTheirOrder() {
        MessageAction[] chosen = {MessageAction.REPLY, MessageAction.DELETE_PERMANENTLY, MessageAction.MAKE_UNREAD, MessageAction.PIN};
        String stored = (String) new ArrayFilterMapper().invoke(chosen);
        assertEquals("REPLY,DELETE_PERMANENTLY,MAKE_UNREAD,PIN", stored);
        assertArrayEquals(chosen, (MessageAction[]) parser.invoke(stored));
        // No buttons chosen.
        assertEquals("", new ArrayFilterMapper().invoke(new MessageAction[0]));
        assertArrayEquals(new MessageAction[0], (MessageAction[]) parser.invoke(""));
    }

    @Test
    public void anUnknownActionNameIsRefused() {
        try {
            parser.invoke("REPLY,ARCHIVE");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
