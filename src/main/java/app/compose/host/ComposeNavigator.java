package app.compose.host;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

/**
 * Navigates for the compose screen, looked up on the parent screen's or the activity's view model; the compose view model keeps it.
 */
public interface ComposeNavigator {
    void navigate(MainScreenAction screen);
}
