/*
 * Use case typed as TypedFunction.Type4 over four Booleans, holding a DispatcherSet and a
 * MessageDataSource given at construction.
 */
package app.storage3;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;

final public class AttachmentSettingObserver extends TypedFunction.Type4<Boolean, Boolean, Boolean, Boolean> {

    public final DispatcherSet settingsSource;
    /** The same dispatchers under the name the screens launch this use case's work on. */
    public final DispatcherSet dispatchers;
    public final MessageDataSource attachmentRepository;

    public AttachmentSettingObserver(DispatcherSet settingsSource,
                                     MessageDataSource attachmentRepository) {
        this.settingsSource = settingsSource;
        // Both dispatcher fields receive the one constructor argument, so they always refer to the
        // same object; because both are final, they can never diverge.
        this.dispatchers = settingsSource;
        this.attachmentRepository = attachmentRepository;
    }
}
