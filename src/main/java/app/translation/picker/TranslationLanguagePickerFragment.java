/*
 * Shows a list of all translation languages sorted by display name and returns the user's choice
 * as a fragment result. In onCreate it resolves every language name and sends it to the view
 * model, which sorts the names and renders TranslationLanguagePickerViewState. Each rendered list
 * is submitted with a ResultSetTask callback, so the view model can ask once for a scroll to the
 * selected row. On back, the view model posts SetResult, the fragment stores it under
 * "translation_language_picker" and then sends ResultSet, and only that last step triggers
 * navigation back.
 */
package app.translation.picker;

import app.analytics5.AnalyticsScreen;
import app.screen.AttachmentScreen;
import app.auth.sync.DispatchLambda;
import app.binding.FolderRenamedChange;
import app.di.AppInjector;
import app.di.factories.AttachmentProvider;
import app.state.FunctionAdapter;
import app.translation2.TranslationLanguageAdapter;
import app.ui.compat.LanguageResourceMapper;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;
import app.verification.VerificationTaskProvider;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import androidx.fragment.app.FragmentKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.LinkedHashMap;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import translation.model.Language;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class TranslationLanguagePickerFragment extends BaseFragment {
    /**
     * Lazy holder of the TranslationLanguageAdapter; it is unwrapped with a cast each time it is
     * used.
     */
    public final Object adapterLazy;
    public final kotlin.reflect.KClass viewModelClass;
    /**
     * Lazy holder of the AnalyticsScreen built by TranslationLanguagePickerProvider and returned
     * from getRouter.
     */
    public final Object viewModelFactoryLazy;
    public final MutableStateFlow stateFlow;

    public TranslationLanguagePickerFragment() {
        // Both lazies use LazyThreadSafetyMode.NONE, so they must be read only from the main
        // thread.
        DispatchLambda adapterFactory = new DispatchLambda(7, this);
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.adapterLazy = kotlin.LazyKt.lazy(lazyMode, adapterFactory);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(TranslationLanguagePickerViewModel.class);
        this.viewModelFactoryLazy = kotlin.LazyKt.lazy(lazyMode, new TranslationLanguagePickerProvider());
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolve the display name of every language before the list is built.
        Iterable languages = Language.getEntries();
        int capacity;
        // Sizes the map from the language count through mapCapacity, never below 16, so filling it
        // with every entry does not trigger a resize.
        LinkedHashMap translationLanguageNameMap = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(languages, 10))) < 16 ? 16 : capacity);

        for (Object translationLanguage : languages) {
            translationLanguageNameMap.put(
                    translationLanguage,
                    this.getString(LanguageResourceMapper.getLanguageNameResId((Language) translationLanguage)));
        }

        // The view model builds no items until this map arrives, because updateItems returns early
        // while the names are null.
        this.sendAction(new TranslationLanguagePickerAction.TranslationLanguageNamesObtained(translationLanguageNameMap));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBarView actionBarView = ((FolderRenamedChange) this.getBinding()).actionBarView;
        ViewUtils.setUpActionBar(actionBarView);
        actionBarView.setNavigationButtonClickListener(new AttachmentProvider(4, this));
        // requireArguments throws if the fragment was created without arguments, and
        // "title_res_id" must hold a string resource id.
        actionBarView.setTitle(this.getString(this.requireArguments().getInt("title_res_id")), null);
        RecyclerView folderList = ((FolderRenamedChange) this.getBinding()).recyclerView;
        ViewUtils.setUpRecyclerView(folderList);
        this.requireContext();
        folderList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        folderList.setAdapter((TranslationLanguageAdapter) ((kotlin.Lazy) this.adapterLazy).getValue());
        ViewHelpers.register(this, new VerificationTaskProvider(1, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding needs three child views; the id in i is changed before each lookup, so the
        // error names the first view that is missing.
        View view = inflater.inflate(2131558537, container, false);
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if(actionBarView != null) {
            i = 2131362244;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if(recyclerView != null) {
                i = 2131362273;
                DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if(delayedLoadingView != null) {
                    return new FolderRenamedChange((ConstraintLayout) view, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }

        // Reached only when one of the three findChildViewById calls returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // Forces the lazy value, so the AnalyticsScreen is built on the first call and reused
        // afterwards.
        return (AnalyticsScreen) ((kotlin.Lazy) this.viewModelFactoryLazy).getValue();
    }

    @Override
    public final void renderState(ViewState state) {
        TranslationLanguagePickerViewState viewState2 = (TranslationLanguagePickerViewState)state;
        ListAdapter adapter = (TranslationLanguageAdapter) ((kotlin.Lazy) this.adapterLazy).getValue();
        ResultSetTask commitCallback = new ResultSetTask(this);
        // The callback runs once the list is committed, so SettingsItemListSubmitted arrives only
        // after the rows it may scroll to exist.
        adapter.submitList(viewState2.itemList, commitCallback);
        ((FolderRenamedChange)this.getBinding()).loadingView.setVisible(viewState2.isLoadingShown);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        TranslationLanguagePickerEffect effect = (TranslationLanguagePickerEffect)event;
        if(effect instanceof TranslationLanguagePickerEffect.SetResult) {
            TranslationLanguagePickerEffect.SetResult setResult = (TranslationLanguagePickerEffect.SetResult) effect;
            // Uses the same request key and bundle key that LanguageResultListener reads.
            FragmentKt.setFragmentResult(
                    this,
                    "translation_language_picker",
                    androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("translation_language", setResult.translationLanguage))
            );
            // Sent only after the result is stored, so the view model's goBack cannot leave the
            // screen before the caller has the language.
            this.sendAction(TranslationLanguagePickerAction.ResultSet.INSTANCE);
            return;
        }
        if(!(effect instanceof TranslationLanguagePickerEffect.ScrollToPosition)) {
            // Every effect type is handled above, so this branch is reached only by an unknown
            // TranslationLanguagePickerEffect.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        FolderRenamedChange binding = (FolderRenamedChange) this.getBinding();
        binding.recyclerView.scrollToPosition(((TranslationLanguagePickerEffect.ScrollToPosition) effect).position);
    }

    @Override
    public final void setAppComponent(AppInjector component) {
        component.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new FunctionAdapter(3, this);
    }
}
