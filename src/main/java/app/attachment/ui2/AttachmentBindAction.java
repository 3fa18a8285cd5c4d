/*
 * Receives the result of the presenter's brief observation and unwraps the loaded MessageBrief. It
 * finds the attachment this row refers to, either by id or by list position depending on the
 * item's AttachmentIdentity. It then pushes title, formats, preview, size, icon and download state
 * into the presenter's attachment view. The state comes from the presenter's current item
 * (malicious flag) and from the brief (downloaded file id, size limit, expiration). An expiration
 * countdown may be launched into the presenter's pendingJob. Last, it installs action, click and
 * long-click listeners that capture the found attachment.
 */
package app.attachment.ui2;
import app.common.ResultBoxingKt;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import app.async.Clock;
import app.attachment4.AttachmentBrief;
import app.attachment5.ActionableAttachmentIndexItem;
import app.attachment5.AttachmentIdentity;
import app.attachment5.AttachmentRef;
import app.attachment5.AttachmentState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;
import app.filetype.FileType;
import app.flow.chunk.BooleanUtils;
import app.format2.FormattedText;
import app.format2.TermHighlighter;
import kotlin.jvm.functions.Function1;
import app.mail.MessageBrief;
import app.ui.compat.MessageMapper;
import kotlin.jvm.optionals.OptionalsKt;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

public final class AttachmentBindAction implements Function1 {
    public final ActionableAttachmentIndexItem state;
    public final AttachmentPresenter presenter;

