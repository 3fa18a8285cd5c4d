/*
 * Shows a full-screen preview of one attachment by rendering AttachmentOutlookViewState into a
 * view binding and reacting to one-shot ViewEffect events. renderState updates the title, buttons,
 * placeholder, loading view and download progress. It also swaps the preview child inside
 * previewContainer whenever the state's Attachment2 changes, using the container's tag as the
 * record of what is shown. createPageView builds either an image view or a PdfView and starts its
 * loading coroutines. handleEvent shows deduplicated dialogs, launches share and view intents,
 * requests storage permission and answers through sendAction, while saveScrollPosition and the
 * SetPdfScrollPosition effect carry the PDF position across width changes.
 */
package app.attachment3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alert.AlertDialogFragment;
import app.analytics5.AnalyticsScreen;
import app.attachment.sync.ClosureMapper;
import app.binding.AttachmentPreviewBinding;
import app.database.DispatchFunction;
import app.database.MultiActionLambda;
import app.di.AppInjector;
import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.lifecycle2.EventFilter;
import app.message.db.BranchingAction;
import app.message.read.ClickRouter;
import app.message.read.EventDispatchFunction;
import app.message.read.ProviderFactory;
import app.messages.ClickListenerI;
import app.model2.DownloadState;
import app.pdf.ClearStreamCallback;
import app.pdf.PdfView;
import app.pdf.RequestInputStreamCoroutine;

import app.presentation.ui.FileBitmapView;
import app.presentation.ui.FolderSyncMapper;
import app.presentation.ui.PendingErrorClearer;
import app.presentation.ui.PhotoBitmapRequest;
import app.presentation.ui.PhotoViewTimeout;
import app.screen.AttachmentScreen;
import app.ui.compat.BrowserUtils;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;
import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentKt;
import attachment.state.SenderEmailDialogFragment;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.presentation.view.DelayedLoadingView;

import ui.base.BaseFragment;
import ui.base.ViewState;

public final class AttachmentPreviewFragment extends BaseFragment {

    /**
     * Launcher for the runtime permission prompt. handleEvent only launches it; the granted or
     * denied answer goes to the ChangeMapper callback attached in the constructor.
     */
    public final ActivityResultLauncher<String> intentLauncher;
    public final KClass<?> viewModelKey;

    /**
     * Typed as Object but holding a kotlin Lazy. getPresenter casts it back and unwraps it, so the
     * presenter is built on the first getPresenter call, not in the constructor.
     */
    public final Object presenterLazy;

    /**
     * Backing state for getEventFlow, starting at AttachmentScreen.DEFAULT; no method of this
     * class assigns it a new value.
     */
    public final MutableStateFlow<AttachmentScreen> eventFlow;

