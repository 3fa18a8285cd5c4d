/*
 * Suspend-style avatar operations seen from Java: each method takes a Kotlin Continuation last and
 * returns its result directly or a suspension marker. getAvatarFileIdFlow yields a Flow of Long
 * ids.
 */
package data.avatar;

import app.account.usecase.RefreshImagesContinuation;

public interface AvatarFacade {
    Object getAvatarFileIdFlow(String accountName, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Long>> continuation);

    Object refreshImages(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object refreshSelectedAccountAvatar(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object setAccountAvatar(long accountId, AvatarImage fileDescriptor, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
