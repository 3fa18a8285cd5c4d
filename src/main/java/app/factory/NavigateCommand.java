package app.factory;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Opens the screen as the new root, unless it is already the one shown (a lazy REPLACE_ALL route).
 */
public final class NavigateCommand implements Command {
    public final Screen dependency;

    public NavigateCommand(Screen dependency) {
        this.dependency = dependency;
    }
}
