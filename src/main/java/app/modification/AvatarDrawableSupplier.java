package app.modification;

import android.content.res.Resources;

import android.graphics.Bitmap;

import java.util.Set;

import kotlin.Lazy;

import app.draft.conflict.AttachmentIdSource;

import kotlin.jvm.functions.Function0;

import app.ui.widget.RecycleSafeBitmapDrawable;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * Zero-argument function with two jobs picked by kind. Kind 0 draws a new id from an
 * AttachmentIdSource against a lazily built set of taken ids. Any other kind loads an avatar
 * bitmap and wraps it with the given Resources in a RecycleSafeBitmapDrawable.
 */
public final class AvatarDrawableSupplier implements Function0 {
    public final Object source;
    public final int kind;
    public final Object holder;

    public AvatarDrawableSupplier(int i, Object obj, Object obj2) {
        kind = i;
        source = obj;
        holder = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Set<Long> set = (Set) ((Lazy) holder).getValue();
                long firstFreeId = ((AttachmentIdSource) source).firstFreeId(set);
                ((Set) ((Lazy) holder).getValue()).add(Long.valueOf(firstFreeId));
                return Long.valueOf(firstFreeId);
            }
            default: {
                Bitmap drawable = ((AvatarView.LoadingAvatarContent) holder).loader.loadBitmap();
                return new RecycleSafeBitmapDrawable((Resources) source, drawable);
            }
        }
    }
}
