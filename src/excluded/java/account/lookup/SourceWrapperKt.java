/*
 * Wraps a resource handle's stream first in a ByteSource and then in an InputStreamHandle.
 */
package account.lookup;

import app.attachment.counter.ResourceHandle;
import app.stream.ByteSource;
import app.stream.InputStreamHandle;

public final class SourceWrapperKt {
    public static final InputStreamHandle toSourceWrapper(ResourceHandle resourceHandle) {
        return new InputStreamHandle(new ByteSource(resourceHandle.stream));
    }
}
