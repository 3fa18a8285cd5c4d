package data.avatar;

import app.account.usecase.RefreshImagesContinuation;
import app.flags.FlagsContinuation;

/**
 * Each method takes a continuation and returns its result as Object.
 */
public interface AvatarFacade {
    Object getAvatarFileIdFlow(String accountName, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object observeAvatar(RefreshImagesContinuation continuation);

    Object refreshSelectedAccountAvatar(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object setAccountAvatar(long accountId, FlagsContinuation fileDescriptor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
