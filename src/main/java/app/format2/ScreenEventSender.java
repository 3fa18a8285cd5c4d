/*
 * Fragment lifecycle callbacks that turn pause, start, resume and stop into analytics events. Each
 * callback passes the fragment and the matching constructor reference to sendEvent. sendEvent
 * looks for a screen descriptor through getRouter on BaseFragment, then BaseDialogFragment, then
 * BaseBottomSheet, resolves that descriptor's userId through the AccountUseCase, and dispatches
 * the built event through the SelectAccountUseCase's repository. Fragments of other types, a
 * missing descriptor, or a user that cannot be resolved all result in nothing being sent.
 */
package app.format2;

import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsUser;
import app.analytics2.ScreenAnalyticsEventArguments;
import app.analytics5.AnalyticsScreen;
import app.async.Clock;
import app.async.Maybe;
import app.factory2.AccountUseCase;
import app.factory2.SelectAccountUseCase;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function3;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import app.ui.compat.ResultMapperKt;

public final class ScreenEventSender extends FragmentManager.FragmentLifecycleCallbacks {

    public final SelectAccountUseCase eventBus;
    public final AccountUseCase user;

    public ScreenEventSender(AccountUseCase accountUseCase, SelectAccountUseCase selectAccountUseCase) {
        this.user = accountUseCase;
        this.eventBus = selectAccountUseCase;
    }

    @Override // app.fragment.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        sendEvent(f, ConstructorRefE0.INSTANCE);
    }

    @Override // app.fragment.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        sendEvent(f, ConstructorRefF0.INSTANCE);
    }

    @Override // app.fragment.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        sendEvent(f, ConstructorRefG0.INSTANCE);
    }

    @Override // app.fragment.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        sendEvent(f, ConstructorRefH0.INSTANCE);
    }

    public final void sendEvent(Fragment fragment, Function3<? super Long, ? super AnalyticsUser, ? super ScreenAnalyticsEventArguments, ? extends AnalyticsEvent<? extends AnalyticsArguments>> event) {
        AnalyticsScreen router = null;
        // The casts are guarded by instanceof, so an unrelated fragment yields null instead of
        // throwing. The first non-null router found is the one used.
        BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
        AnalyticsScreen router2 = baseFragment != null ? baseFragment.getRouter() : null;
        if (router2 == null) {
            BaseDialogFragment baseDialogFragment = fragment instanceof BaseDialogFragment ? (BaseDialogFragment) fragment : null;
            AnalyticsScreen router3 = baseDialogFragment != null ? baseDialogFragment.getRouter() : null;
            if (router3 == null) {
                BaseBottomSheet baseBottomSheet = fragment instanceof BaseBottomSheet ? (BaseBottomSheet) fragment : null;
                if (baseBottomSheet != null) {
                    router = baseBottomSheet.getRouter();
                }
            } else {
                router = router3;
            }
        } else {
            router = router2;
        }
        if (router != null) {
            // The event's user is whatever mapToResult yields for router.userId. When that is not
            // present, the event is dropped without any error.
            Maybe maybeBe = ResultMapperKt.mapToResult(this.user, router.userId);
            if (maybeBe.present) {
                // The timestamp is taken from Clock.nowMillis when the callback fires, and the
                // screen arguments wrap router.key. The Long is autoboxed here and unboxed again
                // inside the constructor reference.
                AnalyticsEvent event2 = (AnalyticsEvent) ((Function3) event).invoke(Clock.nowMillis(), maybeBe.get(), new ScreenAnalyticsEventArguments(router.key));
                SelectAccountUseCase selectAccountUseCase = this.eventBus;
                selectAccountUseCase.repository.dispatch(event2);
            }
        }
    }
}
