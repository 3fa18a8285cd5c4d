/*
 * Drives the screen that shows one mail attachment. The constructor sets the initial state, builds
 * an AttachmentQuery from saved state or arguments, and starts loading the attachment.
 * handleAction turns each ViewEvent into navigation, a posted ViewEffect, a state copy, or a save,
 * share or forward job. Several flows share mutable state: attachmentState (read for the current
 * attachment), isContentLoaded (first-load tracking for images and PDF scroll restore),
 * downloadJob (the running download observer, replaced by other classes) and savedStateHandle keys
 * that survive process recreation.
 */
package app.attachment3;

import kotlinx.coroutines.Job;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.analytics.AnalyticsTracker;
import app.analytics2.AttachmentActionAnalyticsUserActionKey;
import app.analytics5.SelectionState;
import app.attachment2.AttachmentDownloadFailureObserveUseCase;
import app.attachment2.AttachmentDownloadRepositoryFactory;
import app.attachment2.AttachmentDownloadUseCase;
import app.attachment2.AttachmentGetLambda;
import app.attachment2.AttachmentInfoUseCase;
import app.attachment4.AttachmentExtendedId;
import app.attachment4.AttachmentQuery;
import app.message.db.BranchingBinder;
import app.compose.ComposeOrigin;
import app.compose.nav.ComposeRouter;
import app.compose.source.AttachmentSource;
import app.compose.source.MessageSource;
import app.coroutine3.TutorialMessageMapper;
import app.dispatch.ops.ActionDispatcher2;
import app.file.usecase.FilePublishPerform;
import app.file.usecase.FileShareGet;
import app.file.usecase.StringSizeLoader;
import app.format2.PendingLiveData;
import app.messagelist.ReactiveActionHandler;
import app.model2.DownloadState;
import app.pdf.PdfLoadException;
import app.poller.PollLambda;
import app.state.bind.ValueProvider;
import app.ui.compat.ValueSetter;
import app.updatable.Disposable;
import app.updatable.Updatable;
import kotlin.jvm.optionals.OptionalsKt;

import kotlin.Unit;

import java.util.Optional;

import java.util.Collections;

import media.classify.FileTypeResolver;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

