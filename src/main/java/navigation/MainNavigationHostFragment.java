/*
 * Compose router type for the main navigation; it adds nothing to ComposeRouter.
 */
package navigation;

import app.compose.nav.ComposeRouter;

public final class MainNavigationHostFragment extends ComposeRouter {
}
