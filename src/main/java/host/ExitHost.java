package host;

/**
 * A host view model that closes its child screen when the child asks to exit.
 */
public interface ExitHost {

    void onExitRequested();
}
