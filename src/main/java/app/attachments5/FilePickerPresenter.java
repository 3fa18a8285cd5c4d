/*
 * Drives the attachment picker screen. It starts with a four-entry menu state and turns each
 * AttachmentsAction from the view into effects, navigation, analytics or background work. Element
 * 1 pushes an account-attachments screen, elements 2 and 3 ask the view to open the file or photo
 * picker, and element 4 creates an IMG_ file through photoStorage. Picked Uris go to fileCopier
 * and mailbox file ids go to uriSaver, and each of these paths first turns on the loading flag.
 * The pending camera Uri is kept in the SavedStateHandle under take_photo_uri and cleared after
 * every PhotoTakeResult.
 */
package app.attachments5;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import app.ui.compat.ValueSetter;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.analytics5.SelectionState;

import app.analytics.AnalyticsTracker;

import app.analytics2.ComposeAttachmentAddStartAnalyticsUserActionKey;

import app.attachment2.AttachmentsFileDataLambda;

import app.attachment2.CollectionIdsUseCase;

import app.mail.handler.ActionDispatcher;

import app.compose.nav.ComposeRouter;

import app.content.props.RetrievePropertiesAction;

import app.coroutine3.TutorialMessageMapper;

import app.db.QueryAction;

import app.dispatch.ops.ActionDispatcher2;

import app.file.usecase.FileInputCreatePerform;

import app.file.usecase.UriLoader;

import app.format2.FormattedText;

import app.format2.PendingLiveData;

import java.time.LocalDateTime;

import java.util.Collections;
import java.util.List;

