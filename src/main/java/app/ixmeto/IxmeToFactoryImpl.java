/*
 * Builds one DataMessageDraftDataStorage per id. Each gets the same Moshi, DispatcherSet and
 * MessageBodyFactory, plus file storage created for that id's own drafts path.
 */
package app.ixmeto;

import com.squareup.moshi.Moshi;

import kotlinx.coroutines.CoroutineScope;

import app.cache.inline.MessageBodyFactory;

import app.concurrent.DispatcherSet;

import java.io.File;

import file.storage.StorageFactory;

public final class IxmeToFactoryImpl implements IxmeToFactory {
    public final MessageBodyFactory draftMapper;

    public final StorageFactory fileStorage;

    public final Moshi jsonFactory;

    public final DispatcherSet preferences;

    public IxmeToFactoryImpl(StorageFactory storageFactory, Moshi jsonFactory, DispatcherSet dispatcherSet, MessageBodyFactory messageBodyFactory) {
        this.fileStorage = storageFactory;
        this.jsonFactory = jsonFactory;
        this.preferences = dispatcherSet;
        this.draftMapper = messageBodyFactory;
    }

    @Override
    public final DataMessageDraftDataStorage createStorage(CoroutineScope coroutineScope, long id) {
        // The path is separator, "drafts", separator, id. With "/" as separator, id 42 gives
        // "/drafts/42", so distinct ids get distinct storage paths.
        return new DataMessageDraftDataStorage(coroutineScope, this.fileStorage.createStorage(File.separator + "drafts" + File.separator + id), this.jsonFactory, this.preferences, this.draftMapper);
    }
}
