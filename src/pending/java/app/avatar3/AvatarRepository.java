package app.avatar3;

import app.account.AccountSyncer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

/**
 * Avatar repository. In updateAvatarFile the continuation comes before value.
 */
public interface AvatarRepository {
    DataAccountAvatarHandle getAccountHandle(CoroutineScope scope, String accountName, AccountSyncer syncer);

    Object removeAvatarsByFileIds(Set fileIds, ContinuationImpl completion);

    Object resetAccountContactAvatars(long accountId, ContinuationImpl completion);

    Object updateAvatarFile(long id, ContinuationImpl completion, String value);
}
