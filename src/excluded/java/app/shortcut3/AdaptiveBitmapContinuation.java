/*
 * Keeps the paused state of ShortcutAvatarBitmapProvider.loadAdaptiveBitmap between suspensions.
 * The icon being worked on and the last delivered result sit in public fields, and invokeSuspend
 * hands this object back to that method so it can continue.
 */
package app.shortcut3;

import app.shortcut2.ShortcutAvatarData;
import i5.DebugMetadata;
import i5.d_2;

@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutAvatarBitmapProvider", f = "AppShortcutAvatarBitmapProvider.kt", l = {48, 49}, m = "provideAdaptiveBitmap")
public final class AdaptiveBitmapContinuation extends d_2 {
    public Object result;
    public int label;
    public ShortcutAvatarData adaptiveIcon;
    public final ShortcutAvatarBitmapProvider provider;

    public AdaptiveBitmapContinuation(ShortcutAvatarBitmapProvider provider, d_2 continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadAdaptiveBitmap(null, this);
    }
}
