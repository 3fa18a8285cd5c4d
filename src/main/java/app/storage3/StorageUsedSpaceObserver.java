package app.storage3;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDataSource;
import app.model2.UsedSpaceAttachments;
import app.usecase.TypedFunction;

/**
 * Adds no methods and keeps the dispatcher set and data source for the Type1 base.
 */
final public class StorageUsedSpaceObserver extends TypedFunction.Type1<UsedSpaceAttachments> {

    public final DispatcherSet settingsSource;
    /** The same dispatchers under the name the screens launch this use case's work on. */
    public final DispatcherSet dispatchers;
    public final MessageDataSource attachmentRepository;

    public StorageUsedSpaceObserver(DispatcherSet settingsSource, MessageDataSource attachmentRepository) {
        this.settingsSource = settingsSource;
        this.dispatchers = settingsSource;
        this.attachmentRepository = attachmentRepository;
    }
}
