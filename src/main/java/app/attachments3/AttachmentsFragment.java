/*
 * Hosts the message attachments list. It inflates a shared screen binding, wires the recycler
 * adapter, the action bar listeners and the secondary button, and redraws the binding from each
 * MessageAttachmentsViewState. One-off MessageAttachmentsAction events arrive in handleEvent.
 * Depending on the event, it shows a tagged alert, opens the share sheet, rebinds one adapter row,
 * or publishes a fragment result and then acknowledges it with a follow-up action. The adapter is
 * created in onViewCreated and read by both renderState and handleEvent, which skip adapter work
 * while it is still null.
 */
package app.attachments3;

import shared.IntentResultHandler;
import app.attachments3.ParentLookupProvider;
import shared.SpacingDecoration;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.storage.StorageSupplier;

import app.database.FolderRowMapper2;
import app.database.MailDbCallbacks;

import app.db.StatementBinder;

import app.binding.MainScreenBinding;

import app.di.AppInjector;

import app.dialog.event.LoadHandler;

import app.continuations.TextStyler;

import app.mail.handler.SwitchFunction2;

import app.presentation.ui.MessageRemoveProvider;

import app.messagelist.ExtraIntentHandler;

import actionbar.ActionBarState;

import app.attachment.ui.AttachmentAdapter;
import app.attachment.ui.AttachmentUiState;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.viewpool.ViewPool;

import app.lifecycle2.EventFilter;

import app.alert.AlertDialogFragment;

import app.concurrent.DispatcherSet;

import app.model2.DeltaValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.format2.FormattedText;

import app.screen.AttachmentScreen;

import app.ui.compat.ActionBarStyler;
import app.ui.compat.BrowserUtils;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager;
import net.calrarex.mail.presentation.view.TabLayout;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import app.ui.widget.BackPressCallback;

import app.attachment.download.AttachmentDownloadConfirmationAlertShower;

import app.filetype.ContextType;
import app.filetype.NavigationAction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.analytics5.AnalyticsScreen;

import app.attachment5.ActionableAttachmentItem;
import app.attachment5.AttachmentRef;

public final class AttachmentsFragment extends BaseFragment {
    /**
     * Initial screen state, exposed to the base class through getStateFlow. It starts at
     * AttachmentScreen.DEFAULT.
     */
    public final MutableStateFlow stateFlow;
    /**
     * Key that getViewModelKey hands to the base class to look up or create the view model.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(AttachmentListViewModel.class);
    /**
     * Built on the first getRouter call, which casts its value to AnalyticsScreen.
     */
    public final Lazy presenterLazy;
    /**
     * Back-press callback that onViewCreated registers through ViewHelpers.attachListener.
     */
    public final BackPressCallback stateHolder = new BackPressCallback(new MessageRemoveProvider(2, this));
    /**
     * Lazily resolves the RouterOwner view model through ParentLookupProvider. The parent and
     * activity walk runs once, on first access.
     */
    public final Lazy parentStateLazy;
    /**
     * Expected to be filled by injection before onViewCreated, which reads its computeExecutor
     * without a null check.
     */
    public DispatcherSet accountInfo;
    /**
     * Null until onViewCreated. renderState and handleEvent both check for null before using it.
     */
    public AttachmentAdapter adapter;
    /**
     * Shows the view-download confirmation. handleEvent uses it without a null check, so it must
     * be set before such an event arrives.
     */
    public AttachmentDownloadConfirmationAlertShower intentLauncher;

