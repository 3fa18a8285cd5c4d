/*
 * Renders one attachment-focused message-list row with peer, subject, date, an attachment count
 * with total size, an avatar and a favorite icon with an enlarged touch area. onFinishInflate
 * builds the child-view binding, which every method touching binding needs first.
 * updateFolderState derives peer, subject and attachment texts from a MessageBrief, while the
 * date, badge and style callbacks each replace single fields. All of them merge into an immutable
 * ContentDescriptionData through copy$default, and the accessibility description is composed only
 * once every field is set. onBindTextData refreshes just the count, without sizes, before a brief
 * is available.
 */
package net.calrarex.mail.presentation.view.message;

import app.attachment4.AttachmentsMode;
import app.attachment4.RegularAttachmentBrief;

import app.auth.LoginBlockedContactFactory;
import app.auth.TwoFaContactFileFactory;

import app.binding.AttachmentMessageItemBinding;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.di.AppInjector;

import kotlin.jvm.internal.Intrinsics;

import app.format2.NameSplitter;
import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;

import app.mail.MailParcelable;
import app.mail.MessageBrief;

import app.messageitem.BaseMessageItemViewBinding;

import app.userrequest.UserRequestStatementBinder;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.text.StringUtils;

import app.ui.compat.TextViewUtils;
import app.ui.compat.ViewUtils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.messageitem.MessageAvatars;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;

public final class AttachmentMessageItemView extends AbstractMessageItemView {
    public static final int DEFAULT_TOUCHABLE_SIZE_INDEX;
    /**
     * Holds a Lazy of BaseMessageItemViewBinding, built on the first getBaseMessageItemViewBinding
     * call. LazyThreadSafetyMode.NONE means the first access must come from a single thread.
     */
    public final Object baseMessageItemViewBindingLazy;
    /**
     * Stays null until onFinishInflate succeeds, so methods that read it must not run before
     * inflation.
     */
    public AttachmentMessageItemBinding binding;
    /**
     * Starts with every field null and is replaced, never mutated, on each update.
     */
    public ContentDescriptionData contentDescriptionData;
    /**
     * Holds a Lazy whose value is read as a Number and turned into the extra pixels added on each
     * side of the favorite icon's touch area.
     */
    public final Object favoriteIconExtraTouchableSizeLazy;
    /**
     * Non-null only while a delegate is waiting for the favorite icon's next layout; kept so a
     * later call can unregister it before it fires.
     */
    private View.OnLayoutChangeListener pendingFavoriteIconLayoutListener;

    /**
     * A null field means that piece is not known yet; setContentDescriptionData builds a
     * description only when none is null. For attachmentCountText, an empty Optional means known
     * to have no count text.
     */
    public static final class ContentDescriptionData {
        public final Boolean isMarked;
        public final Boolean isMalicious;
        public final Boolean isReplied;
        public final Boolean isForwarded;
        public final FormattedText peer;
        public final FormattedText subject;
        public final FormattedText date;
        public final Optional<FormattedText> attachmentCountText;

        /**
         * Produces the all-null starting state.
         */
        public ContentDescriptionData() {
            this(0);
        }

        // Each set bit of the mask keeps the corresponding value of the source instead of the argument.
        public static ContentDescriptionData copy$default(ContentDescriptionData contentDescriptionData, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, FormattedText formattedText, FormattedText formattedText2, FormattedText formattedText3, Optional optional, int i) {
            // Mask bits map in order: 1 isMarked, 2 isMalicious, 4 isReplied, 8 isForwarded, 16
            // peer, 32 subject, 64 date, 128 attachmentCountText. For example 191 is 255 minus 64,
            // so only date comes from the argument.
            return new ContentDescriptionData((i & 1) != 0 ? contentDescriptionData.isMarked : bool, (i & 2) != 0 ? contentDescriptionData.isMalicious : bool2, (i & 4) != 0 ? contentDescriptionData.isReplied : bool3, (i & 8) != 0 ? contentDescriptionData.isForwarded : bool4, (i & 16) != 0 ? contentDescriptionData.peer : formattedText, (i & 32) != 0 ? contentDescriptionData.subject : formattedText2, (i & 64) != 0 ? contentDescriptionData.date : formattedText3, (i & 128) != 0 ? contentDescriptionData.attachmentCountText : optional);
        }

