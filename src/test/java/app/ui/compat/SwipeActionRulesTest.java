/*
 * Checks SwipeActionRules.applySwipeRules. It takes the user's four swipe options and a message,
 * and returns the same settings object, a shared preset, or new settings with some options set to
 * NONE. The folder id and the malicious flag are the only message fields these tests vary.
 */
package app.ui.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import app.filetype.MessageItem;
import app.gesture.GestureOption;
import app.gesture.GestureSettings;

import org.junit.Test;

/** The swipe actions a message row offers, from the user's gesture settings and the message's folder. */
public class SwipeActionRulesTest {

    /**
     * The four options are given in order reply, spam, forward, delete, with the last flag false.
     */
    private static final GestureSettings USER = new GestureSettings(GestureOption.REPLY, GestureOption.SPAM, GestureOption.FORWARD, GestureOption.DELETE, false);

    /**
     * Message 1, whose other flags are all false, whose numbers are zero and whose optional values
     * are null or empty.
     */
    private static MessageItem message(long folderId, boolean malicious) {
        return new MessageItem(1L, false, false, false, false, folderId, false, 0L, false, malicious, false, false, false, false, false, 0L, null, null, null, Collections.<String>emptySet(), 0L, false);
    }

    @Test
    public void maliciousMessagesLoseReplyAndForwardInAnyFolder() {
        GestureSettings applied = SwipeActionRules.applySwipeRules(USER, message(10001L, true));
        // In folder 10001 a malicious message keeps SPAM, which the same folder takes away from a
        // harmless message below.
        assertEquals(new GestureSettings(GestureOption.NONE, GestureOption.SPAM, GestureOption.NONE, GestureOption.DELETE, false), applied);
        GestureSettings harmless = new GestureSettings(GestureOption.DELETE, GestureOption.NONE, GestureOption.MARK_UNMARK, GestureOption.NONE, true);
        // Settings with neither REPLY nor FORWARD come back as the same object, even for a
        // malicious message.
        assertSame(harmless, SwipeActionRules.applySwipeRules(harmless, message(0L, true)));
    }

    @Test
    public void theFolderChangesTheOfferedActions() {
        // Folder 10001 sets the second option to NONE and keeps the others.
        assertEquals(new GestureSettings(GestureOption.REPLY, GestureOption.NONE, GestureOption.FORWARD, GestureOption.DELETE, false),
                SwipeActionRules.applySwipeRules(USER, message(10001L, false)));
        // Folders 10002 and 10000 ignore the user's settings and return shared presets, compared
        // by identity.
        assertSame(SwipeActionRules.trashSwipeActions, SwipeActionRules.applySwipeRules(USER, message(10002L, false)));
        assertSame(SwipeActionRules.defaultSwipeActions, SwipeActionRules.applySwipeRules(USER, message(10000L, false)));
        // Folder 0 with a harmless message returns the user's own object.
        assertSame(USER, SwipeActionRules.applySwipeRules(USER, message(0L, false)));
    }
}
