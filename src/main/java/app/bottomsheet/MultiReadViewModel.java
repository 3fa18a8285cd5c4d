/*
 * Drives a bottom sheet that has its own nested navigation. It owns an inner
 * MainNavigationHostFragment router wrapped in a Cicerone, exposes that router to children through
 * getRouter, and keeps the injected outer router for routes that leave the sheet. Once the view is
 * ready it emits the NavigatorHolder. Back and restore events act on the inner router, while a
 * received route goes to the outer router and is followed by a result effect.
 */
package app.bottomsheet;

import androidx.lifecycle.SavedStateHandle;

import kotlin.NoWhenBranchMatchedException;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import app.format2.PendingLiveData;
import com.github.terrakok.cicerone.Cicerone;
import navigation.MainNavigationHostFragment;
import routing.OpenScreensKt;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class MultiReadViewModel extends BaseViewModel implements RouterOwner {

    /**
     * The inner router. getRouter returns this field, not the injected router.
     */
    public final MainNavigationHostFragment navigator;

    public final ComposeRouter router;

    public final Cicerone<MainNavigationHostFragment> navigatorHolder;

    public MultiReadViewModel(SavedStateHandle savedStateHandle, ComposeRouter router) {
        super(savedStateHandle);
        this.router = router;
        MainNavigationHostFragment mainNavigationHostFragment = new MainNavigationHostFragment();
        this.navigator = mainNavigationHostFragment;
        // A Cicerone built on the inner router. Its NavigatorHolder is what onViewReady hands to
        // the view.
        Cicerone<MainNavigationHostFragment> holder = Cicerone.create(mainNavigationHostFragment);
        this.navigatorHolder = holder;
    }

    @Override
    public final ComposeRouter getRouter() {
        return this.navigator;
    }

    @Override
    public final void onViewReady() {
        MultiReadEffect.NavigatorHolderAvailable navigatorHolderAvailable = new MultiReadEffect.NavigatorHolderAvailable(this.navigatorHolder.getNavigatorHolder());
        this.eventLiveData.emit(navigatorHolderAvailable);
    }

    @Override
    public final void handleAction(UiEvent action) {
        MultiReadEvent event = (MultiReadEvent) action;
        boolean isBackClicked = event.equals(MultiReadEvent.BackClicked.instance);
        ComposeRouter navigator = this.navigator;
        if (isBackClicked) {
            navigator.goBack();
            return;
        }
        boolean isTopLevelBackClicked = event.equals(MultiReadEvent.TopLevelBackClicked.instance);
        PendingLiveData<MultiReadEffect> pendingLiveData = this.eventLiveData;
        if (isTopLevelBackClicked) {
            pendingLiveData.emit(MultiReadEffect.Dismiss.instance);
            return;
        }
        if (event.equals(MultiReadEvent.ResultSet.instance)) {
            pendingLiveData.emit(MultiReadEffect.Dismiss.instance);
            return;
        }
        if (event instanceof MultiReadEvent.MainRouterRouteReceived) {
            MultiReadEvent.MainRouterRouteReceived routeReceived = (MultiReadEvent.MainRouterRouteReceived) event;
            // The route is forwarded to the outer router, not the inner one, and is then reported
            // to the host as a true result.
            OpenScreensKt.openScreens(this.router, Collections.singletonList(routeReceived.route));
            pendingLiveData.emit(new MultiReadEffect.SetResult(new WelmeTiaBottomSheetFragmentResult(true)));
            return;
        }
        // Any event not matched above must be RestoreStateRequired; any other type throws.
        if (!(event instanceof MultiReadEvent.RestoreStateRequired)) {
            throw new NoWhenBranchMatchedException();
        }
        Collection routes = ((MultiReadEvent.RestoreStateRequired) event).routes;
        // An empty list opens nothing. Otherwise a copy of the list is replayed onto the inner
        // router.
        if (!routes.isEmpty()) {
            OpenScreensKt.openScreens(navigator, new ArrayList(routes));
        }
    }

    public interface ViewModelFactory extends ViewModelAssistedFactory<MultiReadViewModel> {
    }
}