        /**
         * The int argument is ignored; every field becomes null.
         */
        public ContentDescriptionData(int unused) {
            this(null, null, null, null, null, null, null, null);
        }

        public ContentDescriptionData(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, FormattedText formattedText, FormattedText formattedText2, FormattedText formattedText3, Optional<FormattedText> optional) {
            this.isMarked = bool;
            this.isMalicious = bool2;
            this.isReplied = bool3;
            this.isForwarded = bool4;
            this.peer = formattedText;
            this.subject = formattedText2;
            this.date = formattedText3;
            this.attachmentCountText = optional;
        }

        @Override
        public final boolean equals(Object obj) {
            // Compares all eight fields with null-safe equality, so two all-null instances are
            // equal.
            return this == obj || ((obj instanceof ContentDescriptionData) && Intrinsics.areEqual(this.isMarked, ((ContentDescriptionData) obj).isMarked) && Intrinsics.areEqual(this.isMalicious, ((ContentDescriptionData) obj).isMalicious) && Intrinsics.areEqual(this.isReplied, ((ContentDescriptionData) obj).isReplied) && Intrinsics.areEqual(this.isForwarded, ((ContentDescriptionData) obj).isForwarded) && Intrinsics.areEqual(this.peer, ((ContentDescriptionData) obj).peer) && Intrinsics.areEqual(this.subject, ((ContentDescriptionData) obj).subject) && Intrinsics.areEqual(this.date, ((ContentDescriptionData) obj).date) && Intrinsics.areEqual(this.attachmentCountText, ((ContentDescriptionData) obj).attachmentCountText));
        }

        @Override
        public final int hashCode() {
            Boolean bool = this.isMarked;
            int i = 0;
            int hashCode = bool != null ? bool.hashCode() : 0;
            Boolean bool2 = this.isMalicious;
            int hashCode2 = bool2 != null ? bool2.hashCode() : 0;
            Boolean bool3 = this.isReplied;
            int hashCode3 = bool3 != null ? bool3.hashCode() : 0;
            Boolean bool4 = this.isForwarded;
            int hashCode4 = bool4 != null ? bool4.hashCode() : 0;
            FormattedText formattedText = this.peer;
            int hashCode5 = formattedText != null ? formattedText.hashCode() : 0;
            FormattedText formattedText2 = this.subject;
            int hashCode6 = formattedText2 != null ? formattedText2.hashCode() : 0;
            FormattedText formattedText3 = this.date;
            int hashCode7 = formattedText3 != null ? formattedText3.hashCode() : 0;
            Optional<FormattedText> optional = this.attachmentCountText;
            if (optional != null) {
                i = optional.hashCode();
            }
            // Folds the eight field hashes with the usual multiplier 31, treating a null field as
            // 0.
            return (((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + i;
        }

        @Override
        public final String toString() {
            return "ContentDescriptionData(isMarked=" + this.isMarked + ", isMalicious=" + this.isMalicious + ", isReplied=" + this.isReplied + ", isForwarded=" + this.isForwarded + ", peer=" + this.peer + ", subject=" + this.subject + ", date=" + this.date + ", attachmentCountText=" + this.attachmentCountText + ")";
        }
    }

    /**
     * Identifies the message a row shows: ids, the parcelable handed out as message data, and the
     * AttachmentsMode deciding which attachments are counted.
     */
    public static final class TextData implements AbstractMessageItemView.MessageDataSource {
        public final long messageId;
        public final long folderId;
        public final MailParcelable messageBriefId;
        public final AttachmentsMode attachmentsMode;

        public TextData(long j, long j2, MailParcelable mailParcelable, AttachmentsMode attachmentsMode) {
            this.messageId = j;
            this.folderId = j2;
            this.messageBriefId = mailParcelable;
            this.attachmentsMode = attachmentsMode;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof TextData) && this.messageId == ((TextData) obj).messageId && this.folderId == ((TextData) obj).folderId && Intrinsics.areEqual(this.messageBriefId, ((TextData) obj).messageBriefId) && Intrinsics.areEqual(this.attachmentsMode, ((TextData) obj).attachmentsMode));
        }

        @Override
        public final int hashCode() {
            long messageId = this.messageId;
            long folderId = this.folderId;
            // Dereferences messageBriefId and attachmentsMode directly, so both must be non-null
            // here, unlike in equals. Each long is folded to an int by XOR of its high and low
            // halves.
            int hashCode = (this.messageBriefId.hashCode() + ((((int) (messageId ^ (messageId >>> 32))) * 31) + ((int) (folderId ^ (folderId >>> 32)))) * 31) * 31;
            return this.attachmentsMode.hashCode() + hashCode;
        }

        @Override
        public final String toString() {
            return "TextData(messageId=" + this.messageId + ", folderId=" + this.folderId + ", messageBriefId=" + this.messageBriefId + ", attachmentsMode=" + this.attachmentsMode + ")";
        }

        @Override
        public final MailParcelable getMessageData() {
            return this.messageBriefId;
        }
    }

