package app.lookup;

import kotlin.coroutines.Continuation;

public interface Resolver {
    /**
     * Implementations may pass continuation on to suspending work, as LocalizedResolver does.
     */
    Object resolve(String str, Continuation continuation);
}
