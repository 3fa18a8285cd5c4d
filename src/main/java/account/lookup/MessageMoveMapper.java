/*
 * Chooses a MessageSelector for a message move. A target id found in FolderConstants.folderIds
 * yields a new Assign carrying the request's time; any other id yields the shared
 * FolderConstants.folderIdSelector.
 */
package account.lookup;

import app.dynamic.FolderConstants;
import app.dynamic.MessageSelector;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

public final class MessageMoveMapper {
    public static final MessageSelector toMoveTarget(MessageMoveUserRequest messageMoveUserRequest) {
        long id = messageMoveUserRequest.arguments.id;
        if (FolderConstants.folderIds.contains(id)) {
            return new MessageSelector.Assign(messageMoveUserRequest.getTime());
        }
        return FolderConstants.folderIdSelector;
    }
}
