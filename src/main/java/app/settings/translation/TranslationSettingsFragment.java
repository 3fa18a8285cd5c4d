/*
 * Shows the translation settings screen, a list of setting rows with a loading indicator, driven
 * by SettingsTranslationViewModel. The base fragment pairs this class with the view model through
 * getViewModelKey and createViewModelFactory, then passes view states to renderState and one-shot
 * effects to handleEvent. Language picks arrive through the translation_language_picker fragment
 * result registered in onCreate. The final choice leaves through the translation_settings result,
 * after which the fragment sends ResultSet to the view model. The list adapter and the analytics
 * screen are both created lazily on first use.
 */
package app.settings.translation;

import kotlinx.coroutines.flow.StateFlowKt;

import app.binding.TranslationSettingsBinding;

import app.auth.EntitySupplier;
import app.auth.RequestBodySupplier;
import app.auth.TwoFaContactListFactory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.database.MessageInsertCallback;

import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import app.di.AppInjector;

import app.format2.FormattedText;

import app.analytics5.AnalyticsScreen;

import kotlin.jvm.functions.Function1;

import app.list.EventListAdapter;

import app.message.db.BranchingCallback;

import app.translation.picker.LanguageResultListener;

import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;

import kotlin.NoWhenBranchMatchedException;

import app.screen.AttachmentScreen;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import java.util.List;

public final class TranslationSettingsFragment extends BaseFragment {

    /**
     * A Lazy holding the EventListAdapter. LazyThreadSafetyMode.NONE does no locking, so the first
     * getValue must not race across threads.
     */
    public final Object adapter;
    public final KClass viewModelClass;
    public final Object viewModelConfigProvider;
    /**
     * The screen state handed to the base class through getStateFlow. Nothing in this class
     * changes it after construction.
     */
    public final MutableStateFlow uiState;

    public TranslationSettingsFragment() {
        this.adapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new TwoFaContactListFactory(3, this));
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SettingsTranslationViewModel.class);
        // The analytics config is read through Lazy in getViewModelConfig.
        this.viewModelConfigProvider = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new TranslationSettingsConfigProvider());
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered once in onCreate, so the listener is not added again each time the view is
        // recreated. Results published under translation_language_picker go to
        // LanguageResultListener, which wraps a callback bound to this fragment.
        MessageInsertCallback callback = new MessageInsertCallback(4, this);
        FragmentKt.setFragmentResultListener(this, "translation_language_picker", new LanguageResultListener(callback));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ActionBarView actionBar = ((TranslationSettingsBinding) getBinding()).actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        actionBar.setNavigationButtonClickListener(new EntitySupplier(5, this));

        RecyclerView recyclerView = ((TranslationSettingsBinding) getBinding()).recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter((EventListAdapter) ((Lazy) adapter).getValue());

        ViewHelpers.observeLifecycle(this, new RequestBodySupplier(7, this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558536, parent, false);
        // id always holds the resource about to be looked up, so when a lookup returns null the
        // exception below names exactly the missing view; the order is action bar, list, then
        // loading view.
        int id = 2131361851;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            id = 2131362244;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362244);
            if (recyclerView != null) {
                id = 2131362273;
                DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
                if (loadingView != null) {
                    // The binding takes the views in a different order than they were found: root,
                    // list, loading view, then action bar.
                    return new TranslationSettingsBinding((ConstraintLayout) view, recyclerView, loadingView, actionBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // A layout missing any of the three views fails here, at binding creation, rather than
        // later in onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AnalyticsScreen getRouter() {
        // The AnalyticsScreen is created on the first call and the same instance is returned
        // afterwards.
        return (AnalyticsScreen) ((Lazy) this.viewModelConfigProvider).getValue();
    }

    @Override
    public StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public void handleEvent(ViewEvent viewEvent) {
        TranslationSettingsEffect effect = (TranslationSettingsEffect) viewEvent;
        // ShowGeneralError is matched by equals first. Anything else must be a SetResult or
        // NoWhenBranchMatchedException is thrown, so a new effect type needs its own branch here.
        if (effect.equals(TranslationSettingsEffect.ShowGeneralError.INSTANCE)) {
            PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(2131886298), 12);
            return;
        }
        if (!(effect instanceof TranslationSettingsEffect.SetResult)) {
            throw new NoWhenBranchMatchedException();
        }
        TranslationSettingsEffect.SetResult result = (TranslationSettingsEffect.SetResult) effect;
        // The keys translation_settings, source_language and translation_mode must match what
        // TranslationSettingsResultListener reads. That listener drops a result whose values are
        // missing, so a key mismatch fails without any error.
        FragmentKt.setFragmentResult(this, "translation_settings", BundleKt.bundleOf(new Pair("source_language", result.sourceLanguage), new Pair("translation_mode", result.translationMode)));
        sendAction(TranslationSettingsEvent.ResultSet.INSTANCE);
    }

    @Override
    public void renderState(ViewState viewState) {
        // Applies both parts of the state on every call: the rows go to the lazily created
        // adapter, and the flag goes to the delayed loading view.
        TranslationSettingsViewState state = (TranslationSettingsViewState) viewState;
        ((EventListAdapter) ((Lazy) this.adapter).getValue()).submitList((List) state.settingsItems);
        ((TranslationSettingsBinding) getBinding()).loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The base class calls the returned function with a SavedStateHandle to obtain the view
        // model.
        return new BranchingCallback(2, this);
    }
}
