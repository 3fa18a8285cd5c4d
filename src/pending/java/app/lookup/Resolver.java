package app.lookup;

import async.Resumable;

public interface Resolver {
    /**
     * Implementations may pass continuation on to suspending work, as LocalizedResolver does.
     */
    Object resolve(String str, Resumable continuation);
}
