package app.factory;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Opens the screen on top of the stack, unless it is already the one shown (a lazy FORWARD route).
 */
public final class AddToStackCommand implements Command {
    public final Screen dependency;

    public AddToStackCommand(Screen dependency) {
        this.dependency = dependency;
    }
}
