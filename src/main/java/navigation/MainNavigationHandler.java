/*
 * Navigator for the main screen that splits commands between fragment navigation and a route-based
 * path. applyCommand pulls the target screen out of each command. Message compose and message
 * thread screens go straight to the router as a Route. Every other command runs through the base
 * navigator and is then recorded in backStack when it maps to a Route. toNavigationCommand is the
 * single mapping from commands to Route values on both paths.
 */
package navigation;

import accounts.LoadFunction;

import app.di.factories.MessageAttachmentViewProvider;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.ArrayList;
import java.util.List;

import app.factory.AddToStackCommand;
import app.factory.DiscardCommand;
import app.factory.NavigateCommand;
import app.factory.ReopenCommand;
import app.factory.ReturnToCommand;
import app.factory.ShowCommand;

import app.compose.nav.ComposeHost;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import route.Route;
import route.RouteType;

public final class MainNavigationHandler extends ComposeHost {

    /**
     * Its invoke() makes up the whole of activityBack.
     */
    public final MessageAttachmentViewProvider controller;
    /**
     * Receives the Route for compose and thread screens; these screens never pass through the base
     * navigator here.
     */
    public final LoadFunction router;
    /**
     * Route history kept alongside the fragment navigation. It starts as a copy of the constructor
     * list, so later changes to that list do not reach it.
     */
    public final ArrayList backStack;

    public MainNavigationHandler(FragmentActivity hostActivity, FragmentManager fragmentManager, List list, MessageAttachmentViewProvider messageAttachmentViewProvider, LoadFunction loadFunction) {
        super(hostActivity, fragmentManager, 2131362178);
        this.controller = messageAttachmentViewProvider;
        this.router = loadFunction;
        this.backStack = new ArrayList(list);
    }

    @Override
    public final void activityBack() {
        this.controller.invoke();
    }

    /**
     * Example: Forward to a MainScreenAction that is neither compose nor thread runs the base
     * navigator, then appends Route(FORWARD, screen, false). A following Back runs the base
     * navigator and removes that entry.
     */
    @Override
    public final void applyCommand(Command composeAction) {
        // The extracted screen only decides the special case below; a plain Back or an unknown
        // command yields null and takes the normal path.
        Screen composeScreen;
        if (composeAction instanceof ReopenCommand) {
            composeScreen = ((ReopenCommand) composeAction).dependency;
        } else if (composeAction instanceof ReturnToCommand) {
            composeScreen = ((ReturnToCommand) composeAction).dependency;
        } else if (composeAction instanceof DiscardCommand) {
            composeScreen = ((DiscardCommand) composeAction).dependency;
        } else if (composeAction instanceof AddToStackCommand) {
            composeScreen = ((AddToStackCommand) composeAction).dependency;
        } else if (composeAction instanceof ShowCommand) {
            composeScreen = ((ShowCommand) composeAction).dependency;
        } else if (composeAction instanceof NavigateCommand) {
            composeScreen = ((NavigateCommand) composeAction).dependency;
        } else if (composeAction instanceof Back) {
            composeScreen = null;
        } else if (composeAction instanceof BackTo) {
            composeScreen = ((BackTo) composeAction).getScreen();
        } else if (composeAction instanceof Forward) {
            composeScreen = ((Forward) composeAction).getScreen();
        } else if (composeAction instanceof Replace) {
            composeScreen = ((Replace) composeAction).getScreen();
        } else {
            composeScreen = null;
        }
        // These two screens skip super.applyCommand and backStack entirely. If no route can be built,
        // the action is dropped.
        if ((composeScreen instanceof MainScreenAction.MessageCompose) || (composeScreen instanceof MainScreenAction.MessagesThread)) {
            Route navigationCommand = toNavigationCommand(composeAction);
            if (navigationCommand != null) {
                this.router.navigate(navigationCommand);
                return;
            }
            return;
        }
        // The base navigator runs before backStack is touched; if it throws, backStack is left
        // unchanged.
        super.applyCommand(composeAction);
        // Plain Back and BackTo with no screen each pop one entry. A BackTo that names a screen is
        // instead recorded as a BACK_TO route by the else branch.
        if ((composeAction instanceof Back) || ((composeAction instanceof BackTo) && ((BackTo) composeAction).getScreen() == null)) {
            // An empty history is left as is, so extra Back commands cannot throw here.
            if (!this.backStack.isEmpty()) {
                // Removed by index, so the top entry goes even if an equal route sits further
                // down.
                this.backStack.remove(this.backStack.size() - 1);
            }
        } else {
            Route route = toNavigationCommand(composeAction);
            // Commands whose screen is not a MainScreenAction still run in the base navigator but
            // leave no entry here.
            if (route != null) {
                this.backStack.add(route);
            }
        }
    }

