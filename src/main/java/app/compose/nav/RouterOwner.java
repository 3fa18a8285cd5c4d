package app.compose.nav;

/**
 * Implemented by components that own a {@link ComposeRouter}.
 */
public interface RouterOwner {
    ComposeRouter getRouter();
}
