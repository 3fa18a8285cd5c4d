/*
 * Dependency provider that assembles a ShortcutAvatarBitmapProvider. Each get call pulls the
 * context, an id, an AvatarJobStarter, a size and a ThumbnailSizeLoader from the providers given
 * at construction and builds a new provider from them.
 */
package app.shortcut3;

import android.content.Context;
import android.util.Size;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.file.usecase.ThumbnailSizeLoader;
import app.file.usecase.ThumbnailSizeLoaderFactory;
import avatar2.AvatarJobStarter;

public final class AvatarBitmapProviderFactory implements Provider {
    public final InstanceFactory context;
    public final Provider<Long> idProvider;
    public final Provider<AvatarJobStarter> avatarSourceProvider;
    public final Provider<Size> sizeProvider;
    /**
     * Held as the concrete factory; its get result is cast to ThumbnailSizeLoader.
     */
    public final ThumbnailSizeLoaderFactory bitmapTypeProvider;

    public AvatarBitmapProviderFactory(InstanceFactory contextFactory, Provider idProvider, Provider avatarSourceProvider, Provider sizeProvider, ThumbnailSizeLoaderFactory thumbnailSizeLoaderFactory) {
        this.context = contextFactory;
        this.idProvider = idProvider;
        this.avatarSourceProvider = avatarSourceProvider;
        this.sizeProvider = sizeProvider;
        this.bitmapTypeProvider = thumbnailSizeLoaderFactory;
    }

    @Override
    public final Object get() {
        InstanceFactory contextFactory = this.context;
        Provider<Long> idProvider = this.idProvider;
        Provider<AvatarJobStarter> avatarSourceProvider = this.avatarSourceProvider;
        Provider<Size> sizeProvider = this.sizeProvider;
        ThumbnailSizeLoaderFactory bitmapTypeLoaderFactory = this.bitmapTypeProvider;
        // A null id throws NullPointerException when it is unboxed; nothing is cached, so each
        // call returns a new instance built from fresh provider values.
        return new ShortcutAvatarBitmapProvider((Context) contextFactory.get(), idProvider.get().longValue(), avatarSourceProvider.get(), sizeProvider.get(), (ThumbnailSizeLoader) bitmapTypeLoaderFactory.get());
    }
}
