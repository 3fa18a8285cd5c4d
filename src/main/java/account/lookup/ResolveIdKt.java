/*
 * Picks the Long to return for a message under a selector. None falls back to the message's mtime.
 * Ctime returns ctime only when matches accepts the message's folderId, and mtime otherwise.
 * Assign returns its own mtime regardless of the message.
 */
package account.lookup;

import app.dynamic.MessageSelector;
import app.mail.data.MessageDynamicData;

public final class ResolveIdKt {
    public static final Long resolveId(MessageSelector messageSelector, MessageDynamicData messageDynamicData) {
        if (!messageSelector.equals(MessageSelector.None.INSTANCE)) {
            if (!(messageSelector instanceof MessageSelector.Ctime)) {
                if (messageSelector instanceof MessageSelector.Assign) {
                    return ((MessageSelector.Assign) messageSelector).mtime;
                }
                // Any other selector subtype throws.
                throw new kotlin.NoWhenBranchMatchedException();
            } else if (((MessageSelector.Ctime) messageSelector).matches(messageDynamicData.folderId)) {
                return messageDynamicData.ctime;
            }
        }
        return messageDynamicData.mtime;
    }
}
