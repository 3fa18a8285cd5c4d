/*
 * Keeps the paused state of ShortcutAvatarBitmapProvider.loadPhotoBitmap; invokeSuspend stores the
 * delivered result and re-enters that method with this object, which then reads its progress from
 * label and result.
 */
package app.shortcut3;

import i5.DebugMetadata;
import i5.d_2;

@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutAvatarBitmapProvider", f = "AppShortcutAvatarBitmapProvider.kt", l = {57}, m = "getPhotoBitmapData")
public final class PhotoBitmapDataContinuation extends d_2 {
    public Object result;
    public int label;
    public final ShortcutAvatarBitmapProvider provider;

    public PhotoBitmapDataContinuation(ShortcutAvatarBitmapProvider provider, d_2 continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadPhotoBitmap(0L, this);
    }
}
