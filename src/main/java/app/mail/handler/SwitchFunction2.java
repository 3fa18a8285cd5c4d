/*
 * Holds four one-argument callbacks selected by the integer given at construction, each casting
 * the captured object to what its case needs. Case 0 tests whether an attachment's id is in a
 * collection and returns a Boolean, which is what PredicateAdapter2 needs. Case 1 applies a folder
 * selection to a folder-select fragment, and case 2 handles an account switch result in its view
 * model; both return Unit. Any other value creates an attachment list view model from a
 * SavedStateHandle.
 */
package app.mail.handler;

import accountswitch.AccountSwitchEffect;
import accountswitch.AccountSwitchViewModel;
import accountswitch.AccountSwitchViewState;
import app.analytics4.ScreenAnalyticsLifecycleObserverBase;
import app.attachments3.AttachmentListViewModel;
import app.attachments3.AttachmentsFragment;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import app.coroutine3.TutorialMessageMapper;
import app.dialog.event.UpdateHandler;
import app.domain.folder.ContactCountUseCase;
import app.domain.folder.FolderSetSelectedJob;
import app.filetype.NavigationState;
import app.mail.MessageFilterOption;
import kotlin.jvm.internal.Intrinsics;
import messages.folderselect.MessagesAction;
import messages.folderselect.MessagesListFolderSelectFragment;
import ui.base.ViewModelFactory;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

import java.util.Collection;

public final class SwitchFunction2 implements kotlin.jvm.functions.Function1 {
    public final int $id;
    public final Object x;

    public SwitchFunction2(int i, Object obj) {
        this.$id = i;
        this.x = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                Long l = ((Attachment) obj).id;
                // contains receives the boxed Long id, so only Long elements that are equal to it
                // match.
                return ((Collection) this.x).contains(l);
            }
            case 1: {
                NavigationState.FolderState folderState = (NavigationState.FolderState) obj;
                MessagesListFolderSelectFragment messagesListFolderSelectFragment = (MessagesListFolderSelectFragment) this.x;
                // Only a state that differs from the stored one refreshes the list parameters, the
                // selected id, the stored state and the touch regions. The FolderSelected action
                // is sent in either case.
                if (!folderState.equals(messagesListFolderSelectFragment.homeData)) {
                    ScreenAnalyticsLifecycleObserverBase<NavigationState.FolderState, MessageFilterOption> screenAnalyticsLifecycleObserverBase = messagesListFolderSelectFragment.listAdapter;
                    ScreenAnalyticsLifecycleObserverBase<NavigationState.FolderState, MessageFilterOption> screenAnalyticsLifecycleObserverBase2 = screenAnalyticsLifecycleObserverBase;
                    if (screenAnalyticsLifecycleObserverBase == null) {
                        screenAnalyticsLifecycleObserverBase2 = null;
                    }
                    screenAnalyticsLifecycleObserverBase2.updateParams(folderState);
                    messagesListFolderSelectFragment.selectedId = folderState.folderId;
                    // Storing the state here means that a repeat call with an equal state skips
                    // the refresh block.
                    messagesListFolderSelectFragment.homeData = folderState;
                    messagesListFolderSelectFragment.updateTouchRegions();
                }
                messagesListFolderSelectFragment.sendAction(new MessagesAction.FolderSelected(folderState));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // The result arrives boxed. After unboxing, a Result.Failure carries the
                // exception, and anything else is the success value.
                Object obj2 = app.common.ResultBoxingKt.unboxResult(obj);
                Throwable exceptionOrNull = (obj2 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj2).exception : null);
                AccountSwitchViewModel accountSwitchViewModel = (AccountSwitchViewModel) this.x;
                if (exceptionOrNull != null) {
                    androidx.lifecycle.MutableLiveData stateLiveData = accountSwitchViewModel.stateLiveData;
                    AccountSwitchViewState accountSwitchViewState = (AccountSwitchViewState) stateLiveData.getValue();
                    // On failure, the current state, if present, is replaced by a copy with false
                    // passed for its boolean argument, and a general error event is posted.
                    if (accountSwitchViewState != null) {
                        stateLiveData.setValue(AccountSwitchViewState.copy$default(accountSwitchViewState, null, false, 1));
                    }
                    AccountSwitchEffect.ShowGeneralError showGeneralError = AccountSwitchEffect.ShowGeneralError.instance;
                    accountSwitchViewModel.eventLiveData.i(showGeneralError);
                }
                // On success, a sync task runs FolderSetSelectedJob in the view model's scope on
                // the contacts repository's IO dispatcher, with an UpdateHandler bound to the view
                // model.
                if (!(obj2 instanceof kotlin.Result.Failure)) {
                    kotlin.Unit unit = (kotlin.Unit) obj2;
                    ContactCountUseCase contactCountUseCase = accountSwitchViewModel.effects;
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(accountSwitchViewModel);
                    UpdateHandler updateHandler = new UpdateHandler(3, accountSwitchViewModel);
                    TutorialMessageMapper.launchSyncTask(scope, contactCountUseCase.contactsRepository.ioDispatcher, updateHandler, new FolderSetSelectedJob(contactCountUseCase, 0L, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.lifecycle.SavedStateHandle p_2 = (androidx.lifecycle.SavedStateHandle) obj;
                AttachmentsFragment attachmentsFragment = (AttachmentsFragment) this.x;
                ViewModelFactory viewModelFactory = attachmentsFragment.viewModelFactory;
                AttachmentListViewModel.Factory factory = (AttachmentListViewModel.Factory) (viewModelFactory == null ? null : viewModelFactory);
                // The account id, the message id and both booleans come from the fragment's
                // arguments. requireArguments throws if the fragment has none.
                long accountId = attachmentsFragment.requireArguments().getLong("account_id");
                long messageId = attachmentsFragment.requireArguments().getLong("message_id");
                boolean listenIntentAction = attachmentsFragment.requireArguments().getBoolean("listen_intent_action");
                boolean isDraft = attachmentsFragment.requireArguments().getBoolean("is_draft");
                app.attachments3.ParentLookupProvider parentLookupProvider = new app.attachments3.ParentLookupProvider(attachmentsFragment);
                // The router owner is resolved once through ParentLookupProvider. checkNotNull
                // throws if neither an owner nor its router is found, so the factory never gets a
                // null router.
                RouterOwner composeRouter = (RouterOwner) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, parentLookupProvider).getValue();
                ComposeRouter router = composeRouter != null ? composeRouter.getRouter() : null;
                Intrinsics.checkNotNull(router);
                return factory.create(p_2, accountId, messageId, listenIntentAction, isDraft, router);
            }
        }
    }
}
