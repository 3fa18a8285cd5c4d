package app.factory;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Closes the screens above the given one, unless it is already the one shown (a lazy BACK_TO route).
 */
public final class DiscardCommand implements Command {
    public final Screen dependency;

    public DiscardCommand(Screen dependency) {
        this.dependency = dependency;
    }
}
