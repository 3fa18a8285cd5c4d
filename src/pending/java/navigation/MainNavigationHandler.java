package navigation;

import accounts.LoadFunction;

import app.di.factories.MessageAttachmentViewProvider;

import kotlin.collections.CollectionsKt;

import command.Back;
import command.BackTo;
import command.ComposeAction;
import command.Forward;
import command.Replace;

import fragment.FragmentHostManager;
import fragment.FragmentState;
import fragment.HostActivity;
import fragment.TransitionOptions;

import java.util.ArrayList;
import java.util.List;

import navcommand.NavBackTo;
import navcommand.NavBackToAndReplace;
import navcommand.NavBackToOrForward;
import navcommand.NavForward;
import navcommand.NavReplace;
import navcommand.NavReplaceAll;

import app.compose.nav.ComposeHost;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import route.Route;
import route.RouteType;

import screens.ScreenAction;

/**
 * Runs navigation actions through the compose host. The message compose and thread screens go to
 * router instead. backStack keeps its own record of the routes applied here.
 */
public final class MainNavigationHandler extends ComposeHost {

    public final MessageAttachmentViewProvider controller;
    public final LoadFunction router;
    public final ArrayList backStack;

    public MainNavigationHandler(HostActivity hostActivity, FragmentHostManager fragmentManager, List list, MessageAttachmentViewProvider messageAttachmentViewProvider, LoadFunction loadFunction) {
        super(hostActivity, fragmentManager, 2131362178);
        this.controller = messageAttachmentViewProvider;
        this.router = loadFunction;
        // Copied into a new list, so later changes to the caller's list do not reach backStack.
        this.backStack = new ArrayList(list);
    }

    @Override
    public final void onBackStackEmpty() {
        this.controller.invoke();
    }

    @Override
    public final void onAction(ComposeAction composeAction) {
        // The action's target screen. Back has none, and unknown action types fall through to
        // null. The first matching type wins, so the check order matters if these types extend one
        // another.
        ScreenAction composeScreen;
        if (composeAction instanceof NavBackToAndReplace) {
            composeScreen = ((NavBackToAndReplace) composeAction).screen;
        } else if (composeAction instanceof NavBackToOrForward) {
            composeScreen = ((NavBackToOrForward) composeAction).screen;
        } else if (composeAction instanceof NavBackTo) {
            composeScreen = ((NavBackTo) composeAction).screen;
        } else if (composeAction instanceof NavForward) {
            composeScreen = ((NavForward) composeAction).screen;
        } else if (composeAction instanceof NavReplace) {
            composeScreen = ((NavReplace) composeAction).screen;
        } else if (composeAction instanceof NavReplaceAll) {
            composeScreen = ((NavReplaceAll) composeAction).screen;
        } else if (composeAction instanceof Back) {
            composeScreen = null;
        } else if (composeAction instanceof BackTo) {
            composeScreen = ((BackTo) composeAction).payload;
        } else if (composeAction instanceof Forward) {
            composeScreen = ((Forward) composeAction).payload;
        } else if (composeAction instanceof Replace) {
            composeScreen = ((Replace) composeAction).payload;
        } else {
            composeScreen = null;
        }
        // These two screens skip super.onAction and backStack entirely. If no route can be built,
        // the action is dropped.
        if ((composeScreen instanceof MainScreenAction.MessageCompose) || (composeScreen instanceof MainScreenAction.MessagesThread)) {
            Route navigationCommand = toNavigationCommand(composeAction);
            if (navigationCommand != null) {
                this.router.navigate(navigationCommand);
                return;
            }
            return;
        }
        // The host applies the action before backStack is updated to match.
        super.onAction(composeAction);
        // Back, and a BackTo without a payload, pop one entry. A BackTo with a payload pushes a
        // BACK_TO route instead.
        if ((composeAction instanceof Back) || ((composeAction instanceof BackTo) && ((BackTo) composeAction).payload == null)) {
            if (!this.backStack.isEmpty()) {
                // ArrayList.remove(Object) drops the first entry equal to the last one, so if an
                // equal route sits further down, that earlier entry goes.
                this.backStack.remove(CollectionsKt.last(this.backStack));
            }
        } else {
            Route route = toNavigationCommand(composeAction);
            // An action whose screen is not a MainScreenAction gives no route and leaves backStack
            // as it is.
            if (route != null) {
                this.backStack.add(route);
            }
        }
    }

    @Override
    public final void applyTransition(ComposeAction composeAction, FragmentState fragmentState, FragmentState targetFragmentState, TransitionOptions transitionOptions) {
        // Backward actions get one transition value and every other action gets another. The
        // fragment states play no part.
        if ((composeAction instanceof Back) || (composeAction instanceof BackTo)) {
            transitionOptions.transition = 8194;
        } else {
            transitionOptions.transition = 4097;
        }
    }

    /**
     * Maps an action to a Route. Returns null when the action has no screen or its screen is not a
     * MainScreenAction. Only NavBackTo, NavForward and NavReplaceAll set the last flag to true.
     * Plain BackTo, Forward and Replace set it to false.
     */
    public static Route toNavigationCommand(ComposeAction composeAction) {
        MainScreenAction mainScreenAction;
        if (composeAction instanceof NavBackToAndReplace) {
            ScreenAction screen = ((NavBackToAndReplace) composeAction).screen;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.BACK_TO_AND_REPLACE, mainScreenAction, false);
            }
        } else if (composeAction instanceof NavBackToOrForward) {
            ScreenAction screen = ((NavBackToOrForward) composeAction).screen;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.BACK_TO_OR_FORWARD, mainScreenAction, false);
            }
        } else if (composeAction instanceof NavBackTo) {
            ScreenAction screen = ((NavBackTo) composeAction).screen;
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
        } else if (composeAction instanceof NavForward) {
            ScreenAction screen = ((NavForward) composeAction).screen;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.FORWARD, mainScreenAction, true);
            }
        } else if (composeAction instanceof NavReplace) {
            ScreenAction screen = ((NavReplace) composeAction).screen;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.REPLACE, mainScreenAction, false);
            }
        } else if (composeAction instanceof NavReplaceAll) {
            ScreenAction screen = ((NavReplaceAll) composeAction).screen;
            if (screen instanceof MainScreenAction) {
                mainScreenAction = (MainScreenAction) screen;
            } else {
                mainScreenAction = null;
            }
            if (mainScreenAction != null) {
                return new Route(RouteType.REPLACE_ALL, mainScreenAction, true);
            }
        } else if (composeAction instanceof Back) {
            // Back is the only route built without a screen.
            return new Route(RouteType.BACK, null, false);
        } else {
            if (composeAction instanceof BackTo) {
                ScreenAction screenAction = ((BackTo) composeAction).payload;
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
                    // A BackTo with no payload yields no route.
                    return null;
                }
            } else if (composeAction instanceof Forward) {
                Forward forward = (Forward) composeAction;
                ScreenAction screenAction = forward.payload;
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
                ScreenAction screenAction = replace.payload;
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
        return null;
    }
}
