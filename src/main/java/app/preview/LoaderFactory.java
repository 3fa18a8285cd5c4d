/*
 * PreviewLoader factory that takes an account scope and file storage.
 */
package app.preview;

import app.attachment.counter.FileStorage;
import kotlinx.coroutines.CoroutineScope;

public interface LoaderFactory extends PreviewLoader.Factory {

    PreviewLoader create(CoroutineScope accountScope, FileStorage fileSystem);

}
