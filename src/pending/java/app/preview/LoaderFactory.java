package app.preview;

import app.attachment.counter.FileStorage;
import app.mailbox.MailboxScope;

/**
 * Builds a PreviewLoader bound to the given mailbox scope and storage.
 */
public interface LoaderFactory {

    PreviewLoader create(MailboxScope accountScope, FileStorage fileSystem);

}
