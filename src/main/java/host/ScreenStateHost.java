package host;

import androidx.lifecycle.LifecycleOwner;

import domain.Screen;
import domain.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A host view model that publishes the state of each of its child screens; a child observes its own
 * for as long as the owner's lifecycle lasts.
 */
public interface ScreenStateHost {

    void observeScreenState(LifecycleOwner owner, Screen screen, Function1<? super ScreenState.Content, Unit> observer);
}
