/*
 * A predicate that NotificationsItemsMapper uses to keep only folder ids not in the system folder
 * set.
 */
package app.settings.notification;

import app.format2.MailFolderUtils;
import kotlin.jvm.functions.Function1;

public final class UnmutedFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Long folderId = (Long) obj;
        return !MailFolderUtils.systemFolderIds.contains(folderId);
    }
}
