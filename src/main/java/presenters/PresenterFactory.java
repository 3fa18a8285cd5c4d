package presenters;

import app.analytics.ScreenAnalyticsFactory;
import app.analytics4.FolderScreenAnalyticsObserver;
import app.analytics4.ScreenAnalyticsLifecycleObserverBase;
import app.analytics4.ScreenAnalyticsSessionObserver;
import app.factory2.AccountUseCase;
import app.factory2.SelectAccountUseCase;
import app.filetype.StateType;

import javax.inject.Provider;

/**
 * A FolderStateType gives a folder list observer, an AttachmentsStateType an attachment list one.
 * Both take the analytics user lookup and the event dispatcher from the providers on every create.
 */
public final class PresenterFactory implements ScreenAnalyticsFactory {
    public final Provider userProvider;
    public final Provider dispatcherProvider;

    public PresenterFactory(Provider userProvider, Provider dispatcherProvider) {
        this.userProvider = userProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ScreenAnalyticsLifecycleObserverBase create(StateType stateType) {
        AccountUseCase user = (AccountUseCase) this.userProvider.get();
        SelectAccountUseCase dispatcher = (SelectAccountUseCase) this.dispatcherProvider.get();
        if (stateType instanceof StateType.FolderStateType) {
            return new FolderScreenAnalyticsObserver(user, dispatcher);
        }
        if (stateType instanceof StateType.AttachmentsStateType) {
            return new ScreenAnalyticsSessionObserver(user, dispatcher);
        }
        // StateType has no other kind.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
