/*
 * Builds the email context menu and maps its clicks back to results. createArguments names the
 * menu with MENU_ID and gives it the write and copy items, in that order. resolve turns a click
 * that carries those ids into a result.
 */
package emailmenu;

import app.filetype.ContextMenuItem;
import app.format2.FormattedText;

import java.util.ArrayList;
import java.util.List;

import net.calrarex.mail.R;

/**
 * The email menu offers writing to the address and copying it. Its title is the address itself.
 */
public final class DefaultEmailMenuResolver implements EmailMenuResolver {
    public static final String MENU_ID = "email_context_menu";
    public static final String ITEM_WRITE = "write_email";
    public static final String ITEM_COPY = "copy_email";

    @Override
    public final EmailMenuArguments createArguments(String email) {
        List<ContextMenuItem> items = new ArrayList<>();
        items.add(new ContextMenuItem(ITEM_WRITE, new FormattedText.ResourceIdText(R.string.email_menu_write)));
        items.add(new ContextMenuItem(ITEM_COPY, new FormattedText.ResourceIdText(R.string.email_menu_copy)));
        return new EmailMenuArguments(MENU_ID, new FormattedText.PlainText(email), items);
    }

    @Override
    public final EmailMenuResult resolve(String menuId, String itemId) {
        // A click from another menu is not handled, even when its item id matches. A null menu id
        // also ends here.
        if (!MENU_ID.equals(menuId)) {
            return EmailMenuResult.NotHandled.INSTANCE;
        }
        if (ITEM_WRITE.equals(itemId)) {
            return EmailMenuResult.WriteEmail.INSTANCE;
        }
        if (ITEM_COPY.equals(itemId)) {
            return EmailMenuResult.CopyEmail.INSTANCE;
        }
        // For example, ("email_context_menu", "copy_email") gives CopyEmail, while an unknown or
        // null item id gives NotHandled.
        return EmailMenuResult.NotHandled.INSTANCE;
    }
}
