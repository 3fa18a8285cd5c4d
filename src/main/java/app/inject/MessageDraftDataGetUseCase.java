package app.inject;

import app.mail.facade.MessageDao;

/**
 * Gets the draft data kept for a message; MessageDraftDataGetPerform reads it through dao.
 */
public final class MessageDraftDataGetUseCase {
    public final MessageDao dao;

    public MessageDraftDataGetUseCase(MessageDao dao) {
        this.dao = dao;
    }
}