public final class AttachmentOutlookViewModel extends BaseViewModel implements AlertCallback {
    /**
     * Holds a single reference to the isNavigatedToExternalApp property, which backs
     * navigatedToExternalApp.
     */
    public static final kotlin.reflect.KProperty<Object>[] propertyDelegates;
    public final AttachmentKey arguments;
    public final ComposeRouter navigator;
    public final ActionDispatcher2 closer;
    public final AttachmentDownloadRepositoryFactory downloader;
    public final AttachmentDownloadUseCase thumbnailLoader;
    public final FileTypeResolver fileTypeResolver;
    public final AttachmentDownloadFailureObserveUseCase attachmentSaver;
    public final FileShareGet previewLoader;
    public final StringSizeLoader fileSaver;
    public final ValueProvider networkStateProvider;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Backed by savedStateHandle under "is_navigated_to_external_app" with a default of FALSE, so
     * the flag survives recreation.
     */
    public final ValueSetter navigatedToExternalApp;
    /**
     * Read whenever an action needs the current attachment; while it is null, or its value is
     * empty, those actions do nothing.
     */
    public Updatable<Optional<Attachment>> attachmentState;
    public Disposable downloadSubscription;
    public boolean isForwarding;
    public boolean isSaving;
    /**
     * Cleared in onViewReady. An image load result or the first PDF page change sets it back to
     * true.
     */
    public boolean isContentLoaded;
    /**
     * Replaced by DownloadAttachmentBlock and cleared by ShowAttachmentCoroutine; each cancels the
     * previous job first.
     */
    public Job downloadJob;
    /**
     * The event stream under the name PublishAttachmentHandler posts its effects to.
     */
    public final PendingLiveData effects = eventLiveData;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(AttachmentOutlookViewModel.class, "isNavigatedToExternalApp", "isNavigatedToExternalApp()Z", 0);
        propertyDelegates = new kotlin.reflect.KProperty[]{property};
    }

    public AttachmentOutlookViewModel(SavedStateHandle savedStateHandle, AttachmentKey attachmentArguments, ComposeRouter navigator, ActionDispatcher2 closer, AttachmentInfoUseCase attachmentInfoUseCase, AttachmentDownloadRepositoryFactory attachmentDownloadRepositoryFactory, AttachmentDownloadUseCase downloadUseCase, FileTypeResolver fileTypeResolver, AttachmentDownloadFailureObserveUseCase attachmentSaver, FileShareGet previewLoader, StringSizeLoader fileSaver, ValueProvider networkStateProvider, AnalyticsTracker analyticsTracker) {
        super(savedStateHandle);
        AttachmentQuery messageAttachment;
        this.arguments = attachmentArguments;
        this.navigator = navigator;
        this.closer = closer;
        this.downloader = attachmentDownloadRepositoryFactory;
        this.thumbnailLoader = downloadUseCase;
        this.fileTypeResolver = fileTypeResolver;
        this.attachmentSaver = attachmentSaver;
        this.previewLoader = previewLoader;
        this.fileSaver = fileSaver;
        this.networkStateProvider = networkStateProvider;
        this.analyticsTracker = analyticsTracker;
        this.navigatedToExternalApp = app.coroutine.ChannelFactory.savedState(savedStateHandle, Boolean.FALSE, "is_navigated_to_external_app");
        // Starts with an empty title, the NOT_ACTIVE download state, actions hidden, no file type, no
        // placeholder and the loading indicator shown.
        stateLiveData.setValue(new AttachmentOutlookViewState("", DownloadState.NotActiveState.NOT_ACTIVE, false, null, false, true));
        // Values saved by AttachmentObserver take precedence over the navigation arguments, so
        // after recreation the query targets the attachment last shown.
        if (attachmentArguments instanceof AttachmentKey.Attachment) {
            SavedStateHandle handle = this.savedStateHandle;
            Long l = (Long) handle.get("message_id");
            long longValue = l != null ? l.longValue() : ((AttachmentKey.Attachment) attachmentArguments).messageId;
            AttachmentExtendedId attachmentExtendedId = (AttachmentExtendedId) handle.get("attachment_extended_id");
            if (attachmentExtendedId == null) {
                attachmentExtendedId = ((AttachmentKey.Attachment) attachmentArguments).attachmentExtendedId;
            }
            messageAttachment = new AttachmentQuery.ByIdentifier(longValue, attachmentExtendedId);
        } else {
            // AttachmentKey is handled as exactly two kinds, Attachment and File; any other kind
            // throws NoWhenBranchMatchedException.
            if (!(attachmentArguments instanceof AttachmentKey.File)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            messageAttachment = new AttachmentQuery.ByContentId(((AttachmentKey.File) attachmentArguments).fileId);
        }
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        long accountId = attachmentArguments.getAccountId();
        BranchingBinder callback = new BranchingBinder(1, this);
        attachmentInfoUseCase.getClass();
        // Loading runs in viewModelScope, so it stops when the view model is cleared; its result
        // goes to the BranchingBinder callback.
        app.coroutine.LaunchSyncTaskKt.launchSyncTaskIn(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, new AttachmentGetLambda(attachmentInfoUseCase, accountId, messageAttachment, scope, null));
    }

    public final void saveAttachmentToDevice() {
        this.isSaving = true;
        MutableLiveData stateLiveData = this.stateLiveData;
        Object value = stateLiveData.getValue();
        if (value != null) {
            // Mask 31 keeps downloadState, fileType and the placeholder, and sets only
            // isLoadingShown, here to true.
            stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value, null, false, true, 31));
        }
        Updatable<Optional<Attachment>> updatable = this.attachmentState;
        if (updatable != null) {
            Optional<Attachment> value2 = updatable.getValue();
            if (value2 != null) {
                Attachment attachment = OptionalsKt.getOrNull(value2);
                if (attachment != null) {
                    Long l = attachment.fileId;
                    // With no file id there is nothing to write yet, so only the spinner and the
                    // analytics event take effect.
                    if (l != null) {
                        long longValue = l.longValue();
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                        PublishAttachmentHandler callback = new PublishAttachmentHandler(this, attachment);
                        StringSizeLoader loader = this.fileSaver;
                        // The save runs on the loader repository's dispatcher, and its result is
                        // delivered to PublishAttachmentHandler.
                        TutorialMessageMapper.launchSyncTask(scope, loader.repository.dispatcher, callback, new FilePublishPerform(loader, longValue, attachment.name, null));
                    }
                }
            }
        }
        // Tracked in every case, even when no save was launched.
        this.analyticsTracker.track(new SelectionState.Account2(this.arguments.getAccountId()), new AttachmentActionAnalyticsUserActionKey(5, 3));
    }

    public final void requestStoragePermission() {
        kotlin.reflect.KProperty<Object> property = propertyDelegates[0];
        // The unsupported-file error is posted only when the flag is false, so it stays silent
        // while the user is handled by an external app.
        if (!(Boolean) this.navigatedToExternalApp.value) {
            ViewEffect.ShowUnsupportedFileError effect = new ViewEffect.ShowUnsupportedFileError();
            this.eventLiveData.post(effect);
        }
    }

    @Override
    public final void onAlertAction(String requestKey, String action, Bundle bundle) {
    }

    @Override
    public final void onAlertDismissed(String requestKey, String action, Bundle bundle) {
        // requestKey must be non-null, because equals is called on it. Only the "display_error"
        // alert triggers a retry here.
        if (requestKey.equals("display_error")) {
            Updatable<Optional<Attachment>> updatable = this.attachmentState;
            if (updatable != null) {
                Optional<Attachment> value = updatable.getValue();
                if (value != null) {
                    Attachment attachment = OptionalsKt.getOrNull(value);
                    if (attachment != null) {
                        Long l = attachment.fileId;
                        if (l != null) {
                            long longValue = l.longValue();
                            MutableLiveData stateLiveData = this.stateLiveData;
                            Object value2 = stateLiveData.getValue();
                            if (value2 != null) {
                                // Mask 31 with true turns the spinner on and leaves every other
                                // field as it is.
                                stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value2, null, false, true, 31));
                            }
                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                            ReactiveActionHandler callback = new ReactiveActionHandler(3, this);
                            this.previewLoader.subscribe(scope, longValue, callback);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // downloadJob is not cancelled here; it ends with viewModelScope, which is cancelled on
        // clear.
        Disposable disposable = this.downloadSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onViewReady() {
        // Reset so that the next image load shows the spinner and the next first PDF page change
        // restores the scroll position.
        this.isContentLoaded = false;
        if (this.arguments.shouldListenIntentAction()) {
            ViewEffect.AddIntentActionCallback callback = ViewEffect.AddIntentActionCallback.INSTANCE;
            this.eventLiveData.post(callback);
        }
    }

    @Override
    public final void handleAction(UiEvent event) {
        // The event must be a ViewEvent; each branch below returns, so at most one branch runs per
        // event.
        ViewEvent action = (ViewEvent) event;
        boolean areEqual = action.equals(ViewEvent.BackClicked.INSTANCE);
        ComposeRouter composeRouter = this.navigator;
        if (areEqual) {
            composeRouter.goBack();
            return;
        }
        boolean areEqual2 = action.equals(ViewEvent.InfoClicked.INSTANCE);
        AttachmentKey attachmentKey = this.arguments;
        PendingLiveData<ViewEffect> pendingLiveData = this.eventLiveData;
        if (areEqual2) {
            Updatable<Optional<Attachment>> updatable = this.attachmentState;
            if (updatable != null) {
                Optional<Attachment> value = updatable.getValue();
                if (value != null) {
                    Attachment attachment = OptionalsKt.getOrNull(value);
                    if (attachment != null) {
                        // Posts nothing when no attachment is loaded.
                        ViewEffect.ShowInfoFragment effect = new ViewEffect.ShowInfoFragment(attachmentKey.getAccountId(), attachment.messageId, attachment.attachmentId);
                        pendingLiveData.post(effect);
                        return;
                    }
                }
            }
            return;
        }
        boolean areEqual3 = action.equals(ViewEvent.ForwardClicked.INSTANCE);
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        if (areEqual3) {
            Updatable<Optional<Attachment>> updatable2 = this.attachmentState;
            if (updatable2 != null) {
                Optional<Attachment> value2 = updatable2.getValue();
                if (value2 != null) {
                    Attachment attachment3 = OptionalsKt.getOrNull(value2);
                    if (attachment3 != null) {
                        Long l = attachment3.fileId;
                        if (l == null) {
                            // Forward is offered only once a file id exists; reaching this with
                            // none throws instead of composing without the file.
                            throw new IllegalArgumentException("File ID can't be null at this point");
                        }
                        long longValue = l.longValue();
                        // The forwarded message carries the attachment as its only source,
                        // referenced by file id, name and size.
                        composeRouter.openOrReset(new MainScreenAction.MessageCompose(ComposeOrigin.ATTACHMENT_OUTLOOK_FORWARD, attachmentKey.getAccountId(), new MessageSource.NewMessageSource(null, null, null, null, null, Collections.singletonList(new AttachmentSource.MailboxFileSource(attachment3.name, longValue, attachment3.size)), 95)));
                    }
                }
            }
            // Tracked even when there was no attachment to forward.
            analyticsTracker.track(new SelectionState.Account2(attachmentKey.getAccountId()), new AttachmentActionAnalyticsUserActionKey(1, 3));
            return;
        }
        boolean areEqual4 = action.equals(ViewEvent.ShareClicked.INSTANCE);
        MutableLiveData stateLiveData = this.stateLiveData;
        if (areEqual4) {
            // The Share action sets isForwarding, not isSaving.
            this.isForwarding = true;
            Updatable<Optional<Attachment>> updatable3 = this.attachmentState;
            if (updatable3 != null) {
                Optional<Attachment> value3 = updatable3.getValue();
                if (value3 != null) {
                    Attachment attachment4 = OptionalsKt.getOrNull(value3);
                    if (attachment4 != null) {
                        Long l2 = attachment4.fileId;
                        if (l2 != null) {
                            long longValue2 = l2.longValue();
                            Object value4 = stateLiveData.getValue();
                            if (value4 != null) {
                                stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value4, null, false, true, 31));
                            }
                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                            PollLambda callback = new PollLambda(4, this);
                            // The previewLoader result goes to PollLambda.
                            this.previewLoader.subscribe(scope, longValue2, callback);
                        }
                    }
                }
            }
            analyticsTracker.track(new SelectionState.Account2(attachmentKey.getAccountId()), new AttachmentActionAnalyticsUserActionKey(2, 3));
            return;
        }
        if (action.equals(ViewEvent.SaveClicked.INSTANCE)) {
            // Writing to shared storage needs the permission only before Android 10
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveAttachmentToDevice();
                return;
            } else {
                pendingLiveData.post(ViewEffect.RequestWriteStoragePermission.INSTANCE);
                return;
            }
        }
        if (action instanceof ViewEvent.PdfLoadError) {
            Object value5 = stateLiveData.getValue();
            if (value5 != null) {
                // Mask 39 clears fileType, sets isPlaceholderVisible to true and keeps
                // downloadState and the spinner as they are.
                stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value5, null, true, false, 39));
            }
            // A PdfLoadException takes the same path as an unsupported file; any other failure
            // shows the general error.
            if (((ViewEvent.PdfLoadError) action).throwable instanceof PdfLoadException) {
                requestStoragePermission();
                return;
            } else {
                pendingLiveData.post(ViewEffect.ShowGeneralError.INSTANCE);
                return;
            }
        }
        if (action instanceof ViewEvent.ImageLoadResult) {
            // Set before the result is checked, so a failed load also counts as loaded.
            this.isContentLoaded = true;
            if (((ViewEvent.ImageLoadResult) action).isSuccess) {
                Object value6 = stateLiveData.getValue();
                if (value6 != null) {
                    // Mask 31 with false hides only the spinner.
                    stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value6, null, false, false, 31));
                    return;
                }
                return;
            }
            Object value7 = stateLiveData.getValue();
            if (value7 != null) {
                // Mask 7 clears fileType, shows the placeholder and hides the spinner;
                // downloadState is kept.
                stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) value7, null, true, false, 7));
            }
            requestStoragePermission();
            return;
        }
        if (action.equals(ViewEvent.ExternalAppUnavailableResult.INSTANCE)) {
            pendingLiveData.post(ViewEffect.ShowAppNotInstalledError.INSTANCE);
            return;
        }
        if (action.equals(ViewEvent.WriteStoragePermissionGranted.INSTANCE)) {
            saveAttachmentToDevice();
            return;
        }
        if (action.equals(ViewEvent.WriteStoragePermissionDenied.INSTANCE)) {
            pendingLiveData.post(ViewEffect.ShowPermissionRequiredError.INSTANCE);
            return;
        }
        if (action.equals(ViewEvent.WriteStoragePermissionRequestFailed.INSTANCE)) {
            pendingLiveData.post(ViewEffect.ShowGeneralError.INSTANCE);
            return;
        }
        boolean z = action instanceof ViewEvent.PdfPageChanged;
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // Events other than PdfPageChanged are handled inside this block; PdfScroll falls through
        // the inner check to the saves below.
        if (!z) {
            if (!(action instanceof ViewEvent.PdfScroll)) {
                if (!(action instanceof ViewEvent.IntentActionReceived)) {
                    if (!action.equals(ViewEvent.IntentActionResultSet.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Closes through closer, not navigator, once the intent result has been set.
                    this.closer.goBack();
                    return;
                } else {
                    ViewEffect.SetIntentActionResult effect2 = new ViewEffect.SetIntentActionResult(((ViewEvent.IntentActionReceived) action).intentAction);
                    pendingLiveData.post(effect2);
                    return;
                }
            }
            // These three keys are read back on the first page change after isContentLoaded is
            // reset.
            savedStateHandle.set("scroll_position", ((ViewEvent.PdfScroll) action).scrollPosition);
            savedStateHandle.set("scroll_offset", ((ViewEvent.PdfScroll) action).offset);
            savedStateHandle.set("screen_width", ((ViewEvent.PdfScroll) action).screenWidth);
            return;
        }
        // Restore the saved PDF scroll position once, on the first page change
        if (!this.isContentLoaded) {
            this.isContentLoaded = true;
            Object scrollPosition = savedStateHandle.get("scroll_position");
            Object scrollOffset = savedStateHandle.get("scroll_offset");
            // Restores only when all three values were saved. For example, a scroll saved as
            // position 12, offset 340 and width 1080 posts SetPdfScrollPosition(12, 340, 1080).
            // Because isContentLoaded is already set, later page changes never restore.
            if (scrollPosition != null && scrollOffset != null) {
                int intValue = ((Number) scrollOffset).intValue();
                int intValue2 = ((Number) scrollPosition).intValue();
                Integer num = (Integer) savedStateHandle.get("screen_width");
                if (num != null) {
                    int intValue3 = num.intValue();
                    pendingLiveData.post(new ViewEffect.SetPdfScrollPosition(intValue2, intValue, intValue3));
                    Unit value8 = Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Takes only the per-screen values; the implementation supplies every other constructor
     * argument.
     */
    public interface AttachmentOutlookViewModelFactory extends ViewModelFactory<AttachmentOutlookViewModel> {
        AttachmentOutlookViewModel create(SavedStateHandle savedStateHandle, AttachmentKey attachmentKey, ComposeRouter composeRouter);
    }

    /**
     * propertyDelegates under the name the open-file callback (ReactiveActionHandler kind 3) reads;
     * declared after the static block that fills it.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties = propertyDelegates;
}
