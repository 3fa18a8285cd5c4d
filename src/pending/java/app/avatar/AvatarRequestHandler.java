package app.avatar;

import avatar.AvatarSize;
import avatar.AvatarConfigSetBody;

import app.avatar3.IsAccountAvatarActualContinuation;
import app.avatar3.DownloadAccountAvatarContinuation;
import app.avatar3.IsAvatarActualContinuation;
import app.avatar3.DownloadAvatarContinuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Every call takes a continuation as its last argument. The result is typed Object, so callers
 * cast it themselves.
 */
public interface AvatarRequestHandler {
    Object configSet(AvatarConfigSetBody avatarConfigSetBody, ContinuationImpl continuation);

    /**
     * The form, JSON, multipart and stream handlers all take the same size and string pair.
     */
    Object handleFormRequest(AvatarSize avatarSize, String str, IsAvatarActualContinuation isAvatarActualContinuation);

    Object handleJsonRequest(AvatarSize avatarSize, String str, IsAccountAvatarActualContinuation isAccountAvatarActualContinuation);

    Object handleMultipartRequest(AvatarSize avatarSize, String str, DownloadAvatarContinuation downloadAvatarContinuation);

    Object handleStreamRequest(AvatarSize avatarSize, String str, DownloadAccountAvatarContinuation downloadAccountAvatarContinuation);
}
