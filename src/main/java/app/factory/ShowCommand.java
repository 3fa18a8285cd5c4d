package app.factory;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Replaces the screen shown with the given one (a REPLACE route).
 */
public final class ShowCommand implements Command {
    public final Screen dependency;

    public ShowCommand(Screen dependency) {
        this.dependency = dependency;
    }
}
