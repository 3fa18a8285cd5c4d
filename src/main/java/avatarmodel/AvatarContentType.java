package avatarmodel;

/**
 * What an AvatarView shows: nothing yet, a drawn placeholder, or a loaded image. AvatarVisibilityRule
 * gets the type before and after a change.
 */
public enum AvatarContentType {
    UNINITIALIZED,
    PLACEHOLDER,
    IMAGE
}
