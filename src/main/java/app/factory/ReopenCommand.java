package app.factory;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Goes back to the screen and replaces it with a new copy; forward to it when it is not in the stack.
 */
public final class ReopenCommand implements Command {
    public final Screen dependency;

    public ReopenCommand(Screen dependency) {
        this.dependency = dependency;
    }
}
