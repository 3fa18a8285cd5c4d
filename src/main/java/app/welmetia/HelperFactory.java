package app.welmetia;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates an AppWelmeTiaHelper tied to the given LogoutContext.
 */
public interface HelperFactory {
    AppWelmeTiaHelper create(CoroutineScope logoutContext);
}
