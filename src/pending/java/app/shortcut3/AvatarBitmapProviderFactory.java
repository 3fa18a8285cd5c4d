package app.shortcut3;

import android.content.Context;
import android.util.Size;

import G4.d_2;
import G4.g_2;
import app.file.usecase.ThumbnailSizeLoader;
import app.file.usecase.ThumbnailSizeLoaderFactory;
import avatar2.AvatarJobStarter;

/**
 * Builds a new ShortcutAvatarBitmapProvider on every get(). Each dependency is read from its
 * provider at that moment.
 */
public final class AvatarBitmapProviderFactory implements g_2 {
    public final d_2 context;
    public final g_2<Long> idProvider;
    public final g_2<AvatarJobStarter> avatarSourceProvider;
    public final g_2<Size> sizeProvider;
    public final ThumbnailSizeLoaderFactory bitmapTypeProvider;

    public AvatarBitmapProviderFactory(d_2 contextFactory, g_2 idProvider, g_2 avatarSourceProvider, g_2 sizeProvider, ThumbnailSizeLoaderFactory thumbnailSizeLoaderFactory) {
        this.context = contextFactory;
        this.idProvider = idProvider;
        this.avatarSourceProvider = avatarSourceProvider;
        this.sizeProvider = sizeProvider;
        this.bitmapTypeProvider = thumbnailSizeLoaderFactory;
    }

    @Override
    public final Object get() {
        d_2 contextFactory = this.context;
        g_2<Long> idProvider = this.idProvider;
        g_2<AvatarJobStarter> avatarSourceProvider = this.avatarSourceProvider;
        g_2<Size> sizeProvider = this.sizeProvider;
        ThumbnailSizeLoaderFactory bitmapTypeLoaderFactory = this.bitmapTypeProvider;
        // Throws ClassCastException if contextFactory.s is not a Context. Throws
        // NullPointerException if idProvider yields null, because the id is unboxed.
        return new ShortcutAvatarBitmapProvider((Context) contextFactory.s, idProvider.get().longValue(), avatarSourceProvider.get(), sizeProvider.get(), (ThumbnailSizeLoader) bitmapTypeLoaderFactory.get());
    }
}
