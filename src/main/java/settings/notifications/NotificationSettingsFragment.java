/*
 * Shows the notification settings screen as a dialog fragment, drawing each NotificationViewState
 * into a recycler view and a loading view and reacting to NotificationEffect events. createBinding
 * inflates the layout and checks its views, and onViewCreated attaches the adapter, a vertical
 * layout manager, a click handler and scroll listeners to them. renderState feeds each state's
 * rows into that adapter. The view model is found through the KClass from getViewModelKey, and
 * scrolling either the scroll view or the recycler view leads back to
 * updateScrollButtonVisibility.
 */
package settings.notifications;

import app.settings.notifications.LoadFailedEvent;
import app.settings.notifications.RetryEvent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationSettingsBinding;
import app.di.AppInjector;
import app.format2.FormattedText;
import app.analytics5.AnalyticsScreen;
import app.presentation.ui.KeyPadClickListener;
import app.ui.compat.MainActivityProvider;

import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

import notificationlist.NotificationAdapter;
import notificationlist.NotificationItems;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class NotificationSettingsFragment extends BaseDialogFragment {
    public NotificationAdapter adapter;

    /**
     * Built once per fragment instance and handed out by getViewModelKey, so every lookup uses the
     * same KClass for NotificationSettingsViewModel.
     */
    public final kotlin.reflect.KClass viewModelProvider = Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A new adapter is made for every created view and replaces any earlier one, so
        // renderState submits into the adapter attached to the current recycler view.
        NotificationItems items = new NotificationItems();
        this.adapter = new NotificationAdapter(items);
        NotificationSettingsBinding binding = (NotificationSettingsBinding) getBinding();
        requireContext();
        // Orientation 1 is vertical, and false keeps items in normal, not reversed, order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ((NotificationSettingsBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((NotificationSettingsBinding) getBinding()).scrollView.setOnScrollChangeListener(new NestedScrollListener(this));
        // The recycler view reports its own scrolls separately from the scroll view, so with both
        // listeners the button is rechecked whichever of them moves.
        RecyclerView.OnScrollListener callback = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                NotificationSettingsFragment.this.updateScrollButtonVisibility();
            }
        };
        ((NotificationSettingsBinding) getBinding()).recyclerView.addOnScrollListener(callback);
        ((NotificationSettingsBinding) getBinding()).button.setOnClickListener(new KeyPadClickListener(2, this));
    }

    @Override
    public final void renderState(ViewState state) {
        NotificationViewState viewState = (NotificationViewState) state;
        NotificationAdapter notificationAdapter = this.adapter;
        // elementList is declared as Object, but the constructor only accepts a List, so this raw
        // cast holds for every state.
        notificationAdapter.submitList((List) viewState.elementList);
        ((NotificationSettingsBinding) getBinding()).loadingView.setVisible(viewState.isLoadingShown);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558460, parent, false);
        // missingId always holds the view being looked up next, so when a lookup returns null the
        // nested ifs fall through and the exception names that view. For example, if the recycler
        // view and loading view exist but the button does not, missingId holds the third ID at the
        // throw.
        int missingId = 2131362101;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362101);
        if (recyclerView != null) {
            missingId = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
            if (loadingView != null) {
                missingId = 2131362394;
                AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362394);
                if (button != null) {
                    missingId = 2131362526;
                    NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362526);
                    if (scrollView != null) {
                        missingId = 2131362559;
                        View scrollButton = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362559);
                        if (scrollButton != null) {
                            // The root view is cast to ConstraintLayout, so the inflated layout's
                            // root must be one.
                            return new NotificationSettingsBinding((ConstraintLayout) view, recyclerView, loadingView, button, scrollView, scrollButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setAppComponent(AppInjector component) {
        component.inject(this);
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelProvider;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Effects are singletons matched with equals. BackEffect and RetryEvent both only navigate
        // back, while LoadFailedEvent calls MainActivityProvider.showFolder with a fixed ID and
        // resource text. Any other effect throws NoWhenBranchMatchedException, so each new
        // NotificationEffect needs its own branch here.
        NotificationEffect notificationEffect = (NotificationEffect) event;
        if (notificationEffect.equals(LoadFailedEvent.INSTANCE)) {
            MainActivityProvider.showFolder(this, 1000000L, new FormattedText.ResourceIdText(2131886298));
        } else if (notificationEffect.equals(BackEffect.INSTANCE)) {
            navigateBack();
        } else if (notificationEffect.equals(RetryEvent.INSTANCE)) {
            navigateBack();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /** Shows the scroll button only while the content can still be scrolled down. */
    public final void updateScrollButtonVisibility() {
        View scrollButton = ((NotificationSettingsBinding) getBinding()).scrollButton;
        if (((NotificationSettingsBinding) getBinding()).scrollView.canScrollVertically(1)) {
            scrollButton.setVisibility(View.VISIBLE);
        } else {
            // With View.INVISIBLE the button keeps its layout space and nothing shifts when it
            // hides.
            scrollButton.setVisibility(View.INVISIBLE);
        }
    }
}
