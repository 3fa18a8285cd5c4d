/*
 * Lets the user pick documents, photos or videos, or take a camera picture, and publishes the
 * picks as fragment results. Activity result launchers registered in the constructor send their
 * results through the small listener classes into sendAction as AttachmentsAction events.
 * handleAction turns each FilePickerEffect into a launcher call, a fragment result, an error
 * dialog or a presenter dispatch. render pushes each FilePickerViewState into the list adapter and
 * the loading view. onCreate listens for results from the account attachments screen, and
 * onViewCreated wires the views that createBinding inflated.
 */
package app.attachments5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;
import app.analytics5.AnalyticsScreen;
import app.auth.FinalizeSupplier;
import app.auth.LoginBlockedContactFactory;
import app.auth.RequestBodySupplier;
import app.auth.TwoFaContactFileFactory;
import app.binding.FragmentLayoutBinding;
import app.continuations.TextStyler;
import app.database.MessageInsertCallback;
import app.di.AppInjector;
import app.lifecycle2.EventFilter;
import app.message.db.BranchingCallback;
import app.picker.ContentPicker;
import app.screen.AttachmentScreen;
import app.settings.adapter.SettingsAdapter;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;
import app.ui.widget.BackPressCallback;
import app.userrequest.UserRequestStatementBinder;

import attachments.AccountAttachmentsBundleListener;
import attachments.IntentActionBundleListener;

import androidx.fragment.app.FragmentKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.util.ArrayList;
import java.util.Collection;

public final class AttachmentsFragment extends BaseFragment {
    /**
     * Camera launcher for the TakePicture contract; BooleanResultListener receives its Boolean
     * result.
     */
    public final androidx.activity.result.ActivityResultLauncher intentLauncher;
    /**
     * Lazy presenter held as a plain Object, so each read in getPresenter casts it to kotlin.Lazy.
     */
    public final Object presenter;
    /**
     * Back-press callback; onViewCreated attaches it.
     */
    public final BackPressCallback resultBridge;
    /**
     * Screen state returned by getStateFlow; it starts at AttachmentScreen.DEFAULT.
     */
    public final MutableStateFlow stateFlow;
    /**
     * KClass of FilePickerPresenter, returned by getViewModelKey.
     */
    public final kotlin.reflect.KClass viewModel;
    /**
     * Single visual-media picker; its result goes to SingleUriResultListener.
     */
    public final androidx.activity.result.ActivityResultLauncher getContentLauncher;
    /**
     * Multiple visual-media picker; its list result goes to ListResultListener.
     */
    public final androidx.activity.result.ActivityResultLauncher getContentsLauncher;
    /**
     * Single document picker; its result goes to UriResultListener.
     */
    public final androidx.activity.result.ActivityResultLauncher openDocumentLauncher;
    /**
     * Lazy SettingsAdapter shared by render and onViewCreated.
     */
    public final Object adapterLazy;
    /**
     * Multiple document picker; its list result goes to UriListResultListener.
     */
    public final androidx.activity.result.ActivityResultLauncher openDocumentsLauncher;

