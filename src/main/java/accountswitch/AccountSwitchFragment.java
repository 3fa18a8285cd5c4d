/*
 * Hosts the account switch screen: it inflates the layout, wires the buttons and the list, and
 * renders what the view model sends back. User input goes out as AccountSwitchAction objects
 * through sendAction. New states arrive in handleState and one-off effects in handleEffect. The
 * account adapter and the analytics config are created lazily on first use and then kept. The
 * logout dialog launcher is read without a null check, so it must be set before a logout effect
 * arrives.
 */
package accountswitch;

import app.account2.AccountsAdapter;
import app.analytics5.AnalyticsScreen;
import app.binding.AccountSwitchBinding;
import androidx.core.os.BundleKt;
import app.callbacks.AdapterInitializer;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import app.di.AppInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.format2.FormattedText;
import androidx.fragment.app.FragmentManager;
import app.logout.LogoutDialogLauncher;
import app.optiondialog.OptionDialogFragment;
import app.presentation.ui.MessageMoveProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.screen.AttachmentScreen;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;
import messages.folderselect.ClickRouter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.util.ArrayList;

public final class AccountSwitchFragment extends BaseFragment {
    /**
     * Class key that the base fragment uses to find or create AccountSwitchViewModel.
     */
    public final KClass viewModel = Reflection.getOrCreateKotlinClass(AccountSwitchViewModel.class);
    /**
     * NONE mode creates the adapter without locking, so its first read must happen on a single
     * thread. Both onViewCreated and handleState read it.
     */
    public final Object adapter$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterInitializer(3, this));
    public final Object featureConfig$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AccountSwitchFeatureProvider());
    /**
     * handleEffect reads this field without a null check.
     */
    public LogoutDialogLauncher dialogLauncher;
    /**
     * Returned by getStateFlow. It starts at AttachmentScreen.DEFAULT, and nothing in this class
     * changes it.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Every child looked up below must exist in this layout. The first lookup that returns
        // null stops the chain.
        View view = layoutInflater.inflate(2131558467, viewGroup, false);
        // Tracks the id of the view being looked up, for the error message below
        int missingId = 2131361846;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131361846);
        if (recyclerView != null) {
            missingId = 2131361851;
            ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(view, 2131361851);
            if (actionBar != null) {
                missingId = 2131362052;
                // This text view and the one checked last must exist but are not kept in the
                // binding.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362052) != null) {
                    missingId = 2131362273;
                    DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
                    if (loadingView != null) {
                        missingId = 2131362275;
                        AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362275);
                        if (loginButton != null) {
                            missingId = 2131362277;
                            AppCompatButton logoutAllButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362277);
                            if (logoutAllButton != null) {
                                missingId = 2131362491;
                                AppCompatButton registerButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362491);
                                if (registerButton != null) {
                                    missingId = 2131362685;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362685) != null) {
                                        return new AccountSwitchBinding((ConstraintLayout) view, recyclerView, actionBar,
                                                loadingView, loginButton, logoutAllButton, registerButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds that view's id, so the
        // message names the resource the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AccountSwitchBinding binding = (AccountSwitchBinding) getBinding();
        ViewUtils.applyImeInsets(binding.root);
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        actionBarView.setNavigationButtonClickListener(new MessageMoveProvider(3, this));
        binding.logoutAllButton.setOnClickListener(new LogoutAllClickListener(this));
        binding.loginButton.setOnClickListener(new ClickRouter(this, 1));
        // In mode 0, ActionClickListener sends RegisterButtonClicked.
        binding.registerButton.setOnClickListener(new ActionClickListener(0, this));
        hideKeyboard();
        RecyclerView recyclerView = binding.recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter((AccountsAdapter) ((Lazy) this.adapter$delegate).getValue());
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModel;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.state;
    }

    @Override
    public final AnalyticsScreen getFeatureConfig() {
        return (AnalyticsScreen) ((Lazy) this.featureConfig$delegate).getValue();
    }

    @Override
    public final void handleState(ViewState viewState) {
        // Each state replaces the adapter's list and sets the loading view's visibility from the
        // state.
        AccountSwitchViewState accountSwitchViewState2 = (AccountSwitchViewState) viewState;
        ((AccountsAdapter) ((Lazy) this.adapter$delegate).getValue()).submitList(accountSwitchViewState2.accountItemList);
        ((AccountSwitchBinding) getBinding()).loadingView.setVisible(accountSwitchViewState2.isLoadingShown);
    }

    @Override
    public final void handleEffect(ViewEvent viewEvent) {
        AccountSwitchEffect accountSwitchEffect = (AccountSwitchEffect) viewEvent;
        if (accountSwitchEffect instanceof AccountSwitchEffect.ShowAccountLogoutDialog) {
            AccountSwitchEffect.ShowAccountLogoutDialog showAccountLogoutDialog = (AccountSwitchEffect.ShowAccountLogoutDialog) accountSwitchEffect;
            LogoutDialogLauncher dialogLauncher2 = this.dialogLauncher;
            hideKeyboard();
            dialogLauncher2.show(requireFragmentManager(), showAccountLogoutDialog.accountLogoutDialogType);
        } else if (accountSwitchEffect.equals(AccountSwitchEffect.ShowGeneralError.INSTANCE)) {
            PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(2131886298), 12);
        } else if (accountSwitchEffect instanceof AccountSwitchEffect.ShowDetachedAccountOptionDialog) {
            AccountSwitchEffect.ShowDetachedAccountOptionDialog showDetachedAccountOptionDialog = (AccountSwitchEffect.ShowDetachedAccountOptionDialog) accountSwitchEffect;
            FragmentManager requireFragmentManager = requireFragmentManager();
            // Shows nothing when a dialog with this tag is already attached, for example if the
            // same effect arrives twice before the first dialog closes.
            if (requireFragmentManager.findFragmentByTag("detached_account_option") == null) {
                OptionDialogFragment newInstance = new OptionDialogFragment();
                Pair headerPair = new Pair<>("key_header_text", showDetachedAccountOptionDialog.headerText);
                // The option list is copied into an ArrayList before it goes into the arguments
                // bundle.
                ArrayList optionList = new ArrayList<>(showDetachedAccountOptionDialog.optionList);
                // key_callback_data carries the account bundle from the effect. The view model's
                // onOptionSelected reacts only to the matching "detached_account_option" key.
                newInstance.setArguments(BundleKt.bundleOf(headerPair, new Pair<>("key_option_list", optionList),
                        new Pair<>("key_callback_data", showDetachedAccountOptionDialog.accountData)));
                newInstance.show(requireFragmentManager, "detached_account_option");
            }
        } else {
            // Any effect type not handled above ends in an exception.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void injectDependencies(AppInjector appInjector) {
        appInjector.inject(this);
    }

    /** Closes the soft keyboard of the hosting activity. */
    public final void hideKeyboard() {
        utils.KeyboardUtils.hideKeyboard(requireActivity());
    }
}