    static {
        DEFAULT_TOUCHABLE_SIZE_INDEX = 0;
    }

    public AttachmentMessageItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The initializer receives this view; LazyThreadSafetyMode.NONE is reused for both lazies.
        LoginBlockedContactFactory touchableSizeInitializer = new LoginBlockedContactFactory(2, this);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.favoriteIconExtraTouchableSizeLazy = kotlin.LazyKt.lazy(lazyMode, touchableSizeInitializer);
        this.contentDescriptionData = new ContentDescriptionData(0);
        // The application context must be a MailApplication or the cast throws. Injection runs
        // here, before onFinishInflate and before the binding lazy is created.
        AppInjector appInjector = ((MailApplication) getContext().getApplicationContext()).appComponent;
        appInjector.inject(this);
        this.baseMessageItemViewBindingLazy = kotlin.LazyKt.lazy(lazyMode, new TwoFaContactFileFactory(2, this));
    }

    /**
     * Static accessor so the anonymous layout listener can read the private lazy touch size.
     */
    public static final int getFavoriteIconTouchableSizeOf(AttachmentMessageItemView view) {
        return view.getFavoriteIconExtraTouchableSize();
    }

    /**
     * Returns null when the mode's count is 0 or 1, which hides the count view. Otherwise the
     * parts are the count, plus a formatted total size only when a brief is given. For example,
     * All with count 3 and attachment sizes 1000, 2000 and 500 yields the parts "3" and the
     * formatted 3500 bytes.
     */
    public static FormattedText.TemplatedCompositeText getAttachmentCountText(MessageBrief messageBrief, AttachmentsMode attachmentsMode) {
        if (attachmentsMode.getCount() <= 1L) {
            return null;
        }
        // One template takes count and size, the other, used without a brief, takes only the
        // count.
        int templateId = messageBrief != null ? 2131886175 : 2131886176;
        boolean isAll = attachmentsMode instanceof AttachmentsMode.All;
        long totalSize = 0L;
        java.util.List parts;
        if (isAll) {
            java.util.List builder = CollectionsKt.createListBuilder();
            builder.add(new FormattedText.PlainText(String.valueOf(((AttachmentsMode.All) attachmentsMode).count)));
            if (messageBrief != null) {
                Iterator<RegularAttachmentBrief> iterator = messageBrief.regularAttachmentBriefList.iterator();
                while (iterator.hasNext()) {
                    // Sums in a long over every regular attachment in the brief, whatever number
                    // the mode reports.
                    totalSize += iterator.next().size;
                }
                builder.add(FileSizeFormatter.formatBytesWithDecimals(totalSize, DecimalCountFunction.INSTANCE));
            }
            parts = CollectionsKt.build(builder);
        } else {
            if (!(attachmentsMode instanceof AttachmentsMode.Filtered)) {
                // Any AttachmentsMode that is neither All nor Filtered fails here.
                throw new NoWhenBranchMatchedException();
            }
            java.util.List builder = CollectionsKt.createListBuilder();
            // The number shown is the size of the filtered id list, not getCount().
            builder.add(new FormattedText.PlainText(String.valueOf(((AttachmentsMode.Filtered) attachmentsMode).attachmentIdList.size())));
            if (messageBrief != null) {
                // Only the attachments selected by the filtered mode count towards the total size.
                Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(messageBrief.regularAttachmentBriefList), new UserRequestStatementBinder(3, attachmentsMode));
                Iterator iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    totalSize += ((RegularAttachmentBrief) iterator.next()).size;
                }
                builder.add(FileSizeFormatter.formatBytesWithDecimals(totalSize, DecimalCountFunction.INSTANCE));
            }
            parts = CollectionsKt.build(builder);
        }
        return new FormattedText.TemplatedCompositeText(templateId, parts);
    }

    /**
     * The name is preferred, and a null or empty name falls back to the e-mail. With neither, the
     * result is null. With i > 0 the result is a template of the name and
     * i. For example, "Ann" and 2 give the parts "Ann" and "2".
     */
    public static FormattedText getPeerText(MessageAddress messageAddress, int i) {
        String name = messageAddress.name;
        if (name == null || name.length() == 0) {
            name = messageAddress.email;
        }
        FormattedText.PlainText plainText = null;
        if (name != null) {
            // Reached with an empty name only when the e-mail was the fallback, so an empty e-mail
            // also yields null.
            if (name.length() <= 0) {
                name = null;
            }
            if (name != null) {
                plainText = new FormattedText.PlainText(name);
                // Callers pass the list size minus one, so a single address gives plain text, and
                // senders Ann, Bob and Cy give "Ann" with 2.
                if (i > 0) {
                    String countText = String.valueOf(i);
                    List list = CollectionsKt.listOf(new FormattedText.PlainText[]{plainText, new FormattedText.PlainText(countText)});
                    return new FormattedText.TemplatedCompositeText(2131886544, list);
                }
            }
        }
        return plainText;
    }

    private final int getFavoriteIconExtraTouchableSize() {
        // Forces the lazy on first call and unboxes the Number to an int.
        return ((Number) ((Lazy) this.favoriteIconExtraTouchableSizeLazy).getValue()).intValue();
    }

    /**
     * Keeps at most one pending listener registered on the favorite icon; needs the binding to
     * exist.
     */
    private void removePendingFavoriteIconLayoutListener() {
        if (this.pendingFavoriteIconLayoutListener != null) {
            this.binding.favoriteIcon.removeOnLayoutChangeListener(this.pendingFavoriteIconLayoutListener);
            this.pendingFavoriteIconLayoutListener = null;
        }
    }

    /**
     * Stores the record, then composes the status phrases for malicious, marked, replied and
     * forwarded in that order. They are followed by peer, date, subject and the count text if
     * present, all joined with ". ".
     */
    private final void setContentDescriptionData(ContentDescriptionData contentDescriptionData) {
        this.contentDescriptionData = contentDescriptionData;
        Boolean isMarked = contentDescriptionData.isMarked;
        CharSequence description = null;
        Boolean isMalicious;
        Boolean isReplied;
        Boolean isForwarded;
        FormattedText peer;
        FormattedText subject;
        FormattedText date;
        Optional<FormattedText> attachmentCountText;
        FormattedText.CompositeText compositeText;
        // A single null field, including a null Optional, skips composition.
        if (isMarked != null && (isMalicious = contentDescriptionData.isMalicious) != null && (isReplied = contentDescriptionData.isReplied) != null && (isForwarded = contentDescriptionData.isForwarded) != null && (peer = contentDescriptionData.peer) != null
                && (subject = contentDescriptionData.subject) != null && (date = contentDescriptionData.date) != null && (attachmentCountText = contentDescriptionData.attachmentCountText) != null) {
            java.util.List builder = CollectionsKt.createListBuilder();
            if (isMalicious) {
                builder.add(new FormattedText.ResourceIdText(2131886548));
            }
            if (isMarked) {
                builder.add(new FormattedText.ResourceIdText(2131886550));
            }
            if (isReplied) {
                builder.add(new FormattedText.ResourceIdText(2131886555));
            }
            if (isForwarded) {
                builder.add(new FormattedText.ResourceIdText(2131886547));
            }
            builder.add(peer);
            builder.add(date);
            builder.add(subject);
            if (attachmentCountText.isPresent()) {
                builder.add(attachmentCountText.get());
            }
            java.util.List parts = CollectionsKt.build(builder);
            compositeText = new FormattedText.CompositeText(". ", parts);
        } else {
            compositeText = null;
        }
        // Passing null clears any previous description, so a partially known record leaves the row
        // without one.
        setContentDescription(compositeText != null ? compositeText.format(getContext(), EmptyList.INSTANCE) : description);
    }

    /**
     * A null text hides the view and also clears its text.
     */
    public final void updateAttachmentCountView(FormattedText.TemplatedCompositeText templatedCompositeText, boolean z) {
        View attachmentCountView = this.binding.attachmentCount;
        if (templatedCompositeText != null) {
            attachmentCountView.setVisibility(View.VISIBLE);
        } else {
            attachmentCountView.setVisibility(View.GONE);
        }
        CharSequence format;
        if (templatedCompositeText != null) {
            format = templatedCompositeText.format(getContext(), EmptyList.INSTANCE);
        } else {
            format = null;
        }
        AppCompatTextView appCompatTextView = this.binding.attachmentCount;
        // A CharSequence stored under this tag is preferred over the displayed text as the value
        // to compare against.
        Object tag = appCompatTextView.getTag(R.id.id_original_contentDescription);
        CharSequence charSequence;
        if (tag instanceof CharSequence) {
            charSequence = (CharSequence) tag;
        } else {
            charSequence = null;
        }
        if (charSequence == null) {
            charSequence = appCompatTextView.getText();
        }
        // Compares as plain strings, so span differences alone do not count as a change.
        boolean unchanged = Intrinsics.areEqual(charSequence != null ? charSequence.toString() : null,
                format != null ? format.toString() : null);
        // Animates only when asked, when there is new text and when it differs. Hiding, or an
        // unchanged text, sets it directly without animation.
        if (z && format != null && !unchanged) {
            TextViewUtils.animateTextChange(this.binding.attachmentCount, format,
                    AbstractMessageItemView.getTEXT_ANIMATION_DURATION_UwyO8pc());
            return;
        }
        // A null format clears the text along with the hidden view.
        this.binding.attachmentCount.setText(format);
    }

    @Override
    public BaseMessageItemViewBinding getBaseMessageItemViewBinding() {
        return (BaseMessageItemViewBinding) ((Lazy) this.baseMessageItemViewBindingLazy).getValue();
    }

    @Override
    public final boolean needsRebind() {
        return false;
    }

    @Override
    public final void onDateChanged(FormattedText date) {
        // A changed date is handled exactly like an initially set one.
        onDateSet(date);
    }

    @Override
    public final void onDateSet(FormattedText formattedText) {
        // Mask 191 keeps every field except date, which takes the new value.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, null, null, null, null, null, formattedText, null, 191));
    }

    @Override
    public final void onLabelBadgeChanged(boolean z) {
        // Mask 247 replaces only isForwarded with the label-badge flag.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, null, null, Boolean.valueOf(z), null, null, null, null, 247));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the row layout with this view as the attached root, before any child lookup.
        LayoutInflater.from(getContext()).inflate(2131558660, this);
        // missingId always holds the id being looked up, so the exception names the first absent
        // child.
        int missingId = R.id.attachment_count;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.attachment_count);
        if (appCompatTextView != null) {
            missingId = R.id.avatar;
            AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(this, R.id.avatar);
            if (avatarView != null) {
                missingId = R.id.date;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.date);
                if (appCompatTextView2 != null) {
                    missingId = R.id.favorite_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.favorite_icon);
                    if (appCompatImageView != null) {
                        missingId = R.id.folder;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.folder);
                        if (appCompatTextView3 != null) {
                            missingId = R.id.label_subject;
                            RoundedBackgroundSpanTextView roundedBackgroundSpanTextView = (RoundedBackgroundSpanTextView) ViewBindings.findChildViewById(this, R.id.label_subject);
                            if (roundedBackgroundSpanTextView != null) {
                                missingId = R.id.peer;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.peer);
                                if (appCompatTextView4 != null) {
                                    missingId = R.id.subject;
                                    RoundedBackgroundSpanTextView roundedBackgroundSpanTextView2 = (RoundedBackgroundSpanTextView) ViewBindings.findChildViewById(this, R.id.subject);
                                    if (roundedBackgroundSpanTextView2 != null) {
                                        // Reached only when all eight children were found.
                                        this.binding = new AttachmentMessageItemBinding(this, appCompatTextView, avatarView, appCompatTextView2, appCompatImageView, appCompatTextView3, roundedBackgroundSpanTextView, appCompatTextView4, roundedBackgroundSpanTextView2);
                                        avatarView.setAnimationPredicate(NameSplitter.retryPolicy);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        // Fails inflation outright rather than leaving binding null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCountBadgeChanged(boolean z) {
        // Mask 251 replaces only isReplied with the count-badge flag.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, null, Boolean.valueOf(z), null, null, null, null, null, 251));
    }

    @Override
    public final void bindMessageData(AbstractMessageItemView.MessageDataSource messageDataSource, MessageBrief messageBrief) {
        // The data source must be a TextData or the cast throws.
        setAvatar(MessageAvatars.avatarOf(messageBrief, ((TextData) messageDataSource).folderId));
    }

    @Override
    public final void updateFolderState(MessageBrief messageBrief, boolean z) {
        // Without bound text data nothing is updated, including the description.
        TextData textData = (TextData) getTextData();
        if (textData == null) {
            return;
        }
        boolean z2;
        // Text changes are animated when the caller requests it or when the view is attached to a
        // window.
        if (!z && !isAttachedToWindow()) {
            z2 = false;
        } else {
            z2 = true;
        }
        boolean isMalicious = this.malicious;
        long folderId = textData.folderId;
        if (!isMalicious) {
            // A row flagged malicious keeps its current avatar.
            setAvatar(MessageAvatars.avatarOf(messageBrief, folderId));
        }
        MessageAddress messageAddress = null;
        FormattedText peer;
        // Outside these folders the first sender with a name or e-mail is shown; inside them, the first recipient.
        if (folderId != 10002L && folderId != 10000L && folderId != 10001L) {
            List<MessageAddress> senderList = messageBrief.senderList;
            Iterator<MessageAddress> it = senderList.iterator();
            while (it.hasNext()) {
                MessageAddress candidate = it.next();
                String name = candidate.name;
                if (name == null || name.length() <= 0) {
                    String email = candidate.email;
                    if (email == null || email.length() <= 0) {
                        continue;
                    }
                }
                messageAddress = candidate;
                break;
            }
            // The count covers every other sender, including ones skipped for having no name or
            // e-mail.
            int otherCount = senderList.size() - 1;
            // getPeerText returns null when neither name nor e-mail is usable, so the fallback
            // text covers that case as well.
            if (messageAddress == null || (peer = getPeerText(messageAddress, otherCount)) == null) {
                peer = new FormattedText.ResourceIdText(2131886552);
            }
        } else {
            List<MessageAddress> toList = messageBrief.toList;
            if (!toList.isEmpty()) {
                Iterator<MessageAddress> it = toList.iterator();
                while (it.hasNext()) {
                    MessageAddress candidate = it.next();
                    String name = candidate.name;
                    if (name == null || name.length() <= 0) {
                        String email = candidate.email;
                        if (email == null || email.length() <= 0) {
                            continue;
                        }
                    }
                    messageAddress = candidate;
                    break;
                }
                // Other recipients span to, cc and bcc. For example, to 2, cc 1 and bcc 0 give 2
                // others beside the shown one.
                int size = toList.size();
                int withCc = messageBrief.ccList.size() + size;
                int otherCount = messageBrief.bccList.size() + withCc - 1;
                if (messageAddress == null || (peer = getPeerText(messageAddress, otherCount)) == null) {
                    peer = new FormattedText.ResourceIdText(2131886551);
                }
            } else {
                // An empty to list uses the same fallback as a list with no usable address, even
                // if cc or bcc have entries.
                peer = new FormattedText.ResourceIdText(2131886551);
            }
        }
        Context context = getContext();
        EmptyList arguments = EmptyList.INSTANCE;
        setPeerText(peer.format(context, arguments), z2);
        String subjectString = messageBrief.subject;
        FormattedText subject;
        // A null or empty subject shows a fallback resource text instead.
        if (StringUtils.isNullOrEmpty(subjectString)) {
            subject = new FormattedText.ResourceIdText(2131886554);
        } else {
            subject = new FormattedText.PlainText(subjectString);
        }
        setSubjectText(subject.format(getContext(), arguments), z2);
        FormattedText.TemplatedCompositeText attachmentCountText = getAttachmentCountText(messageBrief, textData.attachmentsMode);
        updateAttachmentCountView(attachmentCountText, z2);
        // Mask 79 keeps the four flags and the date, and replaces peer, subject and count text.
        // ofNullable makes a missing count an empty Optional, which still lets the description be
        // built.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, null, null, null, peer, subject, null,
                Optional.ofNullable(attachmentCountText), 79));
    }

    @Override
    public void setFavoriteIconTouchDelegateEnabled(boolean z) {
        // Clears any earlier pending listener so an old request cannot install a delegate after
        // this call.
        removePendingFavoriteIconLayoutListener();
        if (!z) {
            setTouchDelegate(null);
            return;
        }
        View favoriteIcon = this.binding.favoriteIcon;
        // Uses current bounds only when a finished layout is not about to change them.
        if (favoriteIcon.isLaidOut() && !favoriteIcon.isLayoutRequested()) {
            Rect rect = new Rect();
            // Grows the icon's bounds by the extra size on each side and clamps to this view's
            // measured size. For example, an icon at x 10 and width 24 with extra 12 spans left 0
            // (10 minus 12 clamped) to right 46.
            rect.top = Math.max(0, ((int) favoriteIcon.getY()) - getFavoriteIconExtraTouchableSize());
            rect.bottom = Math.min(getMeasuredHeight(), favoriteIcon.getMeasuredHeight() + ((int) favoriteIcon.getY()) + getFavoriteIconExtraTouchableSize());
            rect.left = Math.max(0, ((int) favoriteIcon.getX()) - getFavoriteIconExtraTouchableSize());
            rect.right = Math.min(getMeasuredWidth(), favoriteIcon.getMeasuredWidth() + ((int) favoriteIcon.getX()) + getFavoriteIconExtraTouchableSize());
            setTouchDelegate(new TouchDelegate(rect, favoriteIcon));
            return;
        }
        // Fires once on the icon's next layout and builds the same clamped rectangle from the new
        // bounds.
        this.pendingFavoriteIconLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                // Unregisters itself and clears the pending field first, so later calls see no
                // waiting listener.
                view.removeOnLayoutChangeListener(this);
                AttachmentMessageItemView itemView = AttachmentMessageItemView.this;
                itemView.pendingFavoriteIconLayoutListener = null;
                Rect rect2 = new Rect();
                rect2.top = Math.max(0, ((int) view.getY()) - getFavoriteIconTouchableSizeOf(itemView));
                rect2.bottom = Math.min(itemView.getMeasuredHeight(), view.getMeasuredHeight() + ((int) view.getY()) + getFavoriteIconTouchableSizeOf(itemView));
                rect2.left = Math.max(0, ((int) view.getX()) - getFavoriteIconTouchableSizeOf(itemView));
                rect2.right = Math.min(itemView.getMeasuredWidth(), view.getMeasuredWidth() + ((int) view.getX()) + getFavoriteIconTouchableSizeOf(itemView));
                itemView.setTouchDelegate(new TouchDelegate(rect2, view));
            }
        };
        favoriteIcon.addOnLayoutChangeListener(this.pendingFavoriteIconLayoutListener);
    }

    @Override
    public final void onBindTextData(AbstractMessageItemView.MessageDataSource messageDataSource, boolean z) {
        // Passing no brief selects the count-only template. Animation also requires the row to be
        // visible on screen.
        updateAttachmentCountView(getAttachmentCountText(null, ((TextData) messageDataSource).attachmentsMode), z && ViewUtils.isVisibleOnScreen(this));
    }

    @Override
    public final void applyItemStyle(boolean z, boolean z2, boolean z3, boolean z4) {
        // Only the fourth flag reaches the parent's styling; the first three are forced false.
        super.applyItemStyle(false, false, false, z4);
        // Mask 252 replaces isMarked with false and isMalicious with the fourth flag.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, Boolean.FALSE, Boolean.valueOf(z4), null, null, null, null, null, null, 252));
    }
}
