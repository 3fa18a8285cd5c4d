package app.feed;

import app.mail.usecase.MailWriteModificationMarkerData;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Matches requests whose marker is contained in the marker set of the given data.
 */
public final class FolderPredicate implements UserRequestPredicate {
    public final MailWriteModificationMarkerData mailbox;

    public FolderPredicate(MailWriteModificationMarkerData mailbox) {
        this.mailbox = mailbox;
    }

    /**
     * Matches on the marker alone, for any request subtype. The marker set is read on every call,
     * not captured once.
     */
    @Override
    public boolean matches(UserRequest<?, ?, ?> userRequest) {
        return mailbox.userRequestMarkerSet.contains(userRequest.getMarker());
    }
}
