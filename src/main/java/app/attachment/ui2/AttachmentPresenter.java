/*
 * View holder for an actionable attachment row. bind() resets the view if it now shows a different
 * attachment, stores the new item, clears the listeners and calls loadPreview(). bindPayload()
 * merges a DeltaValue payload into the stored item and reloads only for brief, malicious or
 * highlight changes. loadPreview() cancels earlier preview and expiration jobs and observes the
 * item's brief through previewLoader. AttachmentBindAction then fills the view and listeners when
 * a result arrives. The state field is shared with the listeners and the bind action, which read
 * it at call time.
 */
package app.attachment.ui2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import app.binding.ActionableAccountAttachmentBinding2;
import kotlin.NoWhenBranchMatchedException;
import app.database.StatementBinder;
import app.di.AppInjector;
import kotlin.jvm.internal.Intrinsics;
import app.format2.FormattedText;
import app.format2.TermHighlighter;
import app.attachment5.ActionableAttachmentIndexItem;
import app.attachment5.AttachmentMessageIndex;
import app.attachment5.AttachmentState;
import app.filetype.FileType;
import app.inject.OptionalEntityJob;
import app.message.db.MigrationStep;
import app.mail.MailParcelable;
import app.model2.ApplicationLanguage;
import app.model2.DeltaValue;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Collection;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

public final class AttachmentPresenter extends AttachmentViewHolder<ActionableAccountAttachmentBinding2> {
    public static final int DEFAULT_VALUE;
    /**
     * Expiration countdown launched by AttachmentBindAction; it is cancelled there before a
     * relaunch and again in loadPreview().
     */
    public Job pendingJob;
    /**
     * Item currently bound, null until the first bind(); bindPayload() and loadPreview() do
     * nothing while it is null.
     */
    public ActionableAttachmentIndexItem state;
    public OptionalEntityJob previewLoader;
    /**
     * Observation started by the last loadPreview(), cancelled before a new one starts.
     */
    public Job previewJob;
    public final LifecycleCoroutineScope lifecycleOwner;
    /**
     * Receives every Click, LongClick and ActionButtonClick built by this row's listeners.
     */
    public final Function1<? super AttachmentAction, Unit> actionDispatcher;
    public TermHighlighter textHighlighter;

    static {
        DEFAULT_VALUE = 0;
    }

    public AttachmentPresenter(ActionableAccountAttachmentBinding2 binding,  LifecycleCoroutineScope lifecycleOwner,  Function1<? super AttachmentAction, Unit> actionDispatcher) {
        super(binding);
        this.lifecycleOwner = lifecycleOwner;
        this.actionDispatcher = actionDispatcher;
        // The presenter is injected from the application component, so the view's application
        // context must be a MailApplication or the cast fails.
        AppInjector injector = ((MailApplication) binding.getRoot().getContext().getApplicationContext()).appComponent;
        (injector == null ? null : injector).inject(this);
    }

