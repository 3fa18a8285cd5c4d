package app.folders.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The entries of a folder's options menu; key is the id of its menu item.
 */
public enum FolderAction {
    EDIT("edit"),
    SHOW("show"),
    HIDE("hide"),
    DELETE("delete");

    public static final EnumEntries<FolderAction> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String key;

    FolderAction(String key) {
        this.key = key;
    }
}