    public AttachmentPreviewFragment() {
        ActivityResultContracts.RequestPermission requestContract = new ActivityResultContracts.RequestPermission();

        ChangeMapper callback = new ChangeMapper(this);

        // Registration happens in the constructor because AndroidX requires
        // registerForActivityResult before the fragment reaches the created state. Calling it
        // later, for example from handleEvent, throws IllegalStateException.
        this.intentLauncher = this.registerForActivityResult(requestContract, callback);
        this.viewModelKey = Reflection.getOrCreateKotlinClass(AttachmentOutlookViewModel.class);
        ProviderFactory factory = new ProviderFactory(1, this);
        // NONE mode takes no lock, so the first getPresenter call must not race across threads;
        // main-thread lifecycle callbacks satisfy this.
        this.presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
        MutableStateFlow<AttachmentScreen> flow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
        this.eventFlow = flow;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resets the light status bar mode from a boolean resource, undoing the false set in
        // onViewCreated once this view goes away.
        ViewHelpers.setLightStatusBar(this, this.getResources().getBoolean(2131034121));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout contentLayout = ((AttachmentPreviewBinding) this.getBinding()).contentLayout;
        // Insets go to the content layout and to the action button's bottom margin, so both are
        // adjusted for the system navigation area.
        ViewUtils.applyNavigationInsets(contentLayout);
        AppCompatImageView actionButton = ((AttachmentPreviewBinding) this.getBinding()).actionButton;
        ViewUtils.applyBottomMarginInsets(actionButton);
        ClickListener listener = new ClickListener(this);
        ((AttachmentPreviewBinding) this.getBinding()).actionButton.setOnClickListener((View.OnClickListener) listener);
        ClickListener2 listener2 = new ClickListener2(this);
        ((AttachmentPreviewBinding) this.getBinding()).shareButton.setOnClickListener((View.OnClickListener) listener2);
        ClickListener3 listener3 = new ClickListener3(this);
        ((AttachmentPreviewBinding) this.getBinding()).closeButton.setOnClickListener((View.OnClickListener) listener3);
        ClickListenerI listener4 = new ClickListenerI(1, this);
        ((AttachmentPreviewBinding) this.getBinding()).menuButton.setOnClickListener((View.OnClickListener) listener4);
        ClickRouter listener5 = new ClickRouter(this, 2);
        ((AttachmentPreviewBinding) this.getBinding()).retryButton.setOnClickListener((View.OnClickListener) listener5);
        // Light status bar mode is switched off for the lifetime of this view; onDestroyView sets
        // it back.
        ViewHelpers.setLightStatusBar((BaseFragment) this, false);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add it twice.
        View rootView = layoutInflater.inflate(2131558470, container, false);
        // viewId always holds the ID of the lookup in progress. When a lookup returns null,
        // control falls out of the nested checks to the throw below, which then names the first
        // missing view.
        int viewId = 2131361848;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayout != null) {
            viewId = 2131361913;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {
                viewId = 2131361931;
                AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (shareButton != null) {
                    viewId = 2131362021;
                    FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (previewContainer != null) {
                        viewId = 2131362073;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                        if (progressBar != null) {
                            viewId = 2131362074;
                            ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (progressLayout != null) {
                                viewId = 2131362075;
                                AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (progressText != null) {
                                    viewId = 2131362076;
                                    AppCompatTextView progressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (progressTitle != null) {
                                        viewId = 2131362175;
                                        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (closeButton != null) {
                                            viewId = 2131362232;
                                            AppCompatImageView actionButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (actionButton != null) {
                                                viewId = 2131362273;
                                                DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (loadingView != null) {
                                                    viewId = 2131362441;
                                                    AppCompatTextView fileNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (fileNameText != null) {
                                                        viewId = 2131362442;
                                                        AppCompatImageView errorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (errorIcon != null) {
                                                            viewId = 2131362443;
                                                            ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (errorLayout != null) {
                                                                viewId = 2131362444;
                                                                AppCompatTextView errorMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (errorMessage != null) {
                                                                    viewId = 2131362516;
                                                                    AppCompatImageView retryButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (retryButton != null) {
                                                                        viewId = 2131362566;
                                                                        AppCompatImageView menuButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (menuButton != null) {
                                                                            // Reached only when every lookup succeeded. The root
                                                                            // is cast to ConstraintLayout, so a layout with
                                                                            // another root type fails here with
                                                                            // ClassCastException.
                                                                            return new AttachmentPreviewBinding((ConstraintLayout) rootView, contentLayout, titleText, shareButton, previewContainer, progressBar, progressLayout, progressText, closeButton, actionButton, loadingView, fileNameText, errorLayout, retryButton, menuButton);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException instead if the ID is unknown.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getPresenter() {
        Lazy lazyPresenter = (Lazy) this.presenterLazy;
        // The first call runs ProviderFactory through the Lazy; later calls return the same
        // instance.
        Object value = lazyPresenter.getValue();
        return (AnalyticsScreen) value;
    }

    @Override
    public final StateFlow<AttachmentScreen> getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public final KClass<?> getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final void handleEvent(ui.base.ViewEvent event) {
        // The cast assumes only ViewEffect instances arrive. Singleton effects are matched with
        // equals and data-carrying ones with instanceof, and an effect matching no branch reaches
        // NoWhenBranchMatchedException at the end.
        ViewEffect effect = (ViewEffect) event;
        if (effect.equals(ViewEffect.ShowGeneralError.INSTANCE)) {
            FormattedText.ResourceIdText fText = new FormattedText.ResourceIdText(2131886298);
            PresenterDispatch.dispatchCommand$default(this, null, fText, 12);
            return;
        }
        if (effect.equals(ViewEffect.ShowAttachmentRemoved.INSTANCE)) {
            FormattedText.ResourceIdText fText = new FormattedText.ResourceIdText(2131886190);
            PresenterDispatch.dispatchCommand$default(this, null, fText, 12);
            return;
        }
        if (effect.equals(ViewEffect.ShowDownloadError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("download_error");
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            // Checking the tag first stops repeated ShowDownloadError effects, or one re-sent
            // after recreation restored the dialog, from stacking a second dialog. The same guard
            // appears in each dialog branch below.
            Fragment fragment = childFragmentManager.findFragmentByTag("download_error");
            if (fragment == null) {
                alerts.AlertDialogDefaults.setupSingleButton(builder, 2131886193, 2131886192, "ok", 2131886150);
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(childFragmentManager, "download_error");
            }
            return;
        }
        if (effect.equals(ViewEffect.HideDownloadError.INSTANCE)) {
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Fragment fragment = childFragmentManager.findFragmentByTag("download_error");
            // Dismisses only when the tagged fragment is an AlertDialogFragment; with no download
            // dialog showing, this effect does nothing.
            AlertDialogFragment alertDialog = fragment instanceof AlertDialogFragment ? (AlertDialogFragment) fragment : null;
            if (alertDialog != null) {
                alertDialog.dismissAlert(false, false);
            }
            return;
        }
        if (effect instanceof ViewEffect.ShowUnsupportedFileError) {
            ViewEffect.ShowUnsupportedFileError unsupportedError = (ViewEffect.ShowUnsupportedFileError) effect;
            // The builder is keyed by the effect's alertId, but the duplicate check and the show
            // tag use the fixed "unsupported_file". A second effect with a different alertId is
            // therefore still suppressed while the first dialog is up.
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(unsupportedError.alertId);
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Fragment fragment = childFragmentManager.findFragmentByTag("unsupported_file");
            if (fragment == null) {
                alerts.AlertDialogDefaults.setupSingleButton(builder, 2131886208, 2131886207, "ok", 2131886148);
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(childFragmentManager, "unsupported_file");
            }
            return;
        }
        if (effect instanceof ViewEffect.OpenExternalApp) {
            ViewEffect.OpenExternalApp openApp = (ViewEffect.OpenExternalApp) effect;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(openApp.uri, openApp.mimeType);
            // NEW_TASK lets the viewer start in its own task, and the read grant lets it open the
            // content URI for the life of that activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                Context context2 = this.requireContext();
                context2.startActivity(intent);
            } catch (Throwable appNotFound) {
                this.sendAction(ViewEvent.ExternalAppUnavailableResult.INSTANCE);
            }
            return;
        }
        if (effect.equals(ViewEffect.ShowAppNotInstalledError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("app_not_installed");
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Fragment fragment = childFragmentManager.findFragmentByTag("app_not_installed");
            if (fragment == null) {
                alerts.AlertDialogDefaults.setupSingleButton(builder, 2131886189, 2131886188, "ok", 2131886150);
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(childFragmentManager, "app_not_installed");
            }
            return;
        }
        if (effect instanceof ViewEffect.ShowShareChooser) {
            ViewEffect.ShowShareChooser shareChooser = (ViewEffect.ShowShareChooser) effect;
            Context context3 = this.requireContext();
            FormattedText.ResourceIdText selectorTitle = new FormattedText.ResourceIdText(2131886205);
            BrowserUtils.shareFile(context3, shareChooser.uri, shareChooser.mimeType, selectorTitle);
            return;
        }
        if (effect instanceof ViewEffect.ShowInfoFragment) {
            ViewEffect.ShowInfoFragment infoFragment = (ViewEffect.ShowInfoFragment) effect;
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Fragment fragment = childFragmentManager.findFragmentByTag("info_fragment");
            if (fragment == null) {
                SenderEmailDialogFragment senderEmailDialogFragment = new SenderEmailDialogFragment();
                Pair accountPair = new Pair("account_id", infoFragment.accountId);
                Pair messagePair = new Pair("message_id", infoFragment.messageId);
                Pair attachmentPair = new Pair("attachment_id", infoFragment.attachmentId);
                // The IDs travel as fragment arguments, so the fragment manager can recreate the
                // sheet with them without this fragment sending them again.
                Bundle bundle1 = BundleKt.bundleOf(accountPair, messagePair, attachmentPair);
                senderEmailDialogFragment.setArguments(bundle1);
                senderEmailDialogFragment.show(childFragmentManager, "info_fragment");
            }
            return;
        }
        if (effect.equals(ViewEffect.RequestWriteStoragePermission.INSTANCE)) {
            Context context5 = this.requireContext();
            int permissionResult = ContextCompat.checkSelfPermission(context5, "android.permission.WRITE_EXTERNAL_STORAGE");
            // A permission that is already granted skips the system prompt and reports success at
            // once.
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                this.sendAction(ViewEvent.WriteStoragePermissionGranted.INSTANCE);
                return;
            }
            // launchCatching wraps any launch exception as a Result.Failure. On success the system
            // prompt is shown and the answer arrives later through the constructor's callback, so
            // nothing is sent from here.
            Object launchResult = results.LaunchCatchingKt.launchCatching(this.intentLauncher, "android.permission.WRITE_EXTERNAL_STORAGE");
            // A failure result means the permission request could not be launched.
            if (launchResult instanceof kotlin.Result.Failure) {
                this.sendAction(ViewEvent.WriteStoragePermissionRequestFailed.INSTANCE);
                return;
            }
            return;
        }
        if (effect.equals(ViewEffect.ShowPermissionRequiredError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("permission_required");
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Fragment fragment = childFragmentManager.findFragmentByTag("permission_required");
            if (fragment == null) {
                alerts.AlertDialogDefaults.setupSingleButton(builder, 2131886203, 2131886202, "ok", 2131886201);
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(childFragmentManager, "permission_required");
            }
            return;
        }
        if (effect instanceof ViewEffect.ShowPublishSuccess) {
            ViewEffect.ShowPublishSuccess publishSuccess = (ViewEffect.ShowPublishSuccess) effect;
            FormattedText formattedText = publishSuccess.text;
            PresenterDispatch.dispatchCommand$default(this, null, formattedText, 12);
            return;
        }
        if (effect instanceof ViewEffect.SetPdfScrollPosition) {
            ViewEffect.SetPdfScrollPosition scrollPosition = (ViewEffect.SetPdfScrollPosition) effect;
            ViewGroup previewContainer = ((AttachmentPreviewBinding) this.getBinding()).previewContainer;
            View pdfViewView;
            // Only the first child of the container is examined. An empty container or an image
            // preview makes this effect do nothing.
            if (previewContainer.getChildCount() > 0) {
                pdfViewView = previewContainer.getChildAt(0);
                if (pdfViewView == null) {
                    // A null child at index 0 despite a positive count is raised as an error
                    // rather than treated as absent.
                    throw new IndexOutOfBoundsException();
                }
            } else {
                pdfViewView = null;
            }
            PdfView pdfView = pdfViewView instanceof PdfView ? (PdfView) pdfViewView : null;
            if (pdfView != null) {
                RecyclerView recyclerView = pdfView.getRecyclerView();
                if (recyclerView != null) {
                    // Rescales the saved offset from the previous width to the current one.
                    double scaledOffset = (double) recyclerView.getWidth() / scrollPosition.previousScreenWidth * scrollPosition.offset;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        // Example: an offset of 200 saved at width 720 with a current width of
                        // 1080 gives 1080 / 720 * 200 = 300 pixels. The width is converted to
                        // double first, so the ratio is not integer-divided, and the cast
                        // truncates toward zero. A previous width of 0 makes the ratio infinite or
                        // NaN, which the cast turns into Integer.MAX_VALUE, Integer.MIN_VALUE or
                        // 0.
                        int pixelOffset = (int) scaledOffset;
                        // Places item scrollPosition at that pixel distance from the list's start
                        // edge. Only a LinearLayoutManager takes the restore; any other manager
                        // leaves the list unchanged.
                        linearLayoutManager.scrollToPositionWithOffset(scrollPosition.scrollPosition, pixelOffset);
                        return;
                    }
                }
                return;
            }
            return;
        }
        if (effect.equals(ViewEffect.ShowConnectionError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("connection_error");
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Fragment fragment = childFragmentManager.findFragmentByTag("connection_error");
            if (fragment == null) {
                alerts.AlertDialogDefaults.setupSingleButton(builder, 2131886197, 2131886196, "ok", 2131886150);
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(childFragmentManager, "connection_error");
            }
            return;
        }
        if (effect.equals(ViewEffect.AddIntentActionCallback.INSTANCE)) {
            Lazy sharedFilterLazy = EventFilter.Filters.SHARED_FILTER;
            // The shared filter comes from a Lazy, so it is built on first use and every caller
            // gets the same instance.
            Object sharedFilterObj = sharedFilterLazy.getValue();
            EventFilter sharedFilter = (EventFilter) sharedFilterObj;
            ClosureMapper intentResolver = new ClosureMapper(2, this);
            PresenterDispatch.dispatchToPresenter(this, sharedFilter, intentResolver);
            return;
        }
        if (effect instanceof ViewEffect.SetIntentActionResult) {
            ViewEffect.SetIntentActionResult actionResult = (ViewEffect.SetIntentActionResult) effect;
            Pair intentActionPair = new Pair("intent_action", actionResult.intentAction);
            Bundle bundle1 = BundleKt.bundleOf(intentActionPair);
            // The bundle goes to a listener registered for this key on the parent fragment
            // manager. If none is registered yet, the manager keeps the latest result for the key
            // until one is.
            FragmentKt.setFragmentResult(this, "attachment_outlook_intent_action", bundle1);
            // This acknowledgement is sent after the result has been handed to the fragment
            // manager.
            this.sendAction(ViewEvent.IntentActionResultSet.INSTANCE);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void renderState(ViewState viewState) {
        AttachmentOutlookViewState state = (AttachmentOutlookViewState) viewState;
        AttachmentPreviewBinding binding = (AttachmentPreviewBinding) this.getBinding();
        binding = (AttachmentPreviewBinding) this.getBinding();
        // The transition animates only the loading view and the title. beginDelayedTransition must
        // run before the changes below so that their before and after states are captured.
        Transition transition = new AutoTransition();
        DelayedLoadingView loadingView = binding.loadingView;
        transition.addTarget((View) loadingView);
        TextView titleText = binding.titleText;
        transition.addTarget((View) titleText);
        ConstraintLayout root = binding.root;
        TransitionManager.beginDelayedTransition(root, transition);
        String title = state.attachmentTitle;
        String titleString = title;
        titleText.setText((CharSequence) titleString);
        AppCompatImageView[] actionButtons = new AppCompatImageView[]{binding.closeButton, binding.menuButton, binding.retryButton, binding.actionButton};

        // All four buttons share one flag, so they appear or vanish together.
        for (int i = 0; i < 4; ++i) {
            AppCompatImageView button = actionButtons[i];
            // GONE hidden buttons take no space in the layout.
            int actionVisible = state.areActionsVisible ? View.VISIBLE : View.GONE;
            button.setVisibility(actionVisible);
        }
        ConstraintLayout errorLayout = binding.errorLayout;
        int errorVisible = state.isPlaceholderVisible ? View.VISIBLE : View.GONE;
        errorLayout.setVisibility(errorVisible);
        TextView placeholderTitle = binding.fileNameText;
        // The same title text goes to both titleText and fileNameText.
        placeholderTitle.setText((CharSequence) titleString);
        boolean isLoadingShown = state.isLoadingShown;
        loadingView.setVisible(isLoadingShown);
        View progressLayout = binding.progressLayout;
        DownloadState downloadState = state.downloadState;
        // Only a ProgressState shows the progress block; every other DownloadState, including
        // null, hides it.
        if (downloadState instanceof DownloadState.ProgressState) {
            DownloadState.ProgressState progressState = (DownloadState.ProgressState) downloadState;
            long loadedBytes = progressState.progress;
            DecimalCountFunction decimalCount = DecimalCountFunction.INSTANCE;
            FormattedText loadedText = FileSizeFormatter.formatBytesWithDecimals(loadedBytes, decimalCount);
            Context context = binding.getRoot().getContext();
            List emptyList = EmptyList.INSTANCE;
            CharSequence loadedFormatted = loadedText.format(context, emptyList);
            long endBytes = progressState.total;
            FormattedText endText = FileSizeFormatter.formatBytesWithDecimals(endBytes, decimalCount);
            ConstraintLayout rootLayout = binding.getRoot();
            Context rootContext = rootLayout.getContext();
            List rootList = emptyList;
            CharSequence endFormatted = endText.format(rootContext, rootList);
            // Both byte counts go through the same formatter and decimal rule before filling the
            // two-argument string.
            String progressText = this.getString(2131886194, new Object[]{loadedFormatted, endFormatted});
            AppCompatTextView progressTextView = binding.progressText;
            progressTextView.setText((CharSequence) progressText);
            long currentBytes = progressState.progress;
            double currentDouble = currentBytes * 100.0;
            double totalDouble = endBytes;
            // Percentage example: 512 of 2048 bytes gives 51200.0 / 2048 = 25. A total of 0 makes
            // the division infinite, or NaN when progress is also 0, and the int cast then yields
            // Integer.MAX_VALUE or 0.
            int progressValue = (int) (currentDouble / totalDouble);
            ProgressBar progressBar = binding.progressBar;
            progressBar.setProgress(progressValue);
            int progressVisible = View.VISIBLE;
            progressLayout.setVisibility(progressVisible);
        } else {
            int progressHidden = View.GONE;
            progressLayout.setVisibility(progressHidden);
        }
        FrameLayout previewContainer = ((AttachmentPreviewBinding) this.getBinding()).previewContainer;
        // The container's tag records which Attachment2 its child was built for. Comparing that
        // tag with the state's fileType decides whether to rebuild, so re-renders with an equal
        // file type keep the existing view and the loads it started.
        Object previewTag = previewContainer.getTag();
        Attachment2 currentPreview = previewTag instanceof Attachment2
            ? (Attachment2) previewTag : null;
        Attachment2 fileType = state.fileType;
        // This branch runs when no preview has been built yet and a file type is present. A null
        // tag with a null fileType leaves the container untouched.
        if (currentPreview == null && fileType != null) {
            View pageView = this.createPageView(fileType);
            previewContainer.addView(pageView);
            previewContainer.setTag(fileType);
        } else if (currentPreview != null && !Intrinsics.areEqual((Object) fileType, (Object) currentPreview)) {
            previewContainer.removeAllViews();
            if (fileType != null) {
                View pageView = this.createPageView(fileType);
                previewContainer.addView(pageView);
            }
            previewContainer.setTag(fileType);
        }
        // Visibility follows the state's fileType alone, whether or not a child was rebuilt in
        // this pass.
        if (fileType != null) {
            previewContainer.setVisibility(View.VISIBLE);
        } else {
            int hidden = View.GONE;
            previewContainer.setVisibility(hidden);
        }
    }

    @Override
    public final void injectComponent(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public final void saveScrollPosition(Bundle bundle) {
        // Reports the PDF position as the first visible item, its offset and the list's width, the
        // inputs the SetPdfScrollPosition branch uses to rescale an offset. Nothing is sent for an
        // empty container, an image preview, a PdfView without a RecyclerView, or a null result
        // from getFirstVisibleOffset.
        ViewGroup previewContainer = ((AttachmentPreviewBinding) this.getBinding()).previewContainer;
        int childCount = previewContainer.getChildCount();
        View pdfViewView;
        if (childCount > 0) {
            pdfViewView = previewContainer.getChildAt(0);
            if (pdfViewView == null) {
                // A null child at index 0 despite a positive count is raised as an error rather
                // than treated as absent.
                throw new IndexOutOfBoundsException();
            }
        } else {
            pdfViewView = null;
        }
        PdfView pdfView = pdfViewView instanceof PdfView ? (PdfView) pdfViewView : null;
        if (pdfView != null) {
            RecyclerView recyclerView = pdfView.getRecyclerView();
            if (recyclerView != null) {
                Pair firstVisibleOffset = RecyclerViewUtils.getFirstVisibleOffset(recyclerView);
                if (firstVisibleOffset != null) {
                    int firstVisiblePosition = ((Number) firstVisibleOffset.getFirst()).intValue();
                    int scrollOffset = ((Number) firstVisibleOffset.getSecond()).intValue();
                    int recyclerWidth = recyclerView.getWidth();
                    ViewEvent.PdfScroll scrollEvent = new ViewEvent.PdfScroll(firstVisiblePosition, scrollOffset, recyclerWidth);
                    this.sendAction(scrollEvent);
                }
            }
        }
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new EventDispatchFunction(this, 2);
    }

    /**
     * Builds the preview child for one Attachment2 and starts its loading. renderState adds the
     * returned view to previewContainer and keeps the type in its tag; any other subtype reaches
     * NoWhenBranchMatchedException at the end.
     */
    public final View createPageView(Attachment2 fileType) {
        if (fileType instanceof Attachment2.Image) {
            Context context = this.requireContext();
            FileBitmapView imageView = new FileBitmapView(context);
            Context appContext = context.getApplicationContext();
            // The application context must be the app's own Application subclass; any other type
            // throws ClassCastException before injection.
            MailApplication app = (MailApplication) appContext;
            AppInjector injector = app.injector;
            injector.inject(imageView);
            long fileId = ((Attachment2.Image) fileType).fileId;
            BranchingAction timeoutHandler = new BranchingAction(1, this);
            FolderSyncMapper callbacks = new FolderSyncMapper(0, imageView, timeoutHandler);
            // Jobs already stored on the view are cancelled before new ones overwrite the fields,
            // so earlier loads are stopped rather than left running unreferenced.
            Job timeoutJob = imageView.secondaryJob;
            if (timeoutJob != null) {
                timeoutJob.cancel((CancellationException) null);
            }
            Job loadJob = imageView.loadJob;
            if (loadJob != null) {
                loadJob.cancel((CancellationException) null);
            }
            CoroutineScope viewScope = ViewUtils.getViewLifecycleScope(imageView);
            PhotoViewTimeout timeoutRunnable = new PhotoViewTimeout(imageView, callbacks, null);
            // The timeout and the bitmap request run as separate coroutines in the scope from
            // getViewLifecycleScope. Both report through the same callbacks object, which also
            // wraps the timeout handler bound to this fragment.
            Job timeoutChannel = BuildersKt.launch(viewScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, timeoutRunnable);
            imageView.secondaryJob = timeoutChannel;
            CoroutineScope requestScope = ViewUtils.getViewLifecycleScope(imageView);
            PhotoBitmapRequest bitmapRequest = new PhotoBitmapRequest(imageView, fileId, callbacks, null);
            Job requestHandle = BuildersKt.launch(requestScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, bitmapRequest);
            Function1 completionCallback = new PendingErrorClearer(imageView);
            // invokeOnCompletion runs PendingErrorClearer whether the request finishes, fails or
            // is cancelled.
            requestHandle.invokeOnCompletion(completionCallback);
            imageView.loadJob = requestHandle;
            AttachmentPreviewBinding binding = (AttachmentPreviewBinding) this.getBinding();
            ConstraintLayout contentLayout = binding.contentLayout;
            ViewPaddingUpdater paddingUpdater = new ViewPaddingUpdater(imageView, contentLayout);
            // Posting defers the padding update to a later main-thread message, after this method
            // has returned and the view has been added to the container.
            contentLayout.post((Runnable) paddingUpdater);
            return (View) imageView;
        }
        if (fileType instanceof Attachment2.Pdf) {
            Context context2 = this.requireContext();
            PdfView pdfView = new PdfView(context2);
            long fileId = ((Attachment2.Pdf) fileType).fileId;
            MultiActionLambda errorCallback = new MultiActionLambda(1, this);
            // Load errors go to a callback bound to this fragment, while progress goes to one
            // bound to the PdfView itself.
            pdfView.errorCallback = errorCallback;
            DispatchFunction progressCallback = new DispatchFunction(2, pdfView);
            Job previousJob = pdfView.loadJob;
            if (previousJob != null) {
                previousJob.cancel((CancellationException) null);
            }
            CoroutineScope scope = ViewUtils.getViewLifecycleScope(pdfView);
            RequestInputStreamCoroutine inputStreamCoroutine = new RequestInputStreamCoroutine(pdfView, fileId, progressCallback, null);
            Job loadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, inputStreamCoroutine);
            Function1 cleanup = new ClearStreamCallback(pdfView);
            // ClearStreamCallback runs on every completion of the load, whether it ends normally,
            // fails or is cancelled.
            loadJob.invokeOnCompletion(cleanup);
            pdfView.loadJob = loadJob;
            ResultCallback pageChangeListener = new ResultCallback(0, this);
            // Page changes are reported to a callback bound to this fragment.
            pdfView.setOnPageChangeListener(pageChangeListener);
            AttachmentPreviewBinding binding = (AttachmentPreviewBinding) this.getBinding();
            ConstraintLayout contentLayout = binding.contentLayout;
            TopPaddingSetter topPadding = new TopPaddingSetter(pdfView, contentLayout);
            // Top padding is worked out from the content layout and bottom padding from the action
            // button. Each update is posted on the view it reads, so both run after createPageView
            // has returned.
            contentLayout.post((Runnable) topPadding);
            AttachmentPreviewBinding binding2 = (AttachmentPreviewBinding) this.getBinding();
            AppCompatImageView actionButton = binding2.actionButton;
            BottomPaddingSetter bottomPadding = new BottomPaddingSetter(pdfView, actionButton);
            actionButton.post((Runnable) bottomPadding);
            return (View) pdfView;
        }
        throw new NoWhenBranchMatchedException();
    }
}
