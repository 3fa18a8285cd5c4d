package app.avatar3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.upload.AvatarPayload;

/**
 * Per-account avatar operations; set, remove and refresh suspend.
 */
public interface AccountAvatarHandle {
    Object set(AvatarPayload payload, ContinuationImpl completion);

    Object remove(ContinuationImpl completion);

    void reset();

    Object refresh(ContinuationImpl completion);
}
