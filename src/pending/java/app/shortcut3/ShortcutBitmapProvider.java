package app.shortcut3;

import app.shortcut2.ShortcutAvatarData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspending source of a bitmap for a shortcut avatar.
 */
public interface ShortcutBitmapProvider {
    Object loadAdaptiveBitmap(ShortcutAvatarData icon, ContinuationImpl continuation);
}
