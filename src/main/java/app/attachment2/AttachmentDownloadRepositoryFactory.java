/*
 * Stores a dispatcher set and a message data source for a typed function that takes three Long
 * arguments and yields a DownloadState; the class defines no behaviour beyond keeping them.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDataSource;
import app.model2.DownloadState;
import app.usecase.TypedFunction;

public final class AttachmentDownloadRepositoryFactory extends TypedFunction.Type4<Long, Long, Long, DownloadState> {
    public final DispatcherSet source;
    public final MessageDataSource settings;

    public AttachmentDownloadRepositoryFactory(DispatcherSet source, MessageDataSource settings) {
        this.source = source;
        this.settings = settings;
    }
}