    @Override
    public final void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction transitionOptions, Fragment fragmentState, Fragment targetFragmentState) {
        // The navigator sets a transaction up only when a screen opens (Forward and Replace, and
        // the commands that expand to them); Back and BackTo pop the back stack without one, so
        // every transaction gets the opening transition. The fragments play no part.
        transitionOptions.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    /**
     * Maps an action to a Route. Returns null when the action has no screen or its screen is not a
     * MainScreenAction. Only DiscardCommand, AddToStackCommand and NavigateCommand set the last flag
     * to true.
     * Plain BackTo, Forward and Replace set it to false.
     */
    public static Route toNavigationCommand(Command composeAction) {
        // The custom commands are tested before the navigation library's Back, BackTo, Forward and
        // Replace.
        MainScreenAction mainScreenAction;
        if (composeAction instanceof ReopenCommand) {
            Screen screen = ((ReopenCommand) composeAction).dependency;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                // ReopenCommand maps to BACK_TO_AND_REPLACE and ReturnToCommand to
                // BACK_TO_OR_FORWARD; both require a MainScreenAction screen.
                return new Route(RouteType.BACK_TO_AND_REPLACE, mainScreenAction, false);
            }
        } else if (composeAction instanceof ReturnToCommand) {
            Screen screen = ((ReturnToCommand) composeAction).dependency;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.BACK_TO_OR_FORWARD, mainScreenAction, false);
            }
        } else if (composeAction instanceof DiscardCommand) {
            Screen screen = ((DiscardCommand) composeAction).dependency;
            // DiscardCommand may carry a null screen, which gives no route.
            if (screen != null) {
                if (screen instanceof MainScreenAction) {
                    mainScreenAction = (MainScreenAction) screen;
                } else {
                    mainScreenAction = null;
                }
                if (mainScreenAction != null) {
                    return new Route(RouteType.BACK_TO, mainScreenAction, true);
                }
            }
        } else if (composeAction instanceof AddToStackCommand) {
            Screen screen = ((AddToStackCommand) composeAction).dependency;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                // AddToStackCommand opens like Forward, ShowCommand like Replace, and
                // NavigateCommand as REPLACE_ALL.
                return new Route(RouteType.FORWARD, mainScreenAction, true);
            }
        } else if (composeAction instanceof ShowCommand) {
            Screen screen = ((ShowCommand) composeAction).dependency;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.REPLACE, mainScreenAction, false);
            }
        } else if (composeAction instanceof NavigateCommand) {
            Screen screen = ((NavigateCommand) composeAction).dependency;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.REPLACE_ALL, mainScreenAction, true);
            }
        } else if (composeAction instanceof Back) {
            // Back is the only route with a null screen.
            return new Route(RouteType.BACK, null, false);
        } else {
            if (composeAction instanceof BackTo) {
                Screen screenAction = ((BackTo) composeAction).getScreen();
                if (screenAction != null) {
                    if (screenAction instanceof MainScreenAction) {
                        mainScreenAction = (MainScreenAction) screenAction;
                    } else {
                        mainScreenAction = null;
                    }
                    if (mainScreenAction != null) {
                        return new Route(RouteType.BACK_TO, mainScreenAction, false);
                    }
                } else {
                    // BackTo with a null screen maps to no route; applyCommand handles that case
                    // by popping instead.
                    return null;
                }
            } else if (composeAction instanceof Forward) {
                Forward forward = (Forward) composeAction;
                Screen screenAction = forward.getScreen();
                if (screenAction instanceof MainScreenAction) {
                    mainScreenAction = (MainScreenAction) screenAction;
                } else {
                    mainScreenAction = null;
                }
                if (mainScreenAction != null) {
                    return new Route(RouteType.FORWARD, mainScreenAction, false);
                }
            } else if (composeAction instanceof Replace) {
                Replace replace = (Replace) composeAction;
                Screen screenAction = replace.getScreen();
                if (screenAction instanceof MainScreenAction) {
                    mainScreenAction = (MainScreenAction) screenAction;
                } else {
                    mainScreenAction = null;
                }
                if (mainScreenAction != null) {
                    return new Route(RouteType.REPLACE, mainScreenAction, false);
                }
            }
        }
        // Reached when the screen is missing or not a MainScreenAction, or when the command is of
        // an unknown type.
        return null;
    }
}
