/*
 * A javax.inject.Provider that assembles a ThumbnailLoader from a Context, OrientationReader,
 * ImageDecoder, DataAccountManagerApi and AvatarRepository, each taken from its own provider when
 * get is called. Every get call builds a new loader. This constructor takes the providers in a
 * different order than ThumbnailLoader takes their values.
 */
package data.avatar;

import android.content.Context;

import app.account.DataAccountManagerApi;
import app.avatar3.AvatarRepository;
import app.image.ImageDecoder;
import app.image2.OrientationReader;

public final class DataAvatarFacadeFactory implements javax.inject.Provider {
    public final javax.inject.Provider<OrientationReader> firstProvider;
    public final javax.inject.Provider lazyProvider;
    public final dagger.internal.InstanceFactory contextProvider;
    public final javax.inject.Provider<ImageDecoder> secondProvider;
    public final javax.inject.Provider<AvatarRepository> fourthProvider;

    /**
     * The order is account, context, orientation reader, image decoder, repository. The raw
     * providers are stored unchecked, so a provider passed in the wrong place only fails with
     * ClassCastException when get casts its value.
     */
    public DataAvatarFacadeFactory(javax.inject.Provider lazyProvider, dagger.internal.InstanceFactory contextProvider, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider fourth) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.lazyProvider = lazyProvider;
        this.fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        OrientationReader orientationReader = this.firstProvider.get();
        ImageDecoder imageDecoder = this.secondProvider.get();
        DataAccountManagerApi account = (DataAccountManagerApi) this.lazyProvider.get();
        AvatarRepository avatarRepository = this.fourthProvider.get();
        return new ThumbnailLoader(context, orientationReader, imageDecoder, account, avatarRepository);
    }
}
