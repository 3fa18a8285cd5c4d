package app.shortcut3;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Saved state of createPlaceholderBitmap; placeholder keeps its ObjectRef alive while the call is
 * suspended.
 */
@DebugMetadata(c = "net.calrarex.mail.shortcut.AppShortcutAvatarBitmapProvider", f = "AppShortcutAvatarBitmapProvider.kt", l = {98}, m = "getPlaceholderBitmapData")
public final class PlaceholderBitmapDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ObjectRef placeholder;
    public final ShortcutAvatarBitmapProvider provider;

    public PlaceholderBitmapDataContinuation(ShortcutAvatarBitmapProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so createPlaceholderBitmap continues from label
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.provider.createPlaceholderBitmap(null, null, this);
    }
}