    public AttachmentsFragment() {
        // NONE mode does no locking, so neither lazy may be first read from two threads at once.
        kotlin.LazyThreadSafetyMode laziness = kotlin.LazyThreadSafetyMode.NONE;

        this.adapterLazy = kotlin.LazyKt.lazy(laziness, new FinalizeSupplier(5, this));
        // All five launchers are registered during construction. The Activity Result API accepts
        // registration only before the fragment moves past the CREATED state and throws
        // IllegalStateException after that.
        this.openDocumentLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), new UriResultListener(this));
        this.openDocumentsLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments(), new UriListResultListener(this));
        this.getContentLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(), new SingleUriResultListener(this));
        this.getContentsLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(), new ListResultListener(this));
        this.intentLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new BooleanResultListener(this));
        this.resultBridge = new BackPressCallback(new LoginBlockedContactFactory(4, this));
        this.viewModel = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FilePickerPresenter.class);
        this.presenter = kotlin.LazyKt.lazy(laziness, new TwoFaContactFileFactory(4, this));
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated without attaching it to the parent, because the fragment adds the
        // root view itself.
        View inflate = layoutInflater.inflate(2131558472, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null, the exception
        // below names that view. For example, if the action bar is found but the list is not, i
        // holds the list's id.
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            i = 2131362101;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362101);
            if (recyclerView != null) {
                i = 2131362273;
                DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
                if (delayedLoadingView != null) {
                    return new FragmentLayoutBinding((ConstraintLayout) inflate, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        // Reached only when one of the three required child views is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new BranchingCallback(1, this);
    }

    @Override
    public AnalyticsScreen getPresenter() {
        // The first call creates the presenter through the lazy; later calls return the same
        // instance.
        return (AnalyticsScreen) ((kotlin.Lazy) this.presenter).getValue();
    }

    @Override
    public StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public kotlin.reflect.KClass getViewModelKey() {
        return this.viewModel;
    }

    @Override
    public void handleAction(ViewEvent viewEvent) {
        AlertDialogFragment.AlertDialogBuilder builder;
        // The cast requires every event passed here to be a FilePickerEffect; any other type
        // throws ClassCastException.
        FilePickerEffect filePickerEffect = (FilePickerEffect) viewEvent;
        if (filePickerEffect instanceof FilePickerEffect.StartFilePicker) {
            FilePickerEffect.StartFilePicker startFilePicker = (FilePickerEffect.StartFilePicker) filePickerEffect;
            Object launchResult = ContentPicker.launch(startFilePicker.isMultiSelect ? this.openDocumentsLauncher : this.openDocumentLauncher, new String[]{"*/*"});
            if (launchResult instanceof kotlin.Result.Failure) {
                this.sendAction(AttachmentsAction.StartActivityFailed.instance);
            }
        } else if (filePickerEffect instanceof FilePickerEffect.StartPhotoPicker) {
            FilePickerEffect.StartPhotoPicker startPhotoPicker = (FilePickerEffect.StartPhotoPicker) filePickerEffect;
            // Photos go through the content launchers, asking for images and videos.
            Object launchResult = ContentPicker.launch(startPhotoPicker.isMultiSelect ? this.getContentsLauncher : this.getContentLauncher, androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE));
            if (launchResult instanceof kotlin.Result.Failure) {
                this.sendAction(AttachmentsAction.StartActivityFailed.instance);
            }
        } else if (filePickerEffect instanceof FilePickerEffect.StartCamera) {
            FilePickerEffect.StartCamera startCamera = (FilePickerEffect.StartCamera) filePickerEffect;
            // The camera writes into the outputUri that the effect supplies. The Boolean outcome
            // arrives later in BooleanResultListener.
            Object launchResult = ContentPicker.launch(this.intentLauncher, startCamera.outputUri);
            if (launchResult instanceof kotlin.Result.Failure) {
                this.sendAction(AttachmentsAction.StartActivityFailed.instance);
            }
        } else if (filePickerEffect instanceof FilePickerEffect.SetResult) {
            FilePickerEffect.SetResult setResult = (FilePickerEffect.SetResult) filePickerEffect;
            // The picked list is copied into a new ArrayList and stored under the request key and
            // bundle key that PickedFilesHandler reads.
            FragmentKt.setFragmentResult(this, "file_picker_files_picked", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("picked_file_list", new ArrayList<>((Collection) setResult.pickedFileList))));
            // ResultSet is sent only after the result has been published.
            this.sendAction(AttachmentsAction.ResultSet.instance);
        } else if (filePickerEffect.equals(FilePickerEffect.ShowError.INSTANCE)) {
            builder = (new AlertDialogFragment.AlertDialogBuilder("error"));
            androidx.fragment.app.FragmentManager fragmentManager = this.getChildFragmentManager();
            // The tag check stops a second error dialog from opening while one tagged "error" is
            // already in the child fragment manager.
            if (fragmentManager.findFragmentByTag("error") == null) {
                builder.cancellable = true;
                TextStyler.bindTextRow(builder, 2131886298, 2131886296, "ok", 2131886150);
                builder.cancellable = true;
                builder.show(fragmentManager, "error");
            }
        } else if (filePickerEffect instanceof FilePickerEffect.SetIntentActionResult) {
            FilePickerEffect.SetIntentActionResult setIntentActionResult = (FilePickerEffect.SetIntentActionResult) filePickerEffect;
            // The intent action is published under request key "file_picker_intent_action" and
            // bundle key "intent_action".
            FragmentKt.setFragmentResult(this, "file_picker_intent_action", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("intent_action", setIntentActionResult.intentAction)));
            this.sendAction(AttachmentsAction.IntentActionResultSet.instance);
        } else {
            // An effect that matches no branch above and is not AddIntentActionCallback throws
            // NoWhenBranchMatchedException, so each new FilePickerEffect type needs a branch here.
            if (!filePickerEffect.equals(FilePickerEffect.AddIntentActionCallback.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            PresenterDispatch.dispatchToPresenter(this, (EventFilter) EventFilter.Filters.SHARED_FILTER.getValue(), new UserRequestStatementBinder(5, this));

        }
    }

    @Override
    public void inject(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public void render(ViewState viewState) {
        FilePickerViewState viewState2 = (FilePickerViewState) viewState;
        ((SettingsAdapter) ((kotlin.Lazy) this.adapterLazy).getValue()).submitList(viewState2.elementList);
        ((FragmentLayoutBinding) this.getBinding()).loadingView.setVisible(viewState2.isLoadingShown);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Results published under "account_attachments_attachments" become AttachmentFilesChosen
        // events through FilesChosenInvoker. Intent actions arrive separately under
        // "account_attachments_intent_action".
        FilesChosenInvoker filesChosenInvoker = new FilesChosenInvoker(this);
        FragmentKt.setFragmentResultListener(this, "account_attachments_attachments", new AccountAttachmentsBundleListener(filesChosenInvoker));
        MessageInsertCallback intentCallback = new MessageInsertCallback(3, this);
        FragmentKt.setFragmentResultListener(this, "account_attachments_intent_action", new IntentActionBundleListener(intentCallback));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewHelpers.attachListener(this, this.resultBridge);
        FragmentLayoutBinding binding = (FragmentLayoutBinding) this.getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        SettingsAdapter adapter = (SettingsAdapter) ((kotlin.Lazy) this.adapterLazy).getValue();
        recyclerView.setAdapter(adapter);
        actionBarView.setElevated(false);
        actionBarView.setNavigationButtonClickListener(new RequestBodySupplier(6, this));
    }
}
