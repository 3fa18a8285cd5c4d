/*
 * RecyclerView list adapter that shows ActionableAttachmentItem rows in
 * ActionableMessageAttachmentView views taken from a ViewPool, and turns taps into
 * AttachmentAction events for one callback. AttachmentDiffCallback compares each new list against
 * the old one and gives each changed row a FullAttachmentState payload. The payload bind then
 * pushes only the changed values, with animation, instead of rebinding the whole row. The click
 * and long-click listeners hold this adapter and read actionListener from it when they fire.
 */
package app.attachment.ui;

import android.dispatch.ActionFunction;
import app.attachment5.ActionableAttachmentItem;
import app.attachment5.AttachmentState;
import app.binding.ActionableMessageAttachmentBinding2;
import app.filetype.FileType;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.model2.DeltaValue;
import app.format2.FormattedText;
import app.viewpool.ViewPool;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;
import app.binding.ActionableMessageAttachmentBinding;

public final class AttachmentAdapter extends ListAdapter {
    /**
     * Shared by every listener that the binds create, so it receives all actions from all rows.
     */
    public final Function1<AttachmentAction, Unit> actionListener;
    public final ViewPool viewFactory;

    public AttachmentAdapter(ViewPool viewPool, Function1<? super AttachmentAction, Unit> function1) {
        // The diff callback decides which rows are the same attachment and what payload a changed
        // row gets.
        super(new AttachmentDiffCallback());
        this.viewFactory = viewPool;
        // The cast only drops the wildcard. The callback is only ever invoked with
        // AttachmentAction values.
        this.actionListener = (Function1<AttachmentAction, Unit>) function1;
        // Stops RecyclerView from restoring saved scroll state until the adapter has at least one
        // item.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e_2, int i) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) e_2;
        ActionableAttachmentItem actionableAttachmentItem = (ActionableAttachmentItem) getItem(i);
        ActionableMessageAttachmentBinding2 actionableMessageAttachmentBinding = attachmentViewHolder.binding;
        ActionableMessageAttachmentView actionableMessageAttachmentView = actionableMessageAttachmentBinding.rootView1;
        actionableMessageAttachmentView.setTitle(actionableAttachmentItem.name);
        actionableMessageAttachmentView.setSelectedState(actionableAttachmentItem.isSelected, false);
        actionableMessageAttachmentView.setDisplayFileFormat(actionableAttachmentItem.getFileFormatOrDefault());
        actionableMessageAttachmentView.setFileFormat(actionableAttachmentItem.fileFormat);
        // Preview id, type icon and attachment state come from the item's derived getters, the
        // same ones the diff callback compares.
        actionableMessageAttachmentView.setPreviewFileId(actionableAttachmentItem.getVisiblePreviewFileId());
        actionableMessageAttachmentView.setSize(actionableAttachmentItem.size);
        actionableMessageAttachmentView.animateSelection(actionableAttachmentItem.isSelectModeOn, false);
        actionableMessageAttachmentView.setTypeIcon(actionableAttachmentItem.getHintIconResId(), false);
        actionableMessageAttachmentView.bindAttachmentState(actionableAttachmentItem.resolveState(), false);
        actionableMessageAttachmentView.setMalicious(actionableAttachmentItem.isMalicious);
        // The view holder is captured so the click reads the view's download state at tap time,
        // not at bind time.
        AttachmentClickListener attachmentClickListener = new AttachmentClickListener(this, actionableAttachmentItem, attachmentViewHolder);
        View view = attachmentViewHolder.itemView;
        view.setOnClickListener(attachmentClickListener);
        view.setOnLongClickListener(new AttachmentLongClickListener(this, actionableAttachmentItem));
        actionableMessageAttachmentBinding.rootView1.setOnActionClickListener(new ActionFunction(1, this, actionableAttachmentItem));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e_2, int i, List list) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) e_2;
        if (list.isEmpty()) {
            onBindViewHolder(attachmentViewHolder, i);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AttachmentUiState attachmentUiState = (AttachmentUiState) it.next();
            ActionableMessageAttachmentView actionableMessageAttachmentView = attachmentViewHolder.binding.rootView1;
            // DownloadStateChange updates only the download state and leaves the listeners as they
            // were.
            if (attachmentUiState instanceof AttachmentUiState.DownloadStateChange) {
                DeltaValue deltaValue = ((AttachmentUiState.DownloadStateChange) attachmentUiState).downloadState;
                if (deltaValue.isChanged) {
                    actionableMessageAttachmentView.bindAttachmentState((AttachmentState) deltaValue.value, true);
                    Unit unit = Unit.INSTANCE;
                }
            } else if (!(attachmentUiState instanceof AttachmentUiState.FullAttachmentState)) {
                throw new NoWhenBranchMatchedException();
            } else {
                AttachmentUiState.FullAttachmentState fullAttachmentState = (AttachmentUiState.FullAttachmentState) attachmentUiState;
                DeltaValue deltaValue2 = fullAttachmentState.isMalicious;
                if (deltaValue2.isChanged) {
                    actionableMessageAttachmentView.setMalicious((Boolean) deltaValue2.value);
                    Unit unit2 = Unit.INSTANCE;
                }
                DeltaValue deltaValue3 = fullAttachmentState.name;
                if (deltaValue3.isChanged) {
                    actionableMessageAttachmentView.setTitle((FormattedText) deltaValue3.value);
                    Unit unit3 = Unit.INSTANCE;
                }
                DeltaValue deltaValue4 = fullAttachmentState.size;
                if (deltaValue4.isChanged) {
                    // The boxed Long is handed to the view as it is, null included.
                    Long l = (Long) deltaValue4.value;
                    actionableMessageAttachmentView.setSize(l);
                    Unit unit4 = Unit.INSTANCE;
                }
                DeltaValue deltaValue5 = fullAttachmentState.fileFormat;
                if (deltaValue5.isChanged) {
                    actionableMessageAttachmentView.setFileFormat((FileType) deltaValue5.value);
                    Unit unit5 = Unit.INSTANCE;
                }
                DeltaValue deltaValue6 = fullAttachmentState.displayFileFormat;
                if (deltaValue6.isChanged) {
                    actionableMessageAttachmentView.setDisplayFileFormat((FileType) deltaValue6.value);
                    Unit unit6 = Unit.INSTANCE;
                }
                DeltaValue deltaValue7 = fullAttachmentState.displayPreviewFileId;
                if (deltaValue7.isChanged) {
                    actionableMessageAttachmentView.setPreviewFileId((Long) deltaValue7.value);
                    Unit unit7 = Unit.INSTANCE;
                }
                DeltaValue deltaValue8 = fullAttachmentState.placeholderResourceId;
                if (deltaValue8.isChanged) {
                    actionableMessageAttachmentView.setTypeIcon((Integer) deltaValue8.value, true);
                    Unit unit8 = Unit.INSTANCE;
                }
                // The diff callback always marks downloadState as changed, so every full payload
                // rebinds it.
                DeltaValue deltaValue9 = fullAttachmentState.downloadState;
                if (deltaValue9.isChanged) {
                    actionableMessageAttachmentView.bindAttachmentState((AttachmentState) deltaValue9.value, true);
                    Unit unit9 = Unit.INSTANCE;
                }
                DeltaValue deltaValue10 = fullAttachmentState.isSelectModeOn;
                if (deltaValue10.isChanged) {
                    actionableMessageAttachmentView.animateSelection((Boolean) deltaValue10.value, true);
                    Unit unit10 = Unit.INSTANCE;
                }
                DeltaValue deltaValue11 = fullAttachmentState.isSelected;
                if (deltaValue11.isChanged) {
                    actionableMessageAttachmentView.setSelectedState((Boolean) deltaValue11.value, true);
                    Unit unit11 = Unit.INSTANCE;
                }
            }
            // After a full payload, the click and long-click listeners are rebuilt from the
            // payload, so taps report its values. The action button instead gets the current item
            // at position i.
            if (attachmentUiState instanceof AttachmentUiState.FullAttachmentState) {
                FullClickListener fullClickListener = new FullClickListener(this, attachmentUiState, attachmentViewHolder);
                View view = attachmentViewHolder.itemView;
                view.setOnClickListener(fullClickListener);
                view.setOnLongClickListener(new FullLongClickListener(this, attachmentUiState));
                actionableMessageAttachmentView.setOnActionClickListener(new ActionFunction(1, this, (ActionableAttachmentItem) getItem(i)));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is ignored. Every row is the same view kind, taken from the pool
        // and cast to ActionableMessageAttachmentView.
        ActionableMessageAttachmentView actionableMessageAttachmentView = (ActionableMessageAttachmentView) this.viewFactory.obtainView();
        return new AttachmentViewHolder(new ActionableMessageAttachmentBinding2(actionableMessageAttachmentView, actionableMessageAttachmentView));
    }
}
