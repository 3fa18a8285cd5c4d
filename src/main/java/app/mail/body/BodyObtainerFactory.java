package app.mail.body;

import app.attachment.counter.FileStorage;

/**
 * Contract that creates a DataBodyLoader for a mailbox id and a FileStorage.
 */
public interface BodyObtainerFactory {
    DataBodyLoader create(long mailboxId, FileStorage options);
}
