/*
 * Supplies a FileUploadJsonAdapter on demand. Each invoke builds a new adapter from the registry's
 * settings as they are at that moment, not as they were when this object was made.
 */
package app.attachment.counter;

import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.model.file.FileUploadJsonAdapter;

public final class FileUploadJsonAdapterProvider implements Function0 {
    public final FileRepository registry;

    public FileUploadJsonAdapterProvider(FileRepository registry) {
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        return new FileUploadJsonAdapter(registry.settings);
    }
}
