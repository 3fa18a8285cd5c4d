package app.avatar;

import avatar.AvatarSize;
import avatar.AvatarConfigSetBody;

import kotlin.coroutines.Continuation;

/**
 * Every call is a Kotlin suspend function seen from Java: it takes a continuation as its last
 * argument, and the result is typed Object, so callers cast it themselves.
 */
public interface AvatarRequestHandler {
    Object setConfig(AvatarConfigSetBody avatarConfigSetBody, Continuation<? super Object> continuation);

    /**
     * The check and get calls all take the same size and string pair.
     */
    Object checkContactAvatar(AvatarSize avatarSize, String str, Continuation<? super Object> continuation);

    Object checkOwnAvatar(AvatarSize avatarSize, String str, Continuation<? super Object> continuation);

    Object getContactAvatar(AvatarSize avatarSize, String str, Continuation<? super Object> continuation);

    Object getOwnAvatar(AvatarSize avatarSize, String str, Continuation<? super Object> continuation);
}
