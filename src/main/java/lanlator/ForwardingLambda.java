/*
 * Two function bodies share one class, with $lambdaKind choosing between them and the two captured
 * fields read differently in each. Kind 0 reads $capturedVar1 as a list of Forwarding and maps a
 * view state to one whose rows are one per forwarding followed by fixed buttons; the row ids it
 * assigns are the ones SettingsForwardingListViewModel.onAction dispatches on. Any other kind
 * reads $capturedVar1 as an AttachmentListViewModel and $capturedVar2 as an id set, unboxes a
 * result, and either hands a merged list to attachmentPreparer or clears loading and reports the
 * failure.
 */
package lanlator;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.attachments3.AttachmentIdSelector;
import app.attachments3.AttachmentListViewModel;
import app.attachments3.MessageAttachmentsAction;
import app.attachments3.MessageAttachmentsViewState;
import kotlin.sequences.SequencesKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import app.database.MessageFolderQuery3;
import app.errors.SilentException;
import app.format2.FormattedText;
import app.forwarding.Forwarding;
import kotlin.jvm.functions.Function1;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

// Lambda bodies for the forwarding list state and the attachment list reload
public final class ForwardingLambda implements Function1<Object, Object> {
    public final int $lambdaKind;
    public final Object $capturedVar1;
    public final Object $capturedVar2;

    public ForwardingLambda(int lambdaKind, Object capturedVar1, Object capturedVar2) {
        this.$lambdaKind = lambdaKind;
        this.$capturedVar1 = capturedVar1;
        this.$capturedVar2 = capturedVar2;
    }

    @Override
    public final Object invoke(Object argument) {
        switch ($lambdaKind) {
            case 0: {
                SettingsForwardingListViewState state = (SettingsForwardingListViewState) argument;
                java.util.List builder = CollectionsKt.createListBuilder();
                List list = (List) this.$capturedVar1;
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index becomes negative only if it wraps past Integer.MAX_VALUE, and the loop
                    // throws then rather than emit negative row ids that would collide with the
                    // fixed button ids.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Forwarding forwarding = (Forwarding) next;
                    // The row id is the forwarding's position in items, which onAction later uses
                    // as an index; the second text is picked by isConfirmed.
                    builder.add(new ListItem.Setting(index, null, new FormattedText.PlainText(forwarding.email),
                            new FormattedText.ResourceIdText(forwarding.isConfirmed ? 2131887222 : 2131887235), null, Integer.valueOf(2131230980),
                            null, null, null, false, 3842));
                    index = nextIndex;
                }
                // The add button with id -1 always follows the rows. An empty list then gets a
                // description with id -3, otherwise a spacer -4 and a red button -2. Example: two
                // forwardings give ids 0, 1, -1, -4, -2.
                builder.add(new ListItem.Button(-1L, new FormattedText.ResourceIdText(2131887212), true, ButtonStyle.ADD, 66));
                if (list.isEmpty()) {
                    builder.add(new ListItem.Description(-3L, false, new FormattedText.ResourceIdText(2131887223), null, false, 50));
                } else {
                    builder.add(new ListItem.Space2(-4L, 2131166693, 2));
                    FormattedText.ResourceIdText removeAllTitle = new FormattedText.ResourceIdText(2131887227);
                    ButtonStyle style = ButtonStyle.RED;
                    builder.add(new ListItem.Button(-2L, removeAllTitle, true, style, 66));
                }
                // Mask 2 keeps isLoadingShown from the incoming state and replaces only the rows,
                // so the false passed here is not used.
                return SettingsForwardingListViewState.copy(state, CollectionsKt.build(builder), false, 2);
            }
            default: {
                AttachmentListViewModel viewModel = (AttachmentListViewModel) this.$capturedVar1;
                Set ids = (Set) this.$capturedVar2;
                // throwOnFailure rethrows a boxed failure, so a failed load reaches the catch
                // block below, as does anything thrown while merging or starting prepare.
                Object result = ResultBoxingKt.unboxResult(argument);
                try {
                    ResultKt.throwOnFailure(result);
                    List allAttachments = (List) result;
                    List<Attachment> filtered = viewModel.filterAttachmentsByIds(ids);
                    // What AttachmentIdSelector yields for the attachments filtered by ids, with
                    // nulls dropped, comes first and allAttachments follows; distinct keeps each
                    // first occurrence, so [a, b] and [b, c] give [a, b, c].
                    Sequence combined = SequencesKt.flatten((Sequence) SequencesKt.sequenceOf(new Sequence[]{SequencesKt.mapNotNull(CollectionsKt.asSequence(filtered), AttachmentIdSelector.INSTANCE),
                            CollectionsKt.asSequence(allAttachments)}));
                    Iterator iterator = SequencesKt.distinct(combined).iterator();
                    List result2;
                    if (!iterator.hasNext()) {
                        result2 = EmptyList.INSTANCE;
                    } else {
                        Object first = iterator.next();
                        if (!iterator.hasNext()) {
                            result2 = Collections.singletonList(first);
                        } else {
                            ArrayList collected = new ArrayList<>();
                            collected.add(first);
                            while (iterator.hasNext()) {
                                collected.add(iterator.next());
                            }
                            result2 = collected;
                        }
                    }
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    MessageFolderQuery3 callback = new MessageFolderQuery3(4, viewModel);
                    // The merged list is prepared in the view model's scope with
                    // MessageFolderQuery3 kind 4 as the callback.
                    viewModel.attachmentPreparer.prepare(scope, result2, callback);
                } catch (Throwable e) {
                    // On failure isLoading is cleared and an existing state is copied with mask
                    // 65407; a null state is left as it is.
                    viewModel.isLoading = false;
                    MutableLiveData state = viewModel.stateLiveData;
                    Object current = state.getValue();
                    if (current != null) {
                        state.setValue(MessageAttachmentsViewState.copy((MessageAttachmentsViewState) current, null, false, false, false, null, null, 65407));
                    }
                    // A SilentException skips the ShowGeneralError event; every other Throwable
                    // emits it.
                    if (!(e instanceof SilentException)) {
                        MessageAttachmentsAction.ShowGeneralError event = MessageAttachmentsAction.ShowGeneralError.INSTANCE;
                        viewModel.events.i(event);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
