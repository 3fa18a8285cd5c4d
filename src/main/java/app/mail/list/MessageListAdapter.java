/*
 * Drives a RecyclerView list of message rows. Lists go into a ListDiffer that diffs on the compute
 * executor, and its AdapterListUpdateCallback turns the results into adapter notifications. Rows
 * are then bound either in full from a MessageItem or partially from MessageItemPayload entries
 * whose DeltaValues mark which fields changed. Every bind installs click, long-click, select,
 * thread and favorite listeners that route to the callbacks injected in the constructor. The full
 * bind first cancels jobs and blanks content left from the row's previous item.
 */
package app.mail.list;

import app.binding.MessageItemPairBinding;
import app.binding.MessageItemViewBinding;

import listdiffer.ListDiffer;

import kotlinx.coroutines.Job;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.format2.TimeFormatter;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.calrarex.mail.presentation.view.AttachmentPreviewView;
import net.calrarex.mail.presentation.view.ThreadCounterView;
import net.calrarex.mail.presentation.view.message.MessageItemView;

import app.filetype.MessageItem;
import app.model2.ApplicationLanguage;
import app.model2.DeltaValue;
import app.messagelist.ExtraIntentHandler;
import app.messagelist.OrientationLockSupplier;
import app.messagelist.ReactiveActionHandler;
import app.messagelist.LongBoolEventEmitter;
import app.messagelist.LongBoolEventEmitter2;
import app.messagelist.ConditionalDispatcher;
import app.presentation.ui.ActionFunction;
import app.presentation.bind.BoundAction;
import app.format2.FormattedText;
import androidx.viewbinding.ViewBinding;
import app.viewpool.BindingRecyclerAdapter;
import app.viewpool.ViewPool;
import app.concurrent.DispatcherSet;
import language.LanguageManager;
import app.message.read.MapDiffFunction;

public final class MessageListAdapter extends BindingRecyclerAdapter {

    public final ExtraIntentHandler attachmentClickListener;
    /**
     * Receives the message id and selection state when a row is tapped; both click listener types
     * call it.
     */
    public final LongBoolEventEmitter clickEmitter;
    public final ConditionalDispatcher conditionalDispatcher;
    /**
     * Receives the message id and selection state on a long press, from both long-click listener
     * types.
     */
    public final LongBoolEventEmitter2 longClickEmitter;
    /**
     * Invoked each time a row view is attached to the window.
     */
    public final OrientationLockSupplier orientationLockSupplier;
    /**
     * Holds the current list. getItemCount and both bind paths read its currentList, so counts and
     * positions follow the list it last applied.
     */
    public final ListDiffer<MessageItem> items;
    public final ListDiffer<MessageItem> differ;
    /**
     * Called with a message id and a thread id when a row's thread control is tapped, by both
     * ThreadOpenTask and ThreadClickTask.
     */
    public final MapDiffFunction threadCounter;
    /**
     * Its locale state supplies the ApplicationLanguage used to format each row's date.
     */
    public final LanguageManager accountProvider;
    public final ReactiveActionHandler reactiveActionHandler;

    public MessageListAdapter(
            ViewPool viewPool,
            DispatcherSet dispatcherSet,
            LanguageManager languageManager,
            LongBoolEventEmitter longBoolEventEmitter,
            ConditionalDispatcher conditionalDispatcher,
            LongBoolEventEmitter2 longBoolEventEmitter2,
            MapDiffFunction mapDiffFunction,
            ExtraIntentHandler attachmentClickListener2,
            ReactiveActionHandler reactiveActionHandler2,
            OrientationLockSupplier orientationLockSupplier2
    ) {
        super(viewPool);
        this.accountProvider = languageManager;
        this.clickEmitter = longBoolEventEmitter;
        this.conditionalDispatcher = conditionalDispatcher;
        this.longClickEmitter = longBoolEventEmitter2;
        this.threadCounter = mapDiffFunction;
        this.attachmentClickListener = attachmentClickListener2;
        this.reactiveActionHandler = reactiveActionHandler2;
        this.onActionRequested = reactiveActionHandler2;
        this.orientationLockSupplier = orientationLockSupplier2;
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        MessageItemDiffCallback diffCallback = new MessageItemDiffCallback();
        // Diffing runs on the compute executor taken from the dispatcher set, so list comparison
        // happens off the thread that submits lists.
        Executor executor = dispatcherSet.computeExecutor;
        // Fall back to the shared diff executor when none is configured.
        // Created at most once under the lock, so every adapter taking this path shares
        // one two-thread pool.
        AsyncDifferConfig differConfig = new AsyncDifferConfig.Builder<>(diffCallback).setBackgroundThreadExecutor(executor).build();
        this.items = new ListDiffer<>(updateCallback, differConfig);
        // The fragment submits lists through the same differ under this name.
        this.differ = this.items;
        // PREVENT_WHEN_EMPTY delays restoring saved scroll state until the adapter has at least
        // one item, so a restore does not land on an empty list before the first list arrives.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewBinding viewBinding) {
        // The cast expects the pair binding that bindView produces; any other binding type throws
        // ClassCastException.
        MessageItemPairBinding pairBinding = (MessageItemPairBinding) viewBinding;
        return new MessageItemViewHolder(pairBinding);
    }

