package data.avatar;

import android.content.Context;

import app.account.DataAccountManagerApi;
import app.avatar3.AvatarRepository;
import app.image.ImageDecoder;
import app.image2.OrientationReader;

/**
 * Creates a new ThumbnailLoader on every get(), resolving all providers each call.
 */
public final class DataAvatarFacadeFactory implements G4.g_2 {
    public final G4.g_2<OrientationReader> firstProvider;
    public final G4.b_2 lazyProvider;
    public final G4.d_2 contextProvider;
    public final G4.g_2<ImageDecoder> secondProvider;
    public final G4.g_2<AvatarRepository> fourthProvider;

    /**
     * Argument order differs from field order: the lazy provider comes first and the avatar
     * repository last.
     */
    public DataAvatarFacadeFactory(G4.b_2 lazyProvider, G4.d_2 contextProvider, G4.g_2 firstProvider, G4.g_2 secondProvider, G4.g_2 fourth) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.lazyProvider = lazyProvider;
        this.fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.s;
        OrientationReader orientationReader = this.firstProvider.get();
        ImageDecoder imageDecoder = this.secondProvider.get();
        // The cast is unchecked; a wrongly bound type fails here with ClassCastException.
        DataAccountManagerApi account = (DataAccountManagerApi) this.lazyProvider.get();
        AvatarRepository avatarRepository = this.fourthProvider.get();
        return new ThumbnailLoader(context, orientationReader, imageDecoder, account, avatarRepository);
    }
}
