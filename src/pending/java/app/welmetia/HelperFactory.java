package app.welmetia;

import session.LogoutContext;

/**
 * Creates an AppWelmeTiaHelper tied to the given LogoutContext.
 */
public interface HelperFactory {
    AppWelmeTiaHelper create(LogoutContext logoutContext);
}
