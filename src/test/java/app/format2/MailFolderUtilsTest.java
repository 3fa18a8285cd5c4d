/*
 * Tests MailFolderUtils. getFolderActions orders the toolbar's message actions for a folder id and
 * the chosen action types. getFilterTypes lists the filter options a folder id offers.
 */
package app.format2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import actions.MessageActionType;
import app.filetype.MessageAction;
import app.mail.MessageFilterOption;

/** The list toolbar's message actions and the filter options a folder offers. */
public class MailFolderUtilsTest {

    @Test
    public void theChosenToolbarActionsComeFirstAndTheRestKeepTheirOrder() {
        // The chosen MOVE and MAKE_UNREAD lead. The other five follow in the same relative order
        // as the default list below, and a null folder id is accepted.
        assertEquals(Arrays.asList(MessageAction.MOVE, MessageAction.MAKE_UNREAD, MessageAction.DELETE, MessageAction.SPAM,
                        MessageAction.MAKE_READ, MessageAction.MAKE_MARK, MessageAction.MAKE_UNMARK),
                MailFolderUtils.getFolderActions(null, new MessageActionType[]{MessageActionType.UNREAD, MessageActionType.MOVE}));
        // With nothing chosen, folder 555 gets the default order.
        assertEquals(Arrays.asList(MessageAction.DELETE, MessageAction.SPAM, MessageAction.MOVE, MessageAction.MAKE_READ,
                        MessageAction.MAKE_UNREAD, MessageAction.MAKE_MARK, MessageAction.MAKE_UNMARK),
                MailFolderUtils.getFolderActions(555L, new MessageActionType[0]));
    }

    @Test
    public void theUnreadAndMarkedViewsDoNotOfferTheirOwnFilter() {
        // Folder 555 offers all four options.
        assertEquals(Arrays.asList(MessageFilterOption.ALL, MessageFilterOption.UNREAD, MessageFilterOption.MARKED, MessageFilterOption.ATTACHMENT),
                MailFolderUtils.getFilterTypes(555L));
        // 20002 omits MARKED.
        assertEquals(Arrays.asList(MessageFilterOption.ALL, MessageFilterOption.UNREAD, MessageFilterOption.ATTACHMENT),
                MailFolderUtils.getFilterTypes(20002L));
        // 20003 omits UNREAD.
        assertEquals(Arrays.asList(MessageFilterOption.ALL, MessageFilterOption.MARKED, MessageFilterOption.ATTACHMENT),
                MailFolderUtils.getFilterTypes(20003L));
    }
}
