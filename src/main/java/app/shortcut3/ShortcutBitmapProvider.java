/*
 * A single suspending operation that turns ShortcutAvatarData into ShortcutAvatarBitmapData,
 * reporting through the given continuation.
 */
package app.shortcut3;

import app.shortcut2.ShortcutAvatarData;
import app.shortcut.ShortcutAvatarBitmapData;

public interface ShortcutBitmapProvider {
    Object loadAdaptiveBitmap(ShortcutAvatarData icon, kotlin.coroutines.Continuation<? super ShortcutAvatarBitmapData> continuation);
}