import app.ui.compat.ValueSetter;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FilePickerPresenter extends BaseViewModel {
    /**
     * Holds the KProperty for takePhotoUri; index 0 is passed to the delegate's setValue when the
     * saved Uri is cleared.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    /**
     * Set to a fresh parentless Job in onPaused and completed and nulled in onResumed, so it is
     * non-null only between a pause and the next resume.
     */
    public CompletableJob job;
    /**
     * Compared with AttachmentFilesChosen.accountId to accept only this request's files, and
     * passed into the account-attachments navigation.
     */
    public final long requestId;
    public final boolean isMultiSelect;
    public final boolean isAddIntentEnabled;
    public final ComposeRouter router;
    public final ActionDispatcher2 fileSource;
    public final RetrievePropertiesAction fileCopier;
    public final UriLoader photoStorage;
    public final CollectionIdsUseCase uriSaver;
    public final AnalyticsTracker resultDispatcher;
    /**
     * Reads and writes the take_photo_uri entry of the SavedStateHandle; its value is null
     * whenever no photo is pending.
     */
    public final ValueSetter takePhotoUriDelegate;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl takePhotoUriProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(FilePickerPresenter.class, "takePhotoUri", "getTakePhotoUri()Landroid/net/Uri;", 0);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{takePhotoUriProperty};
    }
    
    public FilePickerPresenter(SavedStateHandle savedStateHandle, long requestId, boolean isMultiSelect, boolean isAddIntentEnabled, ComposeRouter router, ActionDispatcher2 fileSource, RetrievePropertiesAction fileCopier, UriLoader photoStorage, CollectionIdsUseCase uriSaver, AnalyticsTracker resultDispatcher) {
        super(savedStateHandle);
        this.requestId = requestId;
        this.isMultiSelect = isMultiSelect;
        this.isAddIntentEnabled = isAddIntentEnabled;
        this.router = router;
        this.fileSource = fileSource;
        this.fileCopier = fileCopier;
        this.photoStorage = photoStorage;
        this.uriSaver = uriSaver;
        this.resultDispatcher = resultDispatcher;
        // Registers the saved-state entry with a null default, so a new screen starts with no
        // pending photo.
        this.takePhotoUriDelegate = app.coroutine.ChannelFactory.savedState(savedStateHandle, null, "take_photo_uri");
        MutableLiveData stateLiveData = this.stateLiveData;
        // Builds the four menu entries with ids 1 to 4; handleAction switches on exactly these
        // ids, so renumbering here requires the same change there.
        FormattedText.ResourceIdText v1_5 = new FormattedText.ResourceIdText(2131886315);
        FilePickerViewState.Element element1 = new FilePickerViewState.Element(1, 2131231024, v1_5);
        FormattedText.ResourceIdText v6_2 = new FormattedText.ResourceIdText(2131886313);
        FilePickerViewState.Element element2 = new FilePickerViewState.Element(2, 2131231022, v6_2);
        FormattedText.ResourceIdText v6_3 = new FormattedText.ResourceIdText(2131886314);
        FilePickerViewState.Element element3 = new FilePickerViewState.Element(3, 2131231023, v6_3);
        FormattedText.ResourceIdText v6_4 = new FormattedText.ResourceIdText(2131886312);
        List elementList = kotlin.collections.CollectionsKt.listOf(new FilePickerViewState.Element[]{element1, element2, element3, new FilePickerViewState.Element(4, 2131231021, v6_4)});
        // Initial state has loading off; later states are derived from this one through
        // withLoading, so the element list is never rebuilt.
        stateLiveData.setValue(new FilePickerViewState(false, elementList));
    }
    
    @Override
    public final void onPaused() {
        // Replaces any existing job without completing it.
        this.job = JobKt.Job(null);
    }
    
    /**
     * Starts an asynchronous copy of external Uris, with QueryAction bound to this presenter as
     * the callback; an empty list does nothing and leaves loading off.
     */
    public final void copyPickedFiles(List<? extends Uri> uriList) {
        if (!uriList.isEmpty()) {
            MutableLiveData stateLiveData = this.stateLiveData;
            Object state = stateLiveData.getValue();
            // A null current state skips the loading flag but the copy still starts.
            if (state != null) {
                stateLiveData.setValue(FilePickerViewState.withLoading((FilePickerViewState) state, true));
            }
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            QueryAction callback = new QueryAction(1, this);
            fileCopier.copyFiles(scope, uriList, callback);
        }
    }
    
    @Override
    public final void onViewReady() {
        if (this.isAddIntentEnabled) {
            this.eventLiveData.i(FilePickerEffect.AddIntentActionCallback.INSTANCE);
        }
    }
    
    @Override
    public final void handleAction(UiEvent event) {
        AttachmentsAction action = (AttachmentsAction) event;
        // Close answers with a SetResult built from EmptyList and tracks no analytics.
        boolean isCloseClicked = action.equals(AttachmentsAction.CloseClicked.instance);
        PendingLiveData<FilePickerEffect> eventLiveData = this.eventLiveData;
        if (isCloseClicked) {
            eventLiveData.i(new FilePickerEffect.SetResult(kotlin.collections.EmptyList.INSTANCE));
            return;
        }
        boolean isElementClicked = action instanceof AttachmentsAction.ElementClicked;
        MutableLiveData stateLiveData = this.stateLiveData;
        // Analytics source of the click; 0 means an unknown element
        int source = 1;
        long requestId = this.requestId;
        if (isElementClicked) {
            int elementId = ((AttachmentsAction.ElementClicked) action).elementId;
            // Maps the clicked id to an effect and an analytics source. For example, id 3 posts
            // StartPhotoPicker(isMultiSelect) and tracks source 3. Id 1 navigates and keeps the
            // default source 1. An id such as 7 sets source 0, so nothing is posted or tracked.
            if (elementId != 1) {
                boolean isMultiSelect = this.isMultiSelect;
                if (elementId != 2) {
                    if (elementId != 3) {
                        if (elementId != 4) {
                            source = 0;
                        } else {
                            // Shows loading before the storage call so the menu is blocked while
                            // the photo file is created.
                            Object state = stateLiveData.getValue();
                            if (state != null) {
                                stateLiveData.setValue(FilePickerViewState.withLoading((FilePickerViewState) state, true));
                            }
                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                            // Yields IMG_ plus fourteen digits from local device time plus .jpg,
                            // so two captures in the same second get the same name.
                            String fileName = "IMG_" + FileNames.FILE_NAME_FORMATTER.format(LocalDateTime.now()) + ".jpg";
                            ActionDispatcher callback = new ActionDispatcher(3, this);
                            UriLoader photoStorage = this.photoStorage;
                            // Runs FileInputCreatePerform on the photo storage repository's io
                            // context and reports through the ActionDispatcher callback bound to
                            // this presenter.
                            TutorialMessageMapper.launchSyncTask(scope, photoStorage.repository.io, callback, new FileInputCreatePerform(photoStorage, fileName, null));
                            source = 4;
                        }
                    } else {
                        eventLiveData.i(new FilePickerEffect.StartPhotoPicker(isMultiSelect));
                        source = 3;
                    }
                } else {
                    eventLiveData.i(new FilePickerEffect.StartFilePicker(isMultiSelect));
                    source = 2;
                }
            } else {
                MainScreenAction.AccountAttachments navigationAction = new MainScreenAction.AccountAttachments(requestId,
                        isAddIntentEnabled, true);
                router.push(navigationAction);
            }
            // Only known element ids reach the tracker; every tracked click returns here.
            if (source != 0) {
                this.resultDispatcher.track(SelectionState.Selected.instance, new ComposeAttachmentAddStartAnalyticsUserActionKey(source));
                return;
            }
        } else {
            // The remaining action types are tested one after another; AttachmentFilesChosen falls
            // through to the mailbox branch after this block.
            if (!(action instanceof AttachmentsAction.AttachmentFilesChosen)) {
                if (action instanceof AttachmentsAction.ExternalFilesChosen) {
                    copyPickedFiles(((AttachmentsAction.ExternalFilesChosen) action).uris);
                    return;
                }
                // The saved Uri is read before the result is checked. A cancelled capture only
                // clears it, while a successful capture with no saved Uri posts ShowError instead
                // of copying.
                if (action instanceof AttachmentsAction.PhotoTakeResult) {
                    AttachmentsAction.PhotoTakeResult photoTakeResult = (AttachmentsAction.PhotoTakeResult) action;
                    kotlin.reflect.KProperty<Object>[] delegatedProperties = $$delegatedProperties;
                    ValueSetter delegate = this.takePhotoUriDelegate;
                    Object takePhotoUri = delegate.value;
                    if (photoTakeResult.taken) {
                        Uri uri = (Uri) takePhotoUri;
                        if (uri != null) {
                            copyPickedFiles(Collections.singletonList(uri));
                        } else {
                            eventLiveData.i(FilePickerEffect.ShowError.INSTANCE);
                        }
                    }
                    // Cleared on every photo result, so a later capture cannot reuse a stale Uri.
                    delegate.setValue(delegatedProperties[0], null);
                    return;
                }
                if (action.equals(AttachmentsAction.ResultSet.instance)) {
                    // ResultSet and IntentActionResultSet launch the same DraftInfo coroutine in
                    // the view model scope.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraftInfo(this, null));
                    return;
                }
                if (action instanceof AttachmentsAction.IntentActionReceived) {
                    AttachmentsAction.IntentActionReceived intentActionReceived = (AttachmentsAction.IntentActionReceived) action;
                    eventLiveData.i(new FilePickerEffect.SetIntentActionResult(intentActionReceived.intentAction));
                    return;
                }
                if (action.equals(AttachmentsAction.IntentActionResultSet.instance)) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraftInfo(this, null));
                    return;
                }
                // Any action not matched above throws NoWhenBranchMatchedException, so each new
                // AttachmentsAction type needs its own branch here.
                if (!action.equals(AttachmentsAction.StartActivityFailed.instance)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                eventLiveData.i(FilePickerEffect.ShowError.INSTANCE);
                return;
            }
            AttachmentsAction.AttachmentFilesChosen filesChosen = (AttachmentsAction.AttachmentFilesChosen) action;
            long accountId = filesChosen.accountId;
            // Files chosen for another account are ignored without any effect and without touching
            // the loading flag.
            if (accountId == requestId) {
                Object state = stateLiveData.getValue();
                if (state != null) {
                    stateLiveData.setValue(FilePickerViewState.withLoading((FilePickerViewState) state, true));
                }
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                // Passes accountId, which equals requestId here, so the produced AttachmentSource
                // entries carry this request's id.
                PickedFilesHandler2 callback = new PickedFilesHandler2(this, accountId);
                CollectionIdsUseCase uriSaver = this.uriSaver;
                AttachmentsFileDataLambda block = new AttachmentsFileDataLambda(uriSaver, accountId, filesChosen.fileIds, null);
                // uriSaver resolves the chosen file ids in the view model scope, and
                // PickedFilesHandler2 posts the result or error and hides loading.
                app.coroutine.LaunchSyncTaskKt.launchSyncTaskIn(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, block);
            }
        }
    }
    
    @Override
    public final void onResumed() {
        // Completes the job created at the last pause, then drops it so the next pause starts
        // fresh.
        CompletableJob job = this.job;
        if (job != null) {
            job.complete();
        }
        
        this.job = null;
    }

    /**
     * Takes the per-screen arguments; PresenterFactory supplies everything else from injected
     * dependencies.
     */
    public interface FilePickerPresenterFactory extends ViewModelFactory<FilePickerPresenter> {
        FilePickerPresenter create(SavedStateHandle savedStateHandle, long requestId, boolean isMultiSelect, boolean isAddIntentEnabled);
    }
}
