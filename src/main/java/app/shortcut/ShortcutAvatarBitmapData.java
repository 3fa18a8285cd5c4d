/*
 * Value object pairing a Bitmap with its ShortcutAvatarType; equals compares the bitmaps with
 * areEqual and the types by reference.
 */
package app.shortcut;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAvatarBitmapData {
    public final Bitmap bitmap;
    public final ShortcutAvatarType type;

    public ShortcutAvatarBitmapData(Bitmap bitmap, ShortcutAvatarType shortcutAvatarType) {
        this.bitmap = bitmap;
        this.type = shortcutAvatarType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutAvatarBitmapData)) {
            return false;
        }
        ShortcutAvatarBitmapData shortcutAvatarBitmapData = (ShortcutAvatarBitmapData) obj;
        // areEqual accepts two null bitmaps as equal.
        if (!Intrinsics.areEqual(this.bitmap, shortcutAvatarBitmapData.bitmap)) {
            return false;
        }
        return this.type == shortcutAvatarBitmapData.type;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here or NullPointerException is thrown; example: bitmap
        // hash 3 and type hash 5 give 3 * 31 + 5 = 98.
        return this.type.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShortcutAvatarBitmapData(bitmap=" + this.bitmap + ", type=" + this.type + ")";
    }
}
