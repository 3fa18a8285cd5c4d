package app.factory;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Goes back to the screen when it is in the stack; forward to it otherwise.
 */
public final class ReturnToCommand implements Command {
    public final Screen dependency;

    public ReturnToCommand(Screen dependency) {
        this.dependency = dependency;
    }
}
