package app.shortcut3;

import app.shortcut2.ShortcutAvatarData;
import i5.d_2;

/**
 * Suspending source of a bitmap for a shortcut avatar.
 */
public interface ShortcutBitmapProvider {
    Object loadAdaptiveBitmap(ShortcutAvatarData icon, d_2 continuation);
}