    @Override
    public final void bindPayload(AttachmentMessageIndexItem item,  ApplicationLanguage language) {
        // Only AttachmentBriefState payloads are accepted; anything else throws
        // IllegalArgumentException.
        if (!(item instanceof AttachmentBriefState)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A payload that arrives before any full bind is ignored.
        ActionableAttachmentIndexItem attachmentView = this.state;
        if (attachmentView != null) {
            boolean shouldReload = false;
            if (item instanceof AttachmentBriefState.FullAttachmentState) {
                AttachmentBriefState.FullAttachmentState fullState = (AttachmentBriefState.FullAttachmentState) item;
                DeltaValue setSelectMode = fullState.isSelectModeOn;
                DeltaValue malicious = fullState.isMalicious;
                DeltaValue messageBriefDelta = fullState.messageBriefId;
                DeltaValue deltaed14 = fullState.highlightTerms;
                DeltaValue deltaed13 = fullState.isSelected;
                // The stored item is rebuilt from the payload's current values whether changed or
                // not, so listeners reading it later see complete data.
                this.state = ActionableAttachmentIndexItem.copy(attachmentView,
                    (MailParcelable) messageBriefDelta.value, ((Boolean) malicious.value).booleanValue(),
                    ((Boolean) setSelectMode.value).booleanValue(),
                    ((Boolean) deltaed13.value).booleanValue(),
                    (Collection) deltaed14.value, 535);
                ActionableAccountAttachmentView attachment = this.binding.second;
                // Only changed deltas touch the view, each passing true to the setter.
                if (setSelectMode.isChanged) {
                    attachment.animateSelection((Boolean) setSelectMode.value, true);
                }
                if (deltaed13.isChanged) {
                    attachment.setSelectedState((Boolean) deltaed13.value, true);
                }
                if (malicious.isChanged) {
                    attachment.setMalicious(((Boolean) malicious.value).booleanValue());
                }
                // A change in selection alone does not reload. Brief, malicious or highlight
                // changes do, because the bind action derives title, icon, formats and state from
                // them.
                if (!messageBriefDelta.isChanged && !malicious.isChanged && !deltaed14.isChanged) {
                    return;
                } else {
                    shouldReload = true;
                }
            } else {
                if (!(item instanceof AttachmentBriefState.MessageBriefState)) {
                    throw new NoWhenBranchMatchedException();
                }
                DeltaValue messageBriefDelta = ((AttachmentBriefState.MessageBriefState) item).messageBriefId;
                // Only the brief value is taken from this payload variant.
                this.state = ActionableAttachmentIndexItem.copy(attachmentView, (MailParcelable) messageBriefDelta.value, false, false, false, null, 1015);
                if (messageBriefDelta.isChanged) {
                    shouldReload = true;
                }
            }
            if (shouldReload) {
                loadPreview();
            }
        }
    }

    @Override
    public final void bind(AttachmentMessageIndex item,  ApplicationLanguage language) {
        if (!(item instanceof ActionableAttachmentIndexItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ActionableAttachmentIndexItem current = this.state;
        ActionableAccountAttachmentView attachment = this.binding.second;

        // Reset the view when it now shows another attachment
        if (current == null || current.messageId != ((ActionableAttachmentIndexItem) item).messageId || !Intrinsics.areEqual(current.attachmentIndex, ((ActionableAttachmentIndexItem) item).attachmentIndex)) {
            // For example, the same message id with Ordered position 0 versus 1 counts as another
            // attachment and clears title, formats, preview, size and icon. The same attachment
            // keeps its content while its brief reloads.
            attachment.setTitle(new FormattedText.PlainText(""));
            FileType fileType = FileType.UNKNOWN;
            attachment.setDisplayFileFormat(fileType);
            attachment.setFileFormat(fileType);
            attachment.setPreviewFileId(null);
            attachment.setSize(null);
            attachment.setTypeIcon(null, true);
            attachment.bindAttachmentState(AttachmentState.NotAvailableState.INSTANCE, true);
            attachment.setMalicious(false);
        }
        // Stored before loadPreview(), which reads this.state.
        this.state = (ActionableAttachmentIndexItem) item;
        ActionableAccountAttachmentView itemView = this.binding.second;
        itemView.animateSelection(((ActionableAttachmentIndexItem) item).isSelectModeOn, false);
        itemView.setSelectedState(((ActionableAttachmentIndexItem) item).isSelected, false);
        // Listeners for the previous attachment are dropped. AttachmentBindAction installs new
        // ones only after it finds the attachment in the loaded brief.
        itemView.setOnActionClickListener(new MigrationStep(1));
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
        itemView.setLargePaddingBottom(((ActionableAttachmentIndexItem) item).isLargePaddingBottom);
        itemView.setMalicious(((ActionableAttachmentIndexItem) item).isMalicious);
        loadPreview();
    }

    public final void loadPreview() {
        // Nothing is observed until an item is bound.
        ActionableAttachmentIndexItem event = this.state;
        if (event == null) {
            return;
        }
        // The old observation and any expiration countdown are both cancelled, so a result or
        // timer for an earlier item cannot update this row.
        Job previous = this.previewJob;
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }
        Job it = this.pendingJob;
        if (it != null) {
            it.cancel((CancellationException) null);
        }
        OptionalEntityJob bindingJob = this.previewLoader;

        // The observation is tied to lifecycleOwner and reports the brief for the item's
        // messageBriefId to a new AttachmentBindAction that captures the current item.
        this.previewJob = (bindingJob != null ? bindingJob : null)
            .observe(this.lifecycleOwner, event.messageBriefId, new AttachmentBindAction(event, this));
    }
}
