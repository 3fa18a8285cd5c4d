/*
 * Checks the caption and colour resources picked for a swipe gesture on a given message.
 * getMessageResFor and getColorResFor take the gesture and the message. getMessageRes and
 * getColorRes take only the gesture and give the plain values that each case is compared with. The
 * message helper varies only folder id, unread and marked, so any difference between results comes
 * from those three.
 */
package app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import app.filetype.MessageItem;
import app.gesture.GestureOption;

/** The caption and colour a mailbox swipe shows, which follow the swiped message's state and folder. */
public class ErrorResourceMapperTest {

    /**
     * Every other constructor argument is fixed, so only folderId, unread and marked differ
     * between cases.
     */
    private static MessageItem message(long folderId, boolean unread, boolean marked) {
        return new MessageItem(1L, false, unread, false, false, folderId, false, 0L, marked, false, false,
                false, false, false, false, 0L, null, null, null, null, 0L, false);
    }

    @Test
    public void captionsFollowTheMessageStateAndFolder() {
        // The same gesture gives different captions for a marked and an unmarked message, and
        // likewise for unread and read.
        assertNotEquals(ErrorResourceMapper.getMessageResFor(GestureOption.MARK_UNMARK, message(1L, false, true)),
                ErrorResourceMapper.getMessageResFor(GestureOption.MARK_UNMARK, message(1L, false, false)));
        assertNotEquals(ErrorResourceMapper.getMessageResFor(GestureOption.READ_UNREAD, message(1L, true, false)),
                ErrorResourceMapper.getMessageResFor(GestureOption.READ_UNREAD, message(1L, false, false)));
        // Folder 10004 and folder 1 give different move captions, and folder 10003 and folder 1
        // give different spam captions.
        assertNotEquals(ErrorResourceMapper.getMessageResFor(GestureOption.MOVE_RESTORE, message(10004L, false, false)),
                ErrorResourceMapper.getMessageResFor(GestureOption.MOVE_RESTORE, message(1L, false, false)));
        assertNotEquals(ErrorResourceMapper.getMessageResFor(GestureOption.SPAM, message(10003L, false, false)),
                ErrorResourceMapper.getMessageResFor(GestureOption.SPAM, message(1L, false, false)));
        // DELETE in folders 10003 and 10004 takes the DELETE_PERMANENTLY caption, while in folder
        // 1 it keeps DELETE's own.
        int deletePermanently = ErrorResourceMapper.getMessageRes(GestureOption.DELETE_PERMANENTLY);
        assertEquals(deletePermanently, ErrorResourceMapper.getMessageResFor(GestureOption.DELETE, message(10003L, false, false)));
        assertEquals(deletePermanently, ErrorResourceMapper.getMessageResFor(GestureOption.DELETE, message(10004L, false, false)));
        assertEquals(ErrorResourceMapper.getMessageRes(GestureOption.DELETE),
                ErrorResourceMapper.getMessageResFor(GestureOption.DELETE, message(1L, false, false)));
    }

    @Test
    public void unmarkAndNotSpamTakeTheNeutralColour() {
        // The colour of NONE is the neutral colour the other cases are compared with.
        int neutral = ErrorResourceMapper.getColorRes(GestureOption.NONE);
        // An already marked message shows the neutral colour for MARK_UNMARK, while an unmarked
        // one shows the gesture's own colour; SPAM in folder 10003 likewise turns neutral.
        assertEquals(neutral, ErrorResourceMapper.getColorResFor(GestureOption.MARK_UNMARK, message(1L, false, true)));
        assertEquals(ErrorResourceMapper.getColorRes(GestureOption.MARK_UNMARK),
                ErrorResourceMapper.getColorResFor(GestureOption.MARK_UNMARK, message(1L, false, false)));
        assertEquals(neutral, ErrorResourceMapper.getColorResFor(GestureOption.SPAM, message(10003L, false, false)));
        assertEquals(ErrorResourceMapper.getColorRes(GestureOption.SPAM),
                ErrorResourceMapper.getColorResFor(GestureOption.SPAM, message(1L, false, false)));
    }
}
