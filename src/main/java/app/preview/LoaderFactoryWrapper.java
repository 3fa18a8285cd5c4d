/*
 * Adapts a PreviewLoader.Factory to the LoaderFactory interface by forwarding create to the
 * wrapped factory with the same scope and file storage.
 */
package app.preview;

import app.attachment.counter.FileStorage;
import kotlinx.coroutines.CoroutineScope;

public final class LoaderFactoryWrapper implements LoaderFactory {
    public final PreviewLoader.Factory factory;

    public LoaderFactoryWrapper(PreviewLoader.Factory factory) {
        this.factory = factory;
    }

    @Override
    public PreviewLoader create(CoroutineScope accountScope, FileStorage fileSystem) {
        return this.factory.create(accountScope, fileSystem);
    }
}
