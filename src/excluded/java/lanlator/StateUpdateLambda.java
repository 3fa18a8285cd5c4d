/*
 * Applies one emitted value to a view model, with kind choosing both the cast of the captured
 * BaseViewModel and the work done. Kind 0 takes a Lanlator and rewrites the forwarding list state
 * through ForwardingLambda kind 0. Kind 1 takes an AttachmentsUpdate and either ends pick mode,
 * reloads, or prunes the selection, reapplies the items and rearms the expiry timer. Any other
 * kind refreshes a FilterEditViewModel. Every branch returns Unit.INSTANCE, and a kind that does
 * not match the view model's class makes the cast throw ClassCastException.
 */
package lanlator;

import androidx.lifecycle.E_2;
import androidx.lifecycle.b0_2;

import app.async.Clock;
import app.attachment4.AttachmentIdentifier;
import app.attachment4.AttachmentsUpdate;
import app.attachments3.AttachmentListViewModel;
import app.attachments3.AttachmentSelection;
import app.attachments3.ExpiryTimerBlock;
import app.attachments3.LoadAttachmentsBlock;
import app.attachments3.MessageAttachmentsAction;
import app.collections.CapacityUtil;
import app.collections.CollectionUtils;
import app.collections.IterableWrapper;
import app.common.Unit;
import app.coroutine.BackgroundJob;
import app.coroutine.BuildersKt;
import app.database.FilterLambda;
import app.database.MappingLambda;
import app.forwarding.Forwarding;
import app.forwarding.Lanlator;
import app.functions.Function1;
import app.livedata.LiveDataUtils;
import settings3.FilterEditViewModel;
import ui.base.BaseViewModel;
import app.sequences.SequenceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class StateUpdateLambda implements Function1<Object, Object> {
    public final int kind;
    public final BaseViewModel viewModel;

    public StateUpdateLambda(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                Lanlator lanlator = (Lanlator) argument;
                BaseViewModel listViewModel = (SettingsForwardingListViewModel) viewModel;
                E_2 state = listViewModel.state;
                List<Forwarding> items = lanlator.items;
                // Each lanlator emission rebuilds the list from its items through
                // ForwardingLambda kind 0.
                LiveDataUtils.update(state, new ForwardingLambda(0, items, listViewModel));
                return Unit.INSTANCE;
            }
            case 1: {
                AttachmentsUpdate update = (AttachmentsUpdate) argument;
                List attachments = update.attachments;
                boolean empty = attachments.isEmpty();
                int changed = 0;
                AttachmentListViewModel attachmentViewModel = (AttachmentListViewModel) viewModel;
                // An empty update has nothing to show: in pick mode the current selected
                // identifiers go back with messageId as a ReturnSelection, otherwise
                // LoadAttachmentsBlock is launched with false.
                if (empty) {
                    if (attachmentViewModel.isPickMode) {
                        Set<AttachmentIdentifier> selected = attachmentViewModel.getSelectedIdentifiers();
                        long messageId = attachmentViewModel.messageId;
                        MessageAttachmentsAction.ReturnSelection event = new MessageAttachmentsAction.ReturnSelection(messageId, selected);
                        attachmentViewModel.events.i(event);
                    } else {
                        BuildersKt.launch(b0_2.a(attachmentViewModel), null, null, new LoadAttachmentsBlock(attachmentViewModel, false, null), 3);
                    }
                } else {
                    if (attachmentViewModel.hasSelection()) {
                        // Drop selected ids whose attachments are no longer present
                        AttachmentSelection selection = attachmentViewModel.getSelection();
                        int capacity = CapacityUtil.collectionSizeOrDefault(attachments, 10);
                        ArrayList ids = new ArrayList<>(capacity);
                        Iterator iterator = attachments.iterator();
                        while (iterator.hasNext()) {
                            ids.add(Long.valueOf(((Attachment) iterator.next()).id));
                        }
                        Set idSet = CollectionUtils.toSet(ids);
                        // Removing through the iterator lets selectedIds shrink while it is
                        // walked, and changed makes notifyChanged fire at most once and only if
                        // something was dropped. Example: selected {4, 7} against attachments 4
                        // and 9 removes 7 and notifies.
                        Iterator<Long> selectedIterator = selection.selectedIds.iterator();
                        while (selectedIterator.hasNext()) {
                            Long selectedId = selectedIterator.next();
                            if (!idSet.contains(selectedId)) {
                                selectedIterator.remove();
                                changed = 1;
                            }
                        }
                        if (changed != 0) {
                            selection.notifyChanged();
                        }
                    }
                    AttachmentListViewModel.applyItems(attachmentViewModel, attachmentViewModel.buildItems(update.info, attachments));
                    // The old expiry timer is cancelled and cleared on every non-empty update, so
                    // a new one replaces it rather than running beside it.
                    BackgroundJob expiryJob = attachmentViewModel.expiryJob;
                    if (expiryJob != null) {
                        expiryJob.cancel(null);
                    }
                    attachmentViewModel.expiryJob = null;
                    // nearest is the least value left after MappingLambda(3) and FilterLambda(2)
                    // run over the attachments; when none remain it is null and no timer starts.
                    Number nearest = (Long) SequenceUtils.minOrNull(SequenceUtils.filter(SequenceUtils.filterBy(new IterableWrapper(attachments), new MappingLambda(3)), new FilterLambda(2)));
                    if (nearest != null) {
                        long delay = nearest.longValue() - Clock.now();
                        // Only a future time arms the timer. Example: nearest 5000 with
                        // Clock.now() at 4200 launches ExpiryTimerBlock with 800; nearest 4000
                        // gives -200 and no timer.
                        if (delay > 0L) {
                            attachmentViewModel.expiryJob = BuildersKt.launch(b0_2.a(attachmentViewModel), null, null, new ExpiryTimerBlock(delay, attachmentViewModel, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 ends here, and the argument is ignored.
            default: {
                ((FilterEditViewModel) viewModel).refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