    public AttachmentBindAction(ActionableAttachmentIndexItem state,  AttachmentPresenter presenter) {
        this.state = state;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument is a boxed Kotlin Result. A failure skips all binding and is rethrown by
        // throwOnFailure at the end.
        Object value = ResultBoxingKt.unboxResult(result);
        if (!(value instanceof Result.Failure)) {
            Optional briefOpt = (Optional) value;
            // An empty Optional means no brief is available, and the view is left untouched.
            if (briefOpt.isEmpty()) {
                return Unit.INSTANCE;
            }
            MessageBrief briefData = (MessageBrief) OptionalsKt.getOrNull(briefOpt);
            // A brief without a regular attachment list is handled like a missing brief: nothing
            // is bound.
            List regularAttachments = briefData != null ? briefData.regularAttachmentBriefList : null;
            if (regularAttachments != null) {
                ActionableAttachmentIndexItem currentState = this.state;
                AttachmentIdentity attachmentIndex = currentState.attachmentIndex;
                AttachmentBrief found = null;
                // Identifiable items are matched by attachment id and Ordered items by index into
                // the list; any other subtype throws NoWhenBranchMatchedException.
                if (!(attachmentIndex instanceof AttachmentIdentity.Identifiable)) {
                    if (!(attachmentIndex instanceof AttachmentIdentity.Ordered)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // getOrNull yields null for an out-of-range index, so position 3 in a list of
                    // two briefs binds nothing. The long position is narrowed to int first.
                    found = (AttachmentBrief) CollectionsKt.getOrNull(regularAttachments, (int) ((AttachmentIdentity.Ordered) attachmentIndex).position);
                } else {
                    Iterator iterator = regularAttachments.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Linear search for the first brief whose id equals the item's id;
                            // found stays null when none matches.
                            if (((AttachmentBrief) next).attachmentId != ((AttachmentIdentity.Identifiable) currentState.attachmentIndex).attachmentId) {
                                continue;
                            }
                            found = (AttachmentBrief) next;
                            break;
                        }
                        break;
                    }
                }
                AttachmentBrief attachment = found;
                // Without a matching attachment the view keeps its previous content and listeners.
                if (attachment != null) {
                    AttachmentPresenter pr = this.presenter;
                    ActionableAccountAttachmentView attachmentView = pr.binding.second;

                    ActionableAttachmentIndexItem actionableAttachmentIndexItem = pr.state;
                    Long downloadFileId = attachment.downloadedFileId;
                    AttachmentState attachmentState;
                    // Download state is chosen in priority order. Malicious beats everything, then
                    // an already downloaded file gives Loaded, then exceeding the size limit gives
                    // NotAvailable. Only the remaining case becomes NotLoaded.
                    if (BooleanUtils.orFalse(actionableAttachmentIndexItem != null ? Boolean.valueOf(actionableAttachmentIndexItem.isMalicious) : null)) {
                        attachmentState = AttachmentState.NotAvailableState.INSTANCE;
                    } else {
                        if (downloadFileId != null) {
                            attachmentState = AttachmentState.LoadedState.INSTANCE;
                        } else {
                            if (MessageMapper.isOverSizeLimit(attachment)) {
                                attachmentState = AttachmentState.NotAvailableState.INSTANCE;
                            } else {
                                // When the brief has an expiration time, any earlier countdown is
                                // cancelled and a new one is launched for the remaining time. For
                                // example, expirationTime 10000 with Clock.now() 9000 launches
                                // with 1000, while a time already past launches nothing.
                                Number expirationTime = attachment.expirationTime;
                                if (expirationTime != null) {
                                    long expirationTimeValue = expirationTime.longValue();
                                    Job it = pr.pendingJob;
                                    if (it != null) {
                                        it.cancel((CancellationException) null);
                                    }
                                    long timeUntilExpiration = expirationTimeValue - Clock.now();
                                    if (timeUntilExpiration > 0L) {
                                        pr.pendingJob = BuildersKt.launch(pr.lifecycleOwner,
                                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                            new ExpirationUpdateCoroutine(timeUntilExpiration, pr, null));
                                    }
                                }
                                // The NotLoaded state carries the item's account id and a
                                // reference built from the item's message id and the found brief's
                                // attachment id.
                                long messageId = currentState.messageId;
                                long attachmentId = attachment.attachmentId;
                                AttachmentRef.MessageAttachmentId messageAttachmentId = new AttachmentRef.MessageAttachmentId(messageId, attachmentId);
                                long accountId = currentState.accountId;
                                attachmentState = new AttachmentState.NotLoadedState(accountId, messageAttachmentId);
                            }
                        }
                    }
                    Integer typeIconRes = null;
                    ActionableAttachmentIndexItem iconState = pr.state;
                    // A type icon resource is passed only for malicious attachments or for
                    // oversized ones never downloaded; otherwise null is passed.
                    if (BooleanUtils.orFalse(iconState != null ? Boolean.valueOf(iconState.isMalicious) : null) || (downloadFileId == null && MessageMapper.isOverSizeLimit(attachment))) {
                        typeIconRes = 2131231036;
                    }
                    FormattedText attachmentTitle;
                    // Without search terms the name is shown as plain text; with terms, the
                    // presenter's highlighter marks them within the name.
                    if (currentState.highlightTerms.isEmpty()) {
                        attachmentTitle = new FormattedText.PlainText(attachment.name);
                    } else {
                        TermHighlighter term = pr.textHighlighter;
                        if (term == null) {
                            term = null;
                        }
                        attachmentTitle = term.highlight(attachment.name, currentState.highlightTerms);
                    }
                    attachmentView.setTitle(attachmentTitle);
                    ActionableAttachmentIndexItem formatState = pr.state;
                    // The displayed format stays UNKNOWN for malicious attachments and for
                    // oversized, undownloaded ones. Otherwise it is looked up from the file name,
                    // falling back to UNKNOWN when the lookup yields null.
                    FileType displayFileFormat = FileType.UNKNOWN;
                    if (!BooleanUtils.orFalse(formatState != null ? Boolean.valueOf(formatState.isMalicious) : null)) {
                        FileType fileFormat = FileType.FileTypeLookup.forFileName(attachment.name);

                        if (downloadFileId != null  || !MessageMapper.isOverSizeLimit(attachment)) {
                            displayFileFormat = fileFormat;
                        }
                        if (displayFileFormat == null) {
                            displayFileFormat = FileType.UNKNOWN;
                        }
                    }
                    attachmentView.setDisplayFileFormat(displayFileFormat);
                    // The format derived from the name is set regardless of what the displayed
                    // format became.
                    attachmentView.setFileFormat(FileType.FileTypeLookup.forFileName(attachment.name));
                    ActionableAttachmentIndexItem previewState = pr.state;
                    // The preview id is withheld under the same rule as the icon and displayed
                    // format: malicious, or oversized and not downloaded.
                    attachmentView.setPreviewFileId(BooleanUtils.orFalse(previewState != null ? Boolean.valueOf(previewState.isMalicious) : null) ||  (MessageMapper.isOverSizeLimit(attachment) && downloadFileId == null) ? null : attachment.previewFileId);
                    attachmentView.setSize(attachment.size);
                    attachmentView.setTypeIcon(typeIconRes, true);
                    attachmentView.bindAttachmentState(attachmentState, true);

                    ActionableAccountAttachmentView actionableAccountAttachmentView = pr.binding.second;

                    // These listeners capture the found brief and this item. They are set only
                    // after a successful match, replacing the ones bind() cleared.
                    actionableAccountAttachmentView.setOnActionClickListener(new AttachmentActionClickAction(pr, attachment, currentState));
                    actionableAccountAttachmentView.setOnClickListener(new AttachmentClickListener(pr, attachment, currentState, actionableAccountAttachmentView));
                    actionableAccountAttachmentView.setOnLongClickListener(new AttachmentLongClickListener(pr, attachment, currentState));
                }
            }
        }
        // On success this is a no-op; on failure it throws the exception the Result carries.
        kotlin.ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
