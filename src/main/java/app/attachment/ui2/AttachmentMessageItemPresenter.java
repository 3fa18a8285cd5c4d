/*
 * View holder for a message row in the attachment list, bound fully through bind() or partially
 * through bindPayload(). A full bind cancels the view's pending brief job and clears avatar and
 * texts. It then sets date, marked state, badges, style and finally text data, passing false to
 * the view setters. A payload bind touches only the parts whose DeltaValue is marked changed and
 * passes true to those setters. The nested ContextDrawableCache supplies row backgrounds and
 * caches one drawable for the most recent Context.
 */
package app.attachment.ui2;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import app.attachment4.AttachmentsMode;
import app.attachment5.AttachmentMessageIndex;
import app.binding.AttachmentMessageBinding;
import app.binding.AttachmentMessageItemBinding;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import app.format2.TimeFormatter;
import app.mail.MailParcelable;
import app.model2.ApplicationLanguage;
import app.model2.DeltaValue;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;

public final class AttachmentMessageItemPresenter extends AttachmentViewHolder<AttachmentMessageBinding> {

    // Drawables are cached per context instance
    public static final class ContextDrawableCache implements AbstractMessageItemView.BackgroundDelegate {
        /**
         * Placeholder drawable paired with the identity hash of the Context it was built for; the
         * read, selected and unread backgrounds share it.
         */
        public Pair<? extends Drawable, Integer> cachedDrawable;
        /**
         * Same pairing for the malicious background, held separately so the two drawables do not
         * replace each other.
         */
        public Pair<? extends Drawable, Integer> cachedDrawableAlt;

        @Override
        public final Drawable getReadBackground(Context context) {
            return getCachedPlaceholder(context);
        }

        @Override
        public final Drawable getSelectedBackground(Context context) {
            return getCachedPlaceholder(context);
        }

        @Override
        public final Drawable getUnreadBackground(Context context) {
            return getCachedPlaceholder(context);
        }

        @Override
        public final Drawable getMaliciousBackground(Context context) {
            // Keyed by System.identityHashCode of the context. A Context with a different identity
            // hash misses and rebuilds the drawable, and only the latest context's drawable is
            // kept.
            int key = System.identityHashCode(context);
            Pair<? extends Drawable, Integer> pair = this.cachedDrawableAlt;
            if (pair != null) {
                if (key != pair.getSecond().intValue()) {
                    pair = null;
                }
                if (pair != null) {
                    Drawable cached = pair.getFirst();
                    if (cached != null) {
                        return cached;
                    }
                }
            }
            // When getDrawable returns null, a plain color drawable is used instead.
            Drawable error = context.getDrawable(2131230896);
            if (error == null) {
                error = new ColorDrawable(ContextCompat.getColor(context, 2131100453));
            }
            // The new drawable replaces any entry cached for an earlier context.
            this.cachedDrawableAlt = new Pair<>(error, key);
            return error;
        }