    @Override
    public final ViewBinding bindView(View view) {
        // One MessageItemView fills both slots of the pair.
        MessageItemView itemView = (MessageItemView) view;
        // The same MessageItemView object becomes both halves of the pair, so binding.second in
        // the bind methods is the row view itself.
        return new MessageItemPairBinding(itemView, itemView);
    }

    @Override
    public final int getItemCount() {
        // The count comes from the differ's current list, which is the same list onBindViewHolder
        // indexes by position.
        return this.items.currentList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        MessageItemViewHolder holder = (MessageItemViewHolder) viewHolder;
        MessageItem item = this.items.currentList.get(pos);
        // The language is read once per full bind, so a later locale change reaches a row's date
        // only when that row is bound again.
        ApplicationLanguage language = this.accountProvider.getLocaleState().getValue();
        MessageItemPairBinding binding = holder.binding;
        MessageItemView messageItemView = binding.second;
        // A recycled view may still have a job running for its previous item. This job is
        // cancelled and textData cleared before the new item's text is bound.
        Job briefJob = messageItemView.briefJob;
        if (briefJob != null) {
            briefJob.cancel(null);
        }
        messageItemView.textData = null;
        // The pending folder job from the previous item is cancelled in the same way, and
        // folderText is cleared.
        Job folderJob = messageItemView.pendingFolderJob;
        if (folderJob != null) {
            folderJob.cancel(null);
        }
        messageItemView.folderText = null;
        // Attachments are re-enabled for every new item, whatever the previous item left.
        messageItemView.attachmentsEnabled = true;
        MessageItemViewBinding msgBinding = messageItemView.binding;
        if (msgBinding == null) {
            msgBinding = null;
        }

        // Avatar, texts and the thread counter are blanked before the item is applied, since a
        // recycled view may still show another message.
        msgBinding.avatarView.reset();
        msgBinding.peerText.setText("");
        msgBinding.subjectText.setText("");
        msgBinding.snippetText.setText("");
        ThreadCounterView threadCounterView = msgBinding.threadCounter;
        // A count of 0 with GONE leaves no counter visible until setThreadCount runs further on.
        threadCounterView.setCount(0);
        // View.GONE, so the counter takes no space.
        threadCounterView.setVisibility(View.GONE);
        AttachmentPreviewView attachmentPreviewView = msgBinding.attachmentPreview1;
        // View.INVISIBLE, so the previews stay laid out but hidden.
        attachmentPreviewView.setVisibility(View.INVISIBLE);
        // Each preview is hidden and its file id cleared, so no preview keeps the previous item's
        // attachment.
        attachmentPreviewView.setPreviewFileId(null);
        AttachmentPreviewView attachmentPreviewView2 = msgBinding.attachmentPreview2;
        attachmentPreviewView2.setVisibility(View.INVISIBLE);
        attachmentPreviewView2.setPreviewFileId(null);
        AttachmentPreviewView attachmentPreviewView3 = msgBinding.attachmentPreview3;
        attachmentPreviewView3.setVisibility(View.INVISIBLE);
        attachmentPreviewView3.setPreviewFileId(null);
        AppCompatTextView appCompatTextView = msgBinding.moreAttachmentsText;
        appCompatTextView.setVisibility(View.INVISIBLE);
        appCompatTextView.setText("");
        // The style always comes from all four flags together: unseen, unread, marked and
        // malicious.
        messageItemView.applyItemStyle(item.isUnseen, item.isUnread, item.isMarked, item.isMalicious);
        // On this full bind, the setters receive false as their second argument; the payload path
        // passes true for most of them.
        messageItemView.updateCountBadge(item.isReplied, false);
        messageItemView.updateLabelBadge(item.isForwarded, false);
        messageItemView.setSubjectVisibility(item.folderNameIsVisible, false);
        // The compact date is formatted from lastActionTimestamp with the language read at the
        // start of this bind.
        FormattedText date = TimeFormatter.formatCompact(item.lastActionTimestamp, language);
        messageItemView.setDate(date);
        messageItemView.setMarkedState(item.isMarked, false);
        messageItemView.setCheckedState(item.isSelected, false);
        messageItemView.setSelectionState(item.isSelectModeOn, false);
        messageItemView.setDateVisible(item.isOpenedVisible, false);
        Long threadId = item.threadMessageCount;
        // threadMessageCount is narrowed from Long to Integer, and a null count stays null instead
        // of becoming 0.
        messageItemView.setThreadCount(threadId != null ? Integer.valueOf((int) threadId.longValue()) : null, false);
        // Attachments show only for a count above zero: for example, 0 hides them and 3 shows
        // them.
        messageItemView.setAttachmentsVisible(item.attachmentCount > 0L, false);
        Set highlightTerms = (Set) item.highlightTermSet;
        // TextData bundles the message id, folder id, brief info and highlight terms into one
        // value; the payload path receives the same type in its textData delta.
        MessageItemView.TextData textData = new MessageItemView.TextData(item.messageId, item.folderId, item.briefInfo, highlightTerms);
        messageItemView.bindTextData(textData, false);
        // Listeners are recreated on each bind so that they capture this item. The click and
        // long-click listeners report isSelected as it was at this bind.
        holder.itemView.setOnClickListener(new MessageClickListener(this, item));
        holder.itemView.setOnLongClickListener(new MessageLongClickListener(this, item));
        // The select control's callback forwards the id it is called with, together with this
        // item's selection state, to conditionalDispatcher.
        messageItemView.setSelectClickListener(item.messageId, new ReadStateCallback(this, item));
        Number threadId2 = item.threadId;
        // A row without a threadId has null set as its thread listener instead of a
        // ThreadOpenTask.
        ThreadOpenTask threadOpenTask = threadId2 != null ? new ThreadOpenTask(this, item, threadId2.longValue()) : null;
        messageItemView.setOnThreadClickListener(threadOpenTask);
        // The same attachment handler is shared by every row.
        messageItemView.setOnAttachmentClickListener(this.attachmentClickListener);
        // A clickable favorite icon gets an ActionFunction of kind 3 bound to this adapter;
        // otherwise null is set for that message id.
        if (item.isFavoriteIconClickable) {
            messageItemView.setFavoriteIconClickListener(item.messageId, new ActionFunction(3, this));
        } else {
            messageItemView.setFavoriteIconClickListener(item.messageId, null);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos, List payloads) {
        MessageItemViewHolder holder = (MessageItemViewHolder) viewHolder;
        // An empty payload list means RecyclerView asks for a full bind, so the full path runs
        // with its reset steps; payload binds skip those resets.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, pos);
            return;
        }
        // Several payloads can arrive for one position, and each is applied in order. Entries that
        // are not MessageItemPayload are skipped.
        for (Object next : payloads) {
            if (next instanceof MessageItemPayload) {
                MessageItemPayload payload = (MessageItemPayload) next;
                ApplicationLanguage language = this.accountProvider.getLocaleState().getValue();
                MessageItemPairBinding binding = holder.binding;
                MessageItemView messageItemView = binding.second;
                // All four style deltas are read up front, because each applyItemStyle call passes
                // the value of every delta whether or not that delta changed.
                DeltaValue unseen = payload.isUnseen;
                DeltaValue malicious = payload.isMalicious;
                DeltaValue marked = payload.isMarked;
                DeltaValue unread = payload.isUnread;
                // If unseen and unread both changed, applyItemStyle runs twice with the same four
                // values, and a marked change adds a third call later on.
                if (unseen.isChanged) {
                    messageItemView.applyItemStyle((Boolean) unseen.value, (Boolean) unread.value, (Boolean) marked.value, (Boolean) malicious.value);
                    Unit unit = Unit.INSTANCE;
                }
                if (unread.isChanged) {
                    messageItemView.applyItemStyle(payload.isUnseen.value.booleanValue(), ((Boolean) unread.value).booleanValue(), (Boolean) marked.value, (Boolean) malicious.value);
                    Unit unit2 = Unit.INSTANCE;
                }
                DeltaValue replied = payload.isReplied;
                if (replied.isChanged) {
                    // The payload path passes true as the second argument here, where the full
                    // bind passes false.
                    messageItemView.updateCountBadge((Boolean) replied.value, true);
                    Unit unit3 = Unit.INSTANCE;
                }
                DeltaValue forwarded = payload.isForwarded;
                if (forwarded.isChanged) {
                    messageItemView.updateLabelBadge((Boolean) forwarded.value, true);
                    Unit unit4 = Unit.INSTANCE;
                }
                DeltaValue folderNameVisible = payload.folderNameIsVisible;
                if (folderNameVisible.isChanged) {
                    messageItemView.setSubjectVisibility((Boolean) folderNameVisible.value, true);
                    Unit unit5 = Unit.INSTANCE;
                }
                DeltaValue lastActionTimestamp = payload.lastActionTimestamp;
                if (lastActionTimestamp.isChanged) {
                    // The date is reformatted with the language current at this payload bind.
                    messageItemView.setDate(TimeFormatter.formatCompact((Long) lastActionTimestamp.value, language));
                    Unit unit6 = Unit.INSTANCE;
                }
                // A marked change reapplies the full style and then updates the marked state,
                // passing false as the second argument even on this partial path.
                if (marked.isChanged) {
                    Boolean bool = (Boolean) unseen.value;
                    messageItemView.applyItemStyle(bool, (Boolean) unread.value, (Boolean) marked.value, (Boolean) malicious.value);
                    messageItemView.setMarkedState((Boolean) marked.value, false);
                }
                DeltaValue selected = payload.isSelected;
                if (selected.isChanged) {
                    messageItemView.setCheckedState((Boolean) selected.value, true);
                    Unit unit7 = Unit.INSTANCE;
                }
                DeltaValue selectModeOn = payload.isSelectModeOn;
                if (selectModeOn.isChanged) {
                    messageItemView.setSelectionState((Boolean) selectModeOn.value, true);
                    Unit unit8 = Unit.INSTANCE;
                }
                DeltaValue openedVisible = payload.isOpenedVisible;
                if (openedVisible.isChanged) {
                    messageItemView.setDateVisible((Boolean) openedVisible.value, true);
                    Unit unit9 = Unit.INSTANCE;
                }
                DeltaValue threadMessageCountDelta = payload.threadMessageCount;
                if (threadMessageCountDelta.isChanged) {
                    Long threadMessageCount = (Long) threadMessageCountDelta.value;
                    // As in the full bind, the count is narrowed to Integer, and a null stays
                    // null.
                    messageItemView.setThreadCount(threadMessageCount != null ? Integer.valueOf((int) threadMessageCount.longValue()) : null, true);
                    Unit unit10 = Unit.INSTANCE;
                }
                DeltaValue attachmentCount = payload.attachmentCount;
                if (attachmentCount.isChanged) {
                    // The new count is unboxed: 0 hides the attachments and any positive count
                    // shows them.
                    messageItemView.setAttachmentsVisible((Long) attachmentCount.value > 0L, true);
                    Unit unit11 = Unit.INSTANCE;
                }
                DeltaValue textData = payload.textData;
                if (textData.isChanged) {
                    messageItemView.bindTextData((MessageItemView.TextData) textData.value, true);
                    Unit unit12 = Unit.INSTANCE;
                }
                // The click and long-click listeners are replaced on every payload, changed or
                // not, so a tap reports this payload's messageId and its selection value.
                MessageItemPayload item = (MessageItemPayload) next;
                holder.itemView.setOnClickListener(new MessageClickListener2(this, item));
                holder.itemView.setOnLongClickListener(new MessageLongClickListener2(this, item));
                // The select listener becomes a BoundAction of kind 1 bound to this adapter and
                // payload, where the full bind uses ReadStateCallback.
                messageItemView.setSelectClickListener(payload.messageId, new BoundAction(1, this, item));
                DeltaValue threadIdDelta = payload.threadId;
                // The thread listener is replaced only when threadId changed. A null new id sets
                // null as the listener.
                if (threadIdDelta.isChanged) {
                    Number newThreadId = (Long) threadIdDelta.value;
                    messageItemView.setOnThreadClickListener(newThreadId != null ? new ThreadClickTask(this, item, newThreadId.longValue()) : null);
                    Unit unit13 = Unit.INSTANCE;
                }
                DeltaValue favoriteIconClickable = payload.isFavoriteIconClickable;
                // The favorite listener is rebuilt only when clickability changed, using the same
                // kind 3 ActionFunction as the full bind.
                if (favoriteIconClickable.isChanged) {
                    if (((Boolean) favoriteIconClickable.value).booleanValue()) {
                        messageItemView.setFavoriteIconClickListener(payload.messageId, new ActionFunction(3, this));
                    } else {
                        messageItemView.setFavoriteIconClickListener(payload.messageId, null);
                    }
                    Unit unit14 = Unit.INSTANCE;
                }
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // This runs on every attach, including when a recycled row comes back on screen, so the
        // supplier is called many times over a scroll.
        this.orientationLockSupplier.invoke();
    }

    // reactiveActionHandler (the favorite-icon click, ReactiveActionHandler kind 0) under the name
    // the icon's listener (ActionFunction kind 3) calls.
    public final ReactiveActionHandler onActionRequested;
}
