package app.avatar3;

import app.account.AccountSyncer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

/**
 * Avatar repository.
 */
public interface AvatarRepository {
    DataAccountAvatarHandle getAccountHandle(CoroutineScope scope, String accountName, AccountSyncer syncer);

    Object removeAvatarsByFileIds(Set fileIds, Continuation<? super Unit> completion);

    Object resetAccountContactAvatars(long accountId, Continuation<? super Unit> completion);

    Object updateAvatarFile(long id, String value, Continuation<? super kotlinx.coroutines.flow.Flow<Long>> completion);

    /**
     * Maps each given file id that the avatar store knows to whether it holds an avatar.
     */
    Object getAvatarFlags(Set<Long> fileIds, Continuation<? super java.util.Map<Long, Boolean>> completion);
}
