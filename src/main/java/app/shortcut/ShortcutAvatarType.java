package app.shortcut;

/**
 * What an Inbox shortcut's icon was made from. The key is stored in the shortcut's extras as
 * bitmap_type; a missing key reads back as 0, so keys start at 1.
 */
public enum ShortcutAvatarType {
    PHOTO(1L),
    PLACEHOLDER(2L);

    public final long key;

    ShortcutAvatarType(long key) {
        this.key = key;
    }
}
