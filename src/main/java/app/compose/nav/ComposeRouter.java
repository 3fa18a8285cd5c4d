package app.compose.nav;

import app.factory.AddToStackCommand;
import app.factory.DiscardCommand;
import app.factory.NavigateCommand;
import app.factory.ReopenCommand;
import app.factory.ReturnToCommand;
import app.factory.ShowCommand;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.BaseRouter;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import route.Route;
import routing.OpenScreensKt;
import java.util.Arrays;

public class ComposeRouter extends BaseRouter {

    public ComposeRouter() {
        super();
    }

    public void resetTo(Screen destination) {
        executeCommands(new BackTo(destination));
    }

    public void openOrReset(Screen destination) {
        executeCommands(new ReopenCommand(destination));
    }

    public void returnTo(Screen destination) {
        executeCommands(new ReturnToCommand(destination));
    }

    public void goBack() {
        executeCommands(new Back());
    }

    public void navigateBack() {
        goBack();
    }

    /** Leaves the current screen, as goBack does. */
    public void exit() {
        goBack();
    }

    public void pop() {
        goBack();
    }

    public void discard(Screen destination) {
        executeCommands(new DiscardCommand(destination));
    }

    public void addToStack(Screen destination) {
        executeCommands(new AddToStackCommand(destination));
    }

    public void navigateTo(Screen destination) {
        executeCommands(new NavigateCommand(destination));
    }

    public void show(Screen destination) {
        executeCommands(new ShowCommand(destination));
    }

    public void push(Screen destination) {
        executeCommands(new Forward(destination));
    }

    public void display(Screen... destinations) {
        Command[] set;
        int i;
        // One leading BackTo(null), then Replace for the first destination and Forward for each
        // later one. Three destinations give four commands; none gives only BackTo(null).
        set = new Command[destinations.length == 0 ? 1 : destinations.length + 1];
        set[0] = new BackTo(null);
        if (destinations.length > 0) {
            set[1] = new Replace(destinations[0]);
            for (i = 1; i < destinations.length; i++) {
                set[i + 1] = new Forward(destinations[i]);
            }
        }
        // All commands go to executeCommands together in a single call.
        executeCommands(set);
    }

    public void resetAndShow(Screen destination) {
        executeCommands(new BackTo(null), new Replace(destination));
    }

    public void showSequence(Screen destination) {
        executeCommands(new Replace(destination));
    }

    /**
     * Opens the routes in their order, each with the command of its type.
     */
    public void showSequence(Route<?>... routes) {
        OpenScreensKt.openScreens(this, Arrays.asList(routes));
    }

    /**
     * Opens a screen over the current one, as push does, under the name its callers use: each of them (the filter
     * editor's condition and action screens, compose's attachments, the feedback compose) comes back to the screen
     * that opened it and hands it a result. null (the account web view's close) goes back.
     */
    public void navigate(Screen destination) {
        if (destination == null) {
            goBack();
            return;
        }
        push(destination);
    }

    /** Leaves the screen once its changes are saved, as goBack does: the notification folders screen calls it after a successful update. */
    public void save() {
        goBack();
    }
}
