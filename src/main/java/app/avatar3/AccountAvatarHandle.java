/*
 * Per-account avatar operations: set, remove and refresh suspend and complete with Unit, while
 * reset returns at once.
 */
package app.avatar3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.upload.AvatarPayload;

public interface AccountAvatarHandle {
    Object set(AvatarPayload payload, Continuation<? super Unit> completion);

    Object remove(Continuation<? super Unit> completion);

    void reset();

    Object refresh(Continuation<? super Unit> completion);
}
