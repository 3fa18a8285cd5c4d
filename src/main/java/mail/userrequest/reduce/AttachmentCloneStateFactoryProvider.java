/*
 * Dagger factory that returns a new AttachmentCloneStateFactory on every get call, while Holder
 * keeps one shared provider instance.
 */
package mail.userrequest.reduce;

import dagger.internal.Factory;

public final class AttachmentCloneStateFactoryProvider implements Factory {

    public static final class Holder {
        public static final AttachmentCloneStateFactoryProvider INSTANCE = new AttachmentCloneStateFactoryProvider();
    }

    @Override
    public final Object get() {
        return new AttachmentCloneStateFactory();
    }
}