        public final Drawable getCachedPlaceholder(Context context) {
            int key = System.identityHashCode(context);
            Pair<? extends Drawable, Integer> pair = this.cachedDrawable;
            if (pair != null) {
                if (key != pair.getSecond().intValue()) {
                    pair = null;
                }
                if (pair != null) {
                    Drawable cached = pair.getFirst();
                    if (cached != null) {
                        return cached;
                    }
                }
            }
            // A cache miss builds a fresh color drawable and overwrites the previous entry.
            ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(context, 2131100452));
            this.cachedDrawable = new Pair<>(placeholder, key);
            return placeholder;
        }
    }

    public AttachmentMessageItemPresenter(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bindPayload(AttachmentMessageIndexItem item,  ApplicationLanguage language) {
        // Only AttachmentMessageIndexItemPayload is accepted; any other payload throws
        // IllegalArgumentException.
        if (!(item instanceof AttachmentMessageIndexItemPayload)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        AttachmentMessageItemView attachmentMessageItemView = this.binding.messageItem;
        DeltaValue briefDelta = ((AttachmentMessageIndexItemPayload) item).briefId;
        DeltaValue folderDelta = ((AttachmentMessageIndexItemPayload) item).folderId;

        // Text is rebound when either brief or folder changed.
        if (briefDelta.isChanged  || folderDelta.isChanged) {
            // Both current values are read even when only one changed, because the text data needs
            // brief and folder together.
            long folderId = ((Number) folderDelta.value).longValue();
            MailParcelable mail = (MailParcelable) briefDelta.value;
            AttachmentsMode attachmentsMode = ((AttachmentMessageIndexItemPayload) item).attachmentsMode;
            long messageId = ((AttachmentMessageIndexItemPayload) item).messageId;
            attachmentMessageItemView.bindTextData(
                new AttachmentMessageItemView.TextData(messageId,  folderId,  mail, attachmentsMode),  true);
        }
        DeltaValue deltaed = ((AttachmentMessageIndexItemPayload) item).ctime;
        if (deltaed.isChanged) {
            // The new ctime is formatted with formatRelative in the given language.
            attachmentMessageItemView.setDate(TimeFormatter.formatRelative((Long) deltaed.value, language));
        }
        DeltaValue isMarked = ((AttachmentMessageIndexItemPayload) item).isMarked;
        if (isMarked.isChanged) {
            attachmentMessageItemView.setMarkedState(((Boolean) isMarked.value).booleanValue(), true);
        }
        DeltaValue isReplied = ((AttachmentMessageIndexItemPayload) item).isReplied;
        if (isReplied.isChanged) {
            attachmentMessageItemView.updateCountBadge((Boolean) isReplied.value, true);
        }
        DeltaValue isForwarded = ((AttachmentMessageIndexItemPayload) item).isForwarded;
        if (isForwarded.isChanged) {
            attachmentMessageItemView.updateLabelBadge((Boolean) isForwarded.value, true);
        }

        DeltaValue deltaed6 = ((AttachmentMessageIndexItemPayload) item).isMalicious;
        if (deltaed6.isChanged) {
            // Only the malicious argument depends on data; the other three style flags are false
            // here and in bind() alike.
            attachmentMessageItemView.applyItemStyle(false,  false,  false,  (Boolean) deltaed6.value);
        }
    }

    @Override
    public final void bind(AttachmentMessageIndex item,  ApplicationLanguage language) {

        // A full bind accepts only the attachment5 list item type, which differs from the payload
        // interface used by bindPayload.
        if (!(item instanceof app.attachment5.AttachmentMessageIndexItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        AttachmentMessageItemView attachmentMessageItemView = this.binding.messageItem;

        // The view's brief job is cancelled first, so a load started for the previously shown
        // message cannot write into this row.
        Job job = attachmentMessageItemView.briefJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        // Text data and visible texts are cleared before rebinding, so the row shows blanks rather
        // than the old message until bindTextData fills it.
        attachmentMessageItemView.textData = null;
        AttachmentMessageItemBinding binding = attachmentMessageItemView.binding;
        if (binding == null) {
            binding = null;
        }
        binding.avatar.clear();
        binding.subject.setText("");
        binding.peer.setText("");
        binding.attachmentCount.setText("");
        app.attachment5.AttachmentMessageIndexItem listItem = (app.attachment5.AttachmentMessageIndexItem) item;
        attachmentMessageItemView.setDate(TimeFormatter.formatRelative(listItem.ctime, language));
        attachmentMessageItemView.setMarkedState(listItem.isMarked, false);
        attachmentMessageItemView.updateCountBadge(listItem.isReplied, false);
        attachmentMessageItemView.updateLabelBadge(listItem.isForwarded, false);
        attachmentMessageItemView.applyItemStyle(false,  false,  false,  listItem.isMalicious);
        MailParcelable briefId = listItem.briefId;
        AttachmentsMode attachmentsMode = listItem.attachmentsMode;
        long messageId = listItem.messageId;
        long folderId = listItem.folderId;
        // Text data is bound last, with false where bindPayload passes true.
        attachmentMessageItemView.bindTextData(
            new AttachmentMessageItemView.TextData(messageId, folderId,  briefId, attachmentsMode),  false);
    }
}
