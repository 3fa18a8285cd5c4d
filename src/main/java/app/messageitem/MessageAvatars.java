package app.messageitem;

import java.util.List;

import app.format2.NameSplitter;
import app.mail.MessageBrief;
import avatar4.AvatarItem;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageAvatars {

    /**
     * The avatar of a message row: the row's peer, so in folders 10000, 10001 and 10002 the first
     * recipient and elsewhere the first sender, each the first address with a name or e-mail. With
     * no such address the avatar has an empty e-mail and no name.
     */
    public static final AvatarItem avatarOf(MessageBrief messageBrief, long folderId) {
        List<MessageAddress> addresses;
        if (folderId != 10002L && folderId != 10000L && folderId != 10001L) {
            addresses = messageBrief.senderList;
        } else {
            addresses = messageBrief.toList;
        }
        MessageAddress peer = null;
        for (MessageAddress candidate : addresses) {
            String name = candidate.name;
            String email = candidate.email;
            if ((name != null && name.length() > 0) || (email != null && email.length() > 0)) {
                peer = candidate;
                break;
            }
        }
        if (peer == null) {
            return NameSplitter.splitAtSpace("", null, true);
        }
        return NameSplitter.splitAtSpace(peer.email != null ? peer.email : "", peer.name, true);
    }
}