    public AttachmentsFragment() {
        ParentLookupProvider parentStateFactory = new ParentLookupProvider(this);
        // NONE skips locking, so both lazies must only be read from the thread that drives this
        // fragment.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.parentStateLazy = LazyKt.lazy(lazyMode, parentStateFactory);
        this.presenterLazy = LazyKt.lazy(lazyMode, new StorageSupplier(2, this));
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Unchecked cast: the base class must deliver only MessageAttachmentsAction events here,
        // or a ClassCastException follows.
        MessageAttachmentsAction event = (MessageAttachmentsAction) viewEvent;
        // Events without data are matched with equals and events with data with instanceof. The
        // chain ends in NoWhenBranchMatchedException, so an event type left unhandled fails at
        // once instead of being ignored.
        if (event.equals(MessageAttachmentsAction.ShowConnectionError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("connection_error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            // Each alert branch first looks up its tag in the child fragment manager. A repeated
            // event, for instance after the state is collected again, then leaves the open dialog
            // alone instead of stacking a second copy. The builder id, the lookup tag and the show
            // tag are the same string and must change together.
            if (fragmentManager.findFragmentByTag("connection_error") == null) {
                // bindTextRow takes the title, the message, the button result key and the button
                // label, the same pieces the expired-download branch sets one call at a time.
                TextStyler.bindTextRow(alertDialogBuilder, R.string.re_download_attachment_connection_error_title, R.string.re_download_attachment_connection_error_message, "ok", R.string.cc);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "connection_error");
            }
        } else if (event.equals(MessageAttachmentsAction.ShowMaliciousWarning.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("malicious_warning");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("malicious_warning") == null) {
                // Same layout as the connection error, but the single button is labelled with
                // close.
                TextStyler.bindTextRow(alertDialogBuilder, R.string.malicious_attachment, R.string.malicious_attachment_message, "ok", R.string.close);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "malicious_warning");
            }
        } else if (event instanceof MessageAttachmentsAction.ShowExpiredDownloadError) {
            MessageAttachmentsAction.ShowExpiredDownloadError showExpiredDownloadError = (MessageAttachmentsAction.ShowExpiredDownloadError) event;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("download_expired_error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("download_expired_error") == null) {
                alertDialogBuilder.setTitleResource(R.string.expired_download_error_title);
                // Example: with isMultipleAttachments set to true, the plural message is chosen;
                // with false, the singular one. The title and the close button are the same in
                // both cases.
                alertDialogBuilder.setMessageResource(showExpiredDownloadError.isMultipleAttachments ? R.string.expired_download_multiple_error_message : R.string.expired_download_single_error_message);
                alertDialogBuilder.addButton(R.string.close, "ok");
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "download_expired_error");
            }
        } else if (event.equals(MessageAttachmentsAction.ShowExpiredSelectError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("select_expired_error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("select_expired_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder, R.string.single_selection_error_title, R.string.single_selection_error_message, "ok", R.string.close);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "select_expired_error");
            }
        } else if (event.equals(MessageAttachmentsAction.ShowUnsupportedOperationError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("unsupported_operation_error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("unsupported_operation_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder, R.string.files_unsupported_operation_error_title, R.string.files_unsupported_operation_error_message, "ok", R.string.cc);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "unsupported_operation_error");
            }
        } else if (event instanceof MessageAttachmentsAction.ShowViewDownloadConfirmation) {
            // Hands the event's bundle to the confirmation shower. Unlike the alert branches, this
            // branch does no tag lookup of its own.
            this.intentLauncher.show(this.getChildFragmentManager(), ((MessageAttachmentsAction.ShowViewDownloadConfirmation) event).bundle);
        } else if (event instanceof MessageAttachmentsAction.InvalidateAttachment) {
            MessageAttachmentsAction.InvalidateAttachment invalidateAttachment = (MessageAttachmentsAction.InvalidateAttachment) event;
            AttachmentAdapter attachmentAdapter = this.adapter;
            if (attachmentAdapter != null) {
                // Linear search for the adapter position whose attachmentId equals a
                // MessageAttachmentId built from the event's message and attachment ids.
                Iterator<ActionableAttachmentItem> it = attachmentAdapter.getCurrentList().iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        // Reaching the end without a match sets -1, meaning the attachment is not
                        // in the current list.
                        index = -1;
                        break;
                    }
                    ActionableAttachmentItem actionableAttachmentItem = it.next();
                    // Null items are never matched, but the loop still counts them, so the index
                    // stays equal to the adapter position.
                    if (actionableAttachmentItem != null) {
                        AttachmentRef messageAttachmentId = actionableAttachmentItem.attachmentId;
                        if (messageAttachmentId.equals(new AttachmentRef.MessageAttachmentId(invalidateAttachment.messageId, invalidateAttachment.attachmentId))) {
                            break;
                        }
                    }
                    index++;
                }
                // Example: if the third item matches, index is 2 and only position 2 is rebound.
                // With -1, nothing is notified.
                if (index >= 0) {
                    AttachmentRef.MessageAttachmentId messageAttachmentId2 = new AttachmentRef.MessageAttachmentId(invalidateAttachment.messageId, invalidateAttachment.attachmentId);
                    // Passing the DownloadStateChange as the payload of notifyItemRangeChanged
                    // lets the adapter rebind just that row's download state instead of doing a
                    // full bind. The DeltaValue carries the event's new download state.
                    AttachmentUiState.DownloadStateChange downloadStateChange = new AttachmentUiState.DownloadStateChange(invalidateAttachment.accountId, messageAttachmentId2, new DeltaValue(invalidateAttachment.attachmentDownloadState, true));
                    attachmentAdapter.notifyItemRangeChanged(index, 1, downloadStateChange);
                }
            }
        } else if (event.equals(MessageAttachmentsAction.ShowDownloadFailure.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("download_failure");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("download_failure") == null) {
                TextStyler.bindTextRow(alertDialogBuilder, R.string.some_attachments_not_downloaded_title, R.string.some_attachments_not_downloaded_message, "ok", R.string.cc);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "download_failure");
            }
        } else if (event.equals(MessageAttachmentsAction.ShowExpiredShareError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("share_expired_error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("share_expired_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder, R.string.share_expired_attachment_error_title, R.string.share_expired_attachment_error_message, "ok", R.string.close);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "share_expired_error");
            }
        } else if (event.equals(MessageAttachmentsAction.ShowExpiredForwardError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("forward_expired_error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("forward_expired_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder, R.string.forward_expired_attachment_error_title, R.string.forward_expired_attachment_error_message, "ok", R.string.close);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "forward_expired_error");
            }
        } else if (event instanceof MessageAttachmentsAction.ShowShareChooser) {
            MessageAttachmentsAction.ShowShareChooser showShareChooser = (MessageAttachmentsAction.ShowShareChooser) event;
            Context requireContext = this.requireContext();
            FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(R.string.share_attachment_dialog_title);
            BrowserUtils.shareFiles(requireContext, showShareChooser.urls, showShareChooser.mimeType, resourceIdText);
        } else if (event instanceof MessageAttachmentsAction.ShowShareDownloadConfirmation) {
            MessageAttachmentsAction.ShowShareDownloadConfirmation showShareDownloadConfirmation = (MessageAttachmentsAction.ShowShareDownloadConfirmation) event;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(showShareDownloadConfirmation.alertId);
            FragmentManager fragmentManager = this.getChildFragmentManager();
            // The lookup and show tags here are the fixed string share_download_confirmation,
            // while the builder id comes from the event's alertId. So only one such dialog exists
            // at a time, whatever its alertId.
            if (fragmentManager.findFragmentByTag("share_download_confirmation") == null) {
                // isSingle chooses the singular or plural wording for both the title and the
                // message.
                alertDialogBuilder.setTitleResource(showShareDownloadConfirmation.isSingle ? R.string.download_confirmation_body_single_file : R.string.download_confirmation_body_multiple_files);
                alertDialogBuilder.setMessageResource(showShareDownloadConfirmation.isSingle ? R.string.download_confirmation_message_single_file : R.string.download_confirmation_message_multiple_files);
                // The positive button's result key comes from the event, while cancel always
                // reports cancel.
                alertDialogBuilder.addButton(R.string.download_confirmation_dialog_positive, showShareDownloadConfirmation.downloadButtonId);
                alertDialogBuilder.addButton(R.string.cancel, "cancel");
                alertDialogBuilder.vertical = true;
                // The event's data bundle is attached to the dialog so that it travels with the
                // chosen button's result.
                alertDialogBuilder.callbackBundle = showShareDownloadConfirmation.data;
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "share_download_confirmation");
            }
        } else if (event.equals(MessageAttachmentsAction.ShowGeneralError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("general_error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("general_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder, R.string.delete_message_general_error_title, R.string.delete_message_general_error_message, "ok", R.string.cc);
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "general_error");
            }
        } else if (event.equals(MessageAttachmentsAction.ShowInitialError.INSTANCE)) {
            // An initial load failure goes through PresenterDispatch rather than a tagged dialog.
            // Only the title text is supplied, and the trailing 12 is passed through as given.
            PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(R.string.delete_message_general_error_title), 12);
        } else if (event instanceof MessageAttachmentsAction.SetResult) {
            MessageAttachmentsAction.SetResult setResult = (MessageAttachmentsAction.SetResult) event;
            Pair pair = new Pair("account_id", setResult.accountId);
            // The ids are copied into an ArrayList, a Serializable type that bundleOf can store.
            ArrayList attachmentIds = new ArrayList(setResult.attachmentIds);
            // The result key message_attachments_attachments and the bundle keys account_id and
            // attachment_ids must match whatever reads this result.
            FragmentKt.setFragmentResult(this, "message_attachments_attachments", BundleKt.bundleOf(pair, new Pair("attachment_ids", attachmentIds)));
            // Sent only after setFragmentResult has run, so the acknowledgement always follows a
            // published result.
            this.sendAction(AttachmentsAction.ResultSet.instance);
        } else if (event instanceof MessageAttachmentsAction.SetIntentActionResult) {
            NavigationAction navigationAction = ((MessageAttachmentsAction.SetIntentActionResult) event).intentAction;
            // The intent action is stored under intent_action with the result key
            // message_attachments_intent_action, and is acknowledged next in the same way.
            FragmentKt.setFragmentResult(this, "message_attachments_intent_action", BundleKt.bundleOf(new Pair("intent_action", navigationAction)));
            this.sendAction(AttachmentsAction.IntentActionResultSet.instance);
        } else if (event.equals(MessageAttachmentsAction.AddIntentActionCallback.INSTANCE)) {
            // Reading FILTERS loads EventFilter before SHARED_FILTER is used. The getClass result
            // itself is discarded.
            EventFilter.FILTERS.getClass();
            EventFilter eventFilter = (EventFilter) EventFilter.Filters.SHARED_FILTER.getValue();
            MailDbCallbacks mailDbCallbacks = new MailDbCallbacks(6, this);
            PresenterDispatch.dispatchToPresenter(this, eventFilter, mailDbCallbacks);
        } else {
            // Reached by any MessageAttachmentsAction type not matched above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The first call builds the router through the lazy, and later calls return the same
        // object.
        return (AnalyticsScreen) this.presenterLazy.getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        // The injector receives this fragment. accountInfo and intentLauncher are read later
        // without null checks, so they must be filled by then.
        appComponent.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function turns a SavedStateHandle into the view model.
        // SelectedAttachmentsState in this package restores its selection from such a handle.
        return new SwitchFunction2(3, this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The screen reuses MainScreenBinding, and renderState hides the parts it does not use:
        // the card, the tabs, the group and the separator.
        return MainScreenBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Runs first so that the base class has finished its view setup before getBinding is used
        // below.
        super.onViewCreated(view, bundle);
        IntentResultHandler intentResultHandler = new IntentResultHandler(7, this);
        // Listens for results posted under attachment_outlook_intent_action, and the poster must
        // use the same key.
        FragmentKt.setFragmentResultListener(this, "attachment_outlook_intent_action", new ExtraIntentHandler(1, intentResultHandler));
        ViewHelpers.attachListener(this, this.stateHolder);
        RecyclerView recyclerView = ((MainScreenBinding) this.getBinding()).secondRecycler;
        // The insets become padding, and turning clipToPadding off lets rows scroll under that
        // padding instead of being cut off at it.
        ViewUtils.applyImeInsets(recyclerView);
        recyclerView.setClipToPadding(false);
        Context requireContext = this.requireContext();
        FolderRowMapper2 folderRowMapper2 = new FolderRowMapper2(3);
        recyclerView.setLayoutManager(new ExtraSpaceLinearLayoutManager(1, folderRowMapper2));
        // The view holder pool is set up for message attachments on the injected compute executor.
        // Its column count comes from an integer resource, so it can differ between device
        // configurations.
        ViewPool fileViewHolder = PresenterDispatch.obtainViewHolder(this, ContextType.MESSAGE_ATTACHMENT, accountInfo.computeExecutor, this.getResources().getInteger(R.integer.attachment_columns_number), ((MainScreenBinding) this.getBinding()).secondRecycler, R.layout.chain_file_view_holder);
        LoadHandler loadHandler = new LoadHandler(3, this);
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(fileViewHolder, loadHandler);
        // Stored before setAdapter so that later renderState and handleEvent calls can find it.
        this.adapter = attachmentAdapter;
        recyclerView.setAdapter(attachmentAdapter);
        ActionBarView actionBarView = ((MainScreenBinding) this.getBinding()).actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        actionBarView.setNavigationButtonClickListener(new ActionBarModeSender(this, actionBarView));
        actionBarView.setPopupMenuItemClickedListener(new StatementBinder(3, this));
        MainScreenBinding mainScreenBinding = (MainScreenBinding) this.getBinding();
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 0);
        // The secondary button is the header select button, and renderState controls whether it is
        // visible and enabled.
        mainScreenBinding.secondaryButton.setOnClickListener(clickDispatcher);
    }

    @Override
    public final void renderState(ViewState viewState) {
        // Unchecked cast: every state this fragment receives must be a
        // MessageAttachmentsViewState.
        MessageAttachmentsViewState messageAttachmentsViewState = (MessageAttachmentsViewState) viewState;
        MainScreenBinding mainScreenBinding = (MainScreenBinding) this.getBinding();
        ActionBarState actionBarState = messageAttachmentsViewState.actionBarMode;
        // Action bar decorations are empty by default, and select mode adds a single
        // SpacingDecoration.
        List list = EmptyList.INSTANCE;
        if (actionBarState instanceof ActionBarState.SelectState) {
            List listBuilder = CollectionsKt.createListBuilder();
            listBuilder.add(new SpacingDecoration(3));
            list = CollectionsKt.build(listBuilder);
        }
        ActionBarStyler.applyState(mainScreenBinding.actionBar, actionBarState, list);
        // The content layout is made visible on every render, whatever the state holds.
        mainScreenBinding.contentLayout.setVisibility(View.VISIBLE);
        View view = ((MainScreenBinding) this.getBinding()).contentLayout;
        // Default mode uses the settings drawable as background, while any other mode, such as
        // select, uses the plain background color.
        if (actionBarState instanceof ActionBarState.DefaultState) {
            view.setBackground(this.requireContext().getDrawable(R.drawable.chain_settings_background));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.background));
        }
        // Visibility and enabled state come from separate flags, so the button can be shown but
        // disabled.
        boolean z = messageAttachmentsViewState.isHeaderSelectVisible;
        View secondaryButton = mainScreenBinding.secondaryButton;
        if (z) {
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        secondaryButton.setEnabled(messageAttachmentsViewState.isHeaderSelectEnabled);
        AppCompatButton appCompatButton2 = mainScreenBinding.primaryButton;
        // The primary button is reset on every render to a fixed download label with no icons and
        // no clicks.
        appCompatButton2.setText(R.string.attachment_dialog_download);
        appCompatButton2.setCompoundDrawablesRelative(null, null, null, null);
        appCompatButton2.setClickable(false);
        appCompatButton2.setEnabled(true);
        mainScreenBinding.loadingView.setVisible(messageAttachmentsViewState.isLoadingShown);
        // If the view is not yet created, the adapter is null and the list is skipped. The next
        // render after onViewCreated supplies it.
        AttachmentAdapter attachmentAdapter = this.adapter;
        if (attachmentAdapter != null) {
            attachmentAdapter.submitList(messageAttachmentsViewState.attachmentList);
        }
        mainScreenBinding.cardBinding.root.setVisibility(View.GONE);
        View view2 = mainScreenBinding.scrollView;
        // A non-null empty-text resource id shows the scroll view with that text in titleText, and
        // null hides the scroll view.
        Integer num = messageAttachmentsViewState.emptyTextResourceId;
        if (num != null) {
            view2.setVisibility(View.VISIBLE);
            int intValue = num.intValue();
            mainScreenBinding.titleText.setText(intValue);
        } else {
            view2.setVisibility(View.GONE);
        }
        // The tabs are hidden, and each tab view is also disabled. Null tabs and views are
        // skipped.
        TabLayout tabLayout = mainScreenBinding.tabLayout;
        tabLayout.setVisibility(View.GONE);
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                if (tabView != null) {
                    tabView.setEnabled(false);
                }
            }
        }
        // The group and separator belong to the shared layout and stay hidden on this screen.
        mainScreenBinding.group.setVisibility(View.GONE);
        mainScreenBinding.separator.setVisibility(View.GONE);
    }
}
