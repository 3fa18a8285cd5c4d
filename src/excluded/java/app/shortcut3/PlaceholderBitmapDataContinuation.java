/*
 * Keeps the paused state of ShortcutAvatarBitmapProvider.createPlaceholderBitmap: the placeholder
 * value survives the suspension in a field, and invokeSuspend stores the delivered result and
 * re-enters that method with this object.
 */
package app.shortcut3;

import i5.DebugMetadata;
import i5.d_2;
import s5.v_2;

@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutAvatarBitmapProvider", f = "AppShortcutAvatarBitmapProvider.kt", l = {98}, m = "getPlaceholderBitmapData")
public final class PlaceholderBitmapDataContinuation extends d_2 {
    public Object result;
    public int label;
    public v_2 placeholder;
    public final ShortcutAvatarBitmapProvider provider;

    public PlaceholderBitmapDataContinuation(ShortcutAvatarBitmapProvider provider, d_2 continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.provider.createPlaceholderBitmap(null, null, this);
    }
}
