package data.avatar;

import app.account.usecase.RefreshImagesContinuation;
import app.flags.FlagsContinuation;

/**
 * Each method takes a continuation and returns its result as Object.
 */
public interface AvatarFacade {
    Object getAvatarFileIdFlow(String accountName, i5.d_2 continuation);

    Object observeAvatar(RefreshImagesContinuation continuation);

    Object refreshSelectedAccountAvatar(i5.d_2 continuation);

    Object setAccountAvatar(long accountId, FlagsContinuation fileDescriptor, i5.d_2 continuation);
}
