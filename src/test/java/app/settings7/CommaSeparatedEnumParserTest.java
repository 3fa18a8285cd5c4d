package app.settings7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import actions.MessageActionType;

import org.junit.Test;

/** The message action buttons setting, stored as comma-separated action names and read back. */
public class CommaSeparatedEnumParserTest {

    private final CommaSeparatedEnumParser parser = new CommaSeparatedEnumParser();

    @Test
    public void storedActionsReadBackInTheirOrder() {
        MessageActionType[] chosen = {MessageActionType.UNREAD, MessageActionType.DELETE, MessageActionType.MARK};
        String stored = (String) new ArrayFilterMapper().invoke(chosen);
        assertEquals("UNREAD,DELETE,MARK", stored);
        assertArrayEquals(chosen, (MessageActionType[]) parser.invoke(stored));
        // No buttons chosen.
        assertEquals("", new ArrayFilterMapper().invoke(new MessageActionType[0]));
        assertArrayEquals(new MessageActionType[0], (MessageActionType[]) parser.invoke(""));
    }

    @Test
    public void anUnknownActionNameIsRefused() {
        // The list toolbar's names are not the setting's: MAKE_READ is READ here.
        try {
            parser.invoke("DELETE,MAKE_READ");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
