package net.calrarex.mail.presentation.view.message;


import kotlinx.coroutines.Job;

import app.mail.MailParcelable;
import app.mail.MessageBrief;

import app.auth.AdapterListSupplier;
import app.auth.EntitySupplier;
import app.auth.FinalizeSupplier;
import app.auth.RequestBodySupplier;

import app.settings.language.ChangeBodyProvider;
import app.settings.language.FolderChangeBodyProvider;

import app.factory3.ConfigSetFactory;
import app.factory3.FolderAddFactory;
import app.factory3.FolderRemoveFactory;
import app.factory3.FolderRenameFactory;
import app.factory3.FolderSetPositionFactory;
import app.factory3.MessageListAllFactory;
import app.factory3.SyncItemFactory;

import app.domain.folder.ContactOptionalNameUseCase;

import messageitem.BindTextCallback;
import messageitem.FavoriteIconClickListener;
import messageitem.MarkedDrawableSupplier;
import messageitem.MarkedStateCallback;
import app.messageitem.BaseMessageItemViewBinding;
import messageitem.UnreadPeerColorSupplier;

import app.inject.OptionalEntityJob;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.ui.compat.TextViewUtils;
import app.ui.compat.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.format2.FormattedText;

import avatar4.AvatarItem;

import animation.VisibilityAnimator;

public abstract class AbstractMessageItemView<T extends AbstractMessageItemView.MessageDataSource> extends ConstraintLayout {
    public static final Companion Companion = new Companion();
    public static final DefaultBackgroundDelegate defaultBackgroundDelegate = new DefaultBackgroundDelegate();
    public static final long textAnimationDuration;
    public final Object markedDrawable;
    public final Object nonMarkedDrawable;
    public final Object unreadPeerTypeface;
    public final Object unreadSubjectTypeface;
    public final Object readTypeface;
    public final Object unreadPeerTextColor;
    public final Object readPeerTextColor;
    public final Object maliciousPeerTextColor;
    public final Object unreadSubjectTextColor;
    public final Object readSubjectTextColor;
    public final Object unreadDateTextColor;
    public final Object readDateTextColor;
    public BackgroundDelegate backgroundDelegate;
    public final Object badgeMarginRight;
    public final Object favoriteIconSelectableBackground;
    public final Object maliciousAvatarDrawable;
    public Job briefJob;
    public T textData;
    public MessageBrief folder;
    public OptionalEntityJob messageBriefGetUseCase;
    public ContactOptionalNameUseCase folderNameRetrieveUseCase;
    public boolean malicious;

    static {
        // 400 milliseconds. It is passed unchanged to TextViewUtils.setTextDelayed.
        textAnimationDuration = 400L;
    }

    public AbstractMessageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractMessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        // Each resource is held behind a kotlin.Lazy made from a supplier that receives the context.
        // The private getters below read and cast it through getValue() on every call.
        this.markedDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MarkedDrawableSupplier(context, 0));
        this.nonMarkedDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderRenameFactory(2, context));
        this.unreadPeerTypeface = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderSetPositionFactory(1, context));
        this.unreadSubjectTypeface = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageListAllFactory(1, context));
        this.readTypeface = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfigSetFactory(1, context));
        this.unreadPeerTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UnreadPeerColorSupplier(context, 0));
        this.readPeerTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterListSupplier(4, context));
        this.maliciousPeerTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RequestBodySupplier(5, context));
        this.unreadSubjectTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FinalizeSupplier(4, context));
        this.readSubjectTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EntitySupplier(4, context));
        this.unreadDateTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SyncItemFactory(1, context));
        this.readDateTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderAddFactory(2, context));
        this.backgroundDelegate = defaultBackgroundDelegate;
        // Unlike the others, this supplier receives the view itself rather than the context.
        this.badgeMarginRight = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderRemoveFactory(2, this));
        this.favoriteIconSelectableBackground = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderChangeBodyProvider(3, context));
        this.maliciousAvatarDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChangeBodyProvider(3, context));
    }

    private Drawable getMarkedDrawable() {
        return (Drawable) ((kotlin.Lazy) this.markedDrawable).getValue();
    }

    private Drawable getNonMarkedDrawable() {
        return (Drawable) ((kotlin.Lazy) this.nonMarkedDrawable).getValue();
    }

    private Typeface getUnreadPeerTypeface() {
        return (Typeface) ((kotlin.Lazy) this.unreadPeerTypeface).getValue();
    }

    private Typeface getUnreadSubjectTypeface() {
        return (Typeface) ((kotlin.Lazy) this.unreadSubjectTypeface).getValue();
    }

    private Typeface getReadTypeface() {
        return (Typeface) ((kotlin.Lazy) this.readTypeface).getValue();
    }

    private int getUnreadPeerTextColor() {
        return ((Number) ((kotlin.Lazy) this.unreadPeerTextColor).getValue()).intValue();
    }

    private int getReadPeerTextColor() {
        return ((Number) ((kotlin.Lazy) this.readPeerTextColor).getValue()).intValue();
    }

    private int getMaliciousPeerTextColor() {
        return ((Number) ((kotlin.Lazy) this.maliciousPeerTextColor).getValue()).intValue();
    }

    private int getUnreadSubjectTextColor() {
        return ((Number) ((kotlin.Lazy) this.unreadSubjectTextColor).getValue()).intValue();
    }

    private int getReadSubjectTextColor() {
        return ((Number) ((kotlin.Lazy) this.readSubjectTextColor).getValue()).intValue();
    }

    private int getUnreadDateTextColor() {
        return ((Number) ((kotlin.Lazy) this.unreadDateTextColor).getValue()).intValue();
    }

    private int getReadDateTextColor() {
        return ((Number) ((kotlin.Lazy) this.readDateTextColor).getValue()).intValue();
    }

    private int getBadgeMarginRight() {
        return ((Number) ((kotlin.Lazy) this.badgeMarginRight).getValue()).intValue();
    }

    private Drawable getFavoriteIconSelectableBackground() {
        return (Drawable) ((kotlin.Lazy) this.favoriteIconSelectableBackground).getValue();
    }

    private Drawable getMaliciousAvatarDrawable() {
        return (Drawable) ((kotlin.Lazy) this.maliciousAvatarDrawable).getValue();
    }

    public static final long getTEXT_ANIMATION_DURATION_UwyO8pc() {
        return textAnimationDuration;
    }

    public final OptionalEntityJob getMessageBriefGetUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        OptionalEntityJob messageBriefGetUseCase = this.messageBriefGetUseCase;
        // Returns null when no use case has been set. Callers that dereference it, as bindTextData
        // does, need it set first.
        if (messageBriefGetUseCase == null) {
            return null;
        }
        return messageBriefGetUseCase;
    }

    public final void setMessageBriefGetUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(OptionalEntityJob messageBriefGetUseCase) {
        this.messageBriefGetUseCase = messageBriefGetUseCase;
    }

    public final ContactOptionalNameUseCase getFolderNameRetrieveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        ContactOptionalNameUseCase folderNameRetrieveUseCase = this.folderNameRetrieveUseCase;
        if (folderNameRetrieveUseCase == null) {
            return null;
        }
        return folderNameRetrieveUseCase;
    }

    public final void setFolderNameRetrieveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(ContactOptionalNameUseCase folderNameRetrieveUseCase) {
        this.folderNameRetrieveUseCase = folderNameRetrieveUseCase;
    }

    /**
     * Passing null restores the shared default delegate, so backgroundDelegate is never null after
     * this call.
     */
    public final void setBackgroundDelegate(BackgroundDelegate backgroundDelegate) {
        this.backgroundDelegate = backgroundDelegate == null ? defaultBackgroundDelegate : backgroundDelegate;
    }

    public abstract BaseMessageItemViewBinding getBaseMessageItemViewBinding();

    public final T getTextData() {
        return this.textData;
    }

    /**
     * Stores the item, lets the subclass bind it, then starts a new brief lookup for it. textData
     * is assigned before onBindTextData so the subclass already sees the new item through
     * getTextData(). t must not be null, because its message data is read below.
     */
    public final void bindTextData(T t, boolean z) {
        this.textData = t;
        onBindTextData(t, z);
        // The previous brief job is passed to e(null) before a new one is started, so this view
        // holds at most one brief job at a time. A callback from a job started for an earlier item
        // is not left running against a view that is now bound to a different item.
        kotlinx.coroutines.Job previousJob = this.briefJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // messageBriefGetUseCase must be set before the first bind. Its getter returns null when
        // unset, and execute would then throw a NullPointerException. The job runs in the view's
        // lifecycle scope, and the callback receives the same animate flag z.
        this.briefJob = getMessageBriefGetUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease()
                .execute(ViewUtils.getViewLifecycleScope(this), t.getMessageData(), new BindTextCallback(this, z));
    }

    public abstract void onBindTextData(T t, boolean z);

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On attach, the current item is rebound with animation only when folder is null or the
        // subclass reports needsRebind(). This restarts the brief lookup that onDetachedFromWindow
        // ended. When textData is null, nothing is bound.
        if (folder == null || needsRebind()) {
            T t = this.textData;
            if (t != null) {
                bindTextData(t, true);
            }
        }
    }

    public abstract void bindMessageData(T t, MessageBrief folder);

    public abstract boolean needsRebind();

    @Override
    public void onDetachedFromWindow() {
        // The brief job is ended together with the view. The reference is kept, and the next bind
        // or attach passes it to e(null) again before replacing it.
        super.onDetachedFromWindow();
        kotlinx.coroutines.Job job = this.briefJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void setAvatar(AvatarItem avatarItem) {
        this.getBaseMessageItemViewBinding().avatar.setData(avatarItem);
    }

    /**
     * While attached, the new date is swapped in after textAnimationDuration. A detached view gets
     * the text at once. onDateChanged runs after the text has been set, in both cases.
     */
    public final void setDate(FormattedText date) {
        CharSequence charSequence = date.format(getContext(), EmptyList.INSTANCE);
        if (isAttachedToWindow()) {
            TextViewUtils.setTextDelayed(getBaseMessageItemViewBinding().dateText, charSequence, textAnimationDuration);
        } else {
            getBaseMessageItemViewBinding().dateText.setText(charSequence);
        }
        onDateChanged(date);
    }

    public abstract void onDateChanged(FormattedText date);

    // What each item view does with the new date; onDateChanged hands it on here.
    public abstract void onDateSet(FormattedText date);

    public final void setPeerText(CharSequence charSequence, boolean z) {
        // Texts are compared as plain strings, so a change in spans alone counts as equal. The
        // argument must not be null.
        boolean areEqual = Intrinsics.areEqual(
                getBaseMessageItemViewBinding().peerText.getText().toString(),
                charSequence.toString());
        // Animation is used only when requested and when the visible text actually changes.
        // Setting the same text goes straight to setText.
        if (z && !areEqual) {
            TextViewUtils.setTextDelayed(getBaseMessageItemViewBinding().peerText, charSequence, textAnimationDuration);
        } else {
            getBaseMessageItemViewBinding().peerText.setText(charSequence);
        }
    }

    public final void setSubjectText(CharSequence charSequence, boolean z) {
        boolean areEqual = Intrinsics.areEqual(getBaseMessageItemViewBinding().subjectText.getText().toString(), charSequence.toString());
        // Same rule as setPeerText: the text is delayed only when animation is requested and the
        // string differs.
        if (z && !areEqual) {
            TextViewUtils.setTextDelayed(getBaseMessageItemViewBinding().subjectText, charSequence, textAnimationDuration);
        } else {
            getBaseMessageItemViewBinding().subjectText.setText(charSequence);
        }
    }

    public abstract void updateFolderState(MessageBrief folder, boolean z);

    public final void setFavoriteIconClickListener(long messageId, Function1<? super Long, Unit> listener) {
        setFavoriteClickListener(messageId, listener);
    }

    /**
     * A non-null listener makes the favourite icon clickable for messageId, gives it a selectable
     * background and enables the touch delegate. A null listener undoes all three.
     */
    public final void setFavoriteClickListener(long messageId, Function1<? super Long, Unit> listener) {
        View favoriteIcon = getBaseMessageItemViewBinding().favoriteIcon;
        if (listener != null) {
            favoriteIcon.setOnClickListener(new FavoriteIconClickListener(messageId, listener));
            favoriteIcon.setBackground(getFavoriteIconSelectableBackground());
            setFavoriteIconTouchDelegateEnabled(true);
            return;
        }
        favoriteIcon.setOnClickListener(null);
        // Clearing the listener does not reset the clickable flag on an Android View, so it is
        // turned off explicitly.
        favoriteIcon.setClickable(false);
        favoriteIcon.setBackground(null);
        setFavoriteIconTouchDelegateEnabled(false);
    }

    public abstract void onLabelBadgeChanged(boolean z);

    /**
     * z is the new label badge visibility. z2 asks for animation, which happens only while this
     * view is visible on screen.
     */
    public final void updateLabelBadge(boolean z, boolean z2) {
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        boolean z3 = z2 && ViewUtils.isVisibleOnScreen(this);
        AppCompatTextView appCompatTextView = getBaseMessageItemViewBinding().labelBadge;
        VisibilityAnimator.setVisibleAnimated(z3, appCompatTextView, z, null, 24);
        // The subject gets badgeMarginRight as its left margin when the label badge is being shown
        // or the count badge is VISIBLE, and 0 when neither applies. The current top, end and
        // bottom margins are read first so that only this one value changes.
        int marginStart = ((z || getBaseMessageItemViewBinding().countBadge.getVisibility() == View.VISIBLE) ? getBadgeMarginRight() : 0);
        View subjectText = getBaseMessageItemViewBinding().subjectText;
        ViewGroup.MarginLayoutParams marginLayoutParams1;
        ViewGroup.LayoutParams layoutParams = subjectText.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams1 = null;
        }
        int topMargin = marginLayoutParams1 != null ? marginLayoutParams1.topMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = subjectText.getLayoutParams();
        int marginEnd = layoutParams2 instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0;
        ViewGroup.MarginLayoutParams marginLayoutParams3;
        ViewGroup.LayoutParams layoutParams3 = subjectText.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
        } else {
            marginLayoutParams3 = null;
        }
        int bottomMargin = marginLayoutParams3 != null ? marginLayoutParams3.bottomMargin : 0;
        ViewGroup.MarginLayoutParams marginLayoutParams4;
        ViewGroup.LayoutParams layoutParams4 = subjectText.getLayoutParams();
        if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
        } else {
            marginLayoutParams4 = null;
        }
        if (marginLayoutParams4 != null) {
            marginLayoutParams4.setMargins(marginStart, topMargin, marginEnd, bottomMargin);
            marginLayoutParams = marginLayoutParams4;
        }
        // Setting the params again makes the view apply the new margins. When the params are not
        // MarginLayoutParams, this passes null.
        subjectText.setLayoutParams(marginLayoutParams);
        onLabelBadgeChanged(z);
    }

    public abstract void onCountBadgeChanged(boolean z);

    /**
     * Mirrors updateLabelBadge for the count badge. The label badge and the subject margins are
     * both recomputed, because their spacing depends on which badges are present.
     */
    public final void updateCountBadge(boolean z, boolean z2) {
        ViewGroup.MarginLayoutParams subjectParams = null;
        boolean z3 = z2 && ViewUtils.isVisibleOnScreen(this);
        AppCompatTextView appCompatTextView = getBaseMessageItemViewBinding().countBadge;
        VisibilityAnimator.setVisibleAnimated(z3, appCompatTextView, z, null, 24);
        // The label badge is offset only when the count badge is shown, while the subject is
        // offset when either badge is present. For example, with the count hidden and the label
        // visible, the label gets 0 and the subject gets badgeMarginRight.
        int marginStart = (z ? getBadgeMarginRight() : 0);
        int marginStart2 = (z || getBaseMessageItemViewBinding().labelBadge.getVisibility() == View.VISIBLE ? getBadgeMarginRight() : 0);

        // label badge margins
        View label = getBaseMessageItemViewBinding().labelBadge;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        int topMargin = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
        ViewGroup.LayoutParams layoutParams2 = label.getLayoutParams();
        int marginEnd = layoutParams2 instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0;
        ViewGroup.MarginLayoutParams marginLayoutParams3;
        ViewGroup.LayoutParams layoutParams3 = label.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
        } else {
            marginLayoutParams3 = null;
        }
        int bottomMargin = marginLayoutParams3 != null ? marginLayoutParams3.bottomMargin : 0;
        ViewGroup.MarginLayoutParams marginLayoutParams4;
        ViewGroup.LayoutParams layoutParams4 = label.getLayoutParams();
        if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
        } else {
            marginLayoutParams4 = null;
        }
        if (marginLayoutParams4 != null) {
            marginLayoutParams4.setMargins(marginStart, topMargin, marginEnd, bottomMargin);
        } else {
            marginLayoutParams4 = null;
        }
        label.setLayoutParams(marginLayoutParams4);

        // subject text margins
        View subjectText = getBaseMessageItemViewBinding().subjectText;
        ViewGroup.MarginLayoutParams marginLayoutParams5;
        ViewGroup.LayoutParams layoutParams5 = subjectText.getLayoutParams();
        if (layoutParams5 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams5 = (ViewGroup.MarginLayoutParams) layoutParams5;
        } else {
            marginLayoutParams5 = null;
        }
        int topMargin2 = marginLayoutParams5 != null ? marginLayoutParams5.topMargin : 0;
        ViewGroup.LayoutParams layoutParams6 = subjectText.getLayoutParams();
        int marginEnd2 = layoutParams6 instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) layoutParams6).getMarginEnd() : 0;
        ViewGroup.MarginLayoutParams marginLayoutParams6;
        ViewGroup.LayoutParams layoutParams7 = subjectText.getLayoutParams();
        if (layoutParams7 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams6 = (ViewGroup.MarginLayoutParams) layoutParams7;
        } else {
            marginLayoutParams6 = null;
        }
        int bottomMargin2 = marginLayoutParams6 != null ? marginLayoutParams6.bottomMargin : 0;
        ViewGroup.MarginLayoutParams marginLayoutParams7;
        ViewGroup.LayoutParams layoutParams8 = subjectText.getLayoutParams();
        if (layoutParams8 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams7 = (ViewGroup.MarginLayoutParams) layoutParams8;
        } else {
            marginLayoutParams7 = null;
        }
        if (marginLayoutParams7 != null) {
            marginLayoutParams7.setMargins(marginStart2, topMargin2, marginEnd2, bottomMargin2);
            subjectParams = marginLayoutParams7;
        }
        subjectText.setLayoutParams(subjectParams);
        onCountBadgeChanged(z);
    }

    public abstract void setFavoriteIconTouchDelegateEnabled(boolean enabled);

    /**
     * A null marked state hides the favourite icon and clears its content description, while the
     * icon drawable is left unchanged. TRUE and FALSE each select a drawable and a string
     * resource.
     */
    public final void setMarkedState(Boolean marked, boolean z) {
        boolean z2 = z && ViewUtils.isVisibleOnScreen(this);
        if (marked != null) {
            getBaseMessageItemViewBinding().favoriteIcon.setImageDrawable(marked ? this.getMarkedDrawable() : this.getNonMarkedDrawable());
        }
        View favoriteIcon = getBaseMessageItemViewBinding().favoriteIcon;
        String description;
        if (Intrinsics.areEqual(marked, Boolean.TRUE)) {
            description = this.getContext().getString(2131886557);
        } else if (Intrinsics.areEqual(marked, Boolean.FALSE)) {
            description = this.getContext().getString(2131886549);
        } else {
            if (marked != null) {
                throw new NoWhenBranchMatchedException();
            }
            description = null;
        }
        favoriteIcon.setContentDescription(description);

        // The icon is visible exactly when marked is non-null. The change is animated only when z
        // is set and the view is on screen.
        VisibilityAnimator.setVisibleAnimated(z2,
                getBaseMessageItemViewBinding().favoriteIcon, marked != null,
                new MarkedStateCallback(marked, this), 8);
    }

    public void applyItemStyle(boolean marked, boolean unread, boolean selected, boolean malicious) {
        Drawable background;
        Typeface peerTypeface;
        // this.malicious is updated before the rebind below, so bindMessageData sees the new flag.
        // A change in either direction, in or out of the malicious state, triggers a rebind here.
        int changed = this.malicious != malicious ? 1 : 0;
        this.malicious = malicious;
        // Priority for the background is malicious, then selected, then unread, then read. For
        // example, a malicious, selected and unread item gets the malicious background.
        if (malicious) {
            background = this.backgroundDelegate.getMaliciousBackground(this.getContext());
        } else {
            background = selected ? this.backgroundDelegate.getSelectedBackground(this.getContext()) : unread ? this.backgroundDelegate.getUnreadBackground(this.getContext()) : this.backgroundDelegate.getReadBackground(this.getContext());
        }
        if (unread) {
            peerTypeface = this.getUnreadPeerTypeface();
        } else {
            peerTypeface = this.getReadTypeface();
        }

        Typeface typeface;
        if (unread) {
            typeface = this.getUnreadSubjectTypeface();
        } else {
            typeface = this.getReadTypeface();
        }

        // Only the peer colour has a malicious variant. Subject and date colours depend on unread
        // alone.
        int peerColor = malicious ? getMaliciousPeerTextColor() : unread ? getUnreadPeerTextColor() : getReadPeerTextColor();

        int textColor = unread ? getUnreadSubjectTextColor() : getReadSubjectTextColor();

        int dateTextColor = unread ? getUnreadDateTextColor() : getReadDateTextColor();
        // bindMessageData runs only when both textData and folder are non-null. If either is null,
        // the style changes are still applied below.
        if (changed != 0) {
            T messageItem = this.textData;
            MessageBrief folderData = this.folder;
            if (messageItem != null && folderData != null) {
                bindMessageData(messageItem, folderData);
            }
        }

        final BaseMessageItemViewBinding binding = this.getBaseMessageItemViewBinding();

        // A malicious item shows maliciousAvatarDrawable in place of bound data. Otherwise the
        // message data is bound again whenever both textData and folder are present.
        if (malicious) {
            binding.avatar.setImageDrawable(this.getMaliciousAvatarDrawable());
        } else {
            T messageItem = this.textData;
            MessageBrief folderData = this.folder;
            if (messageItem != null && folderData != null) {
                bindMessageData(messageItem, folderData);
            }
        }
        // Style is written last, after any rebind, so these values are the ones that remain on the
        // views.
        binding.root.setBackground(background);
        binding.peerText.setTypeface(peerTypeface);
        binding.peerText.setTextColor(peerColor);
        binding.subjectText.setTypeface(typeface);
        binding.subjectText.setTextColor(textColor);
        binding.dateText.setTextColor(dateTextColor);
    }

    /**
     * Supplies the message data that bindTextData passes to messageBriefGetUseCase.
     */
    public interface MessageDataSource {
        MailParcelable getMessageData();
    }

    /**
     * The companion the Kotlin class had; callers touch it only to have the class set up.
     */
    public static final class Companion {
    }

    /**
     * One shared instance serves every item view that keeps the default delegate. Each background
     * kind has a single cache slot, so all views with the same context get the same Drawable
     * object back.
     */
    public static final class DefaultBackgroundDelegate implements BackgroundDelegate {
        public kotlin.Pair<? extends Drawable, Integer> readBackgroundCache;
        public kotlin.Pair<? extends Drawable, Integer> unreadBackgroundCache;
        public kotlin.Pair<? extends Drawable, Integer> maliciousBackgroundCache;
        public kotlin.Pair<? extends Drawable, Integer> selectedBackgroundCache;

        // Each background is cached per context instance, keyed by its identity hash code.
        @Override
        public final Drawable getReadBackground(Context context) {
            int identityHashCode = System.identityHashCode(context);
            kotlin.Pair<? extends Drawable, Integer> cached = this.readBackgroundCache;
            if (cached != null) {
                if (identityHashCode != ((Number) cached.getSecond()).intValue()) {
                    cached = null;
                }
                if (cached != null) {
                    Drawable first = (Drawable) cached.getFirst();
                    if (first != null) {
                        return first;
                    }
                }
            }
            // A context whose identity hash differs from the cached one overwrites the slot. For
            // example, alternating between two contexts A and B rebuilds the drawable on every
            // call. Only the hash is compared, not the context object itself.
            ColorDrawable drawable = new ColorDrawable(androidx.core.content.ContextCompat.getColor(context, 2131100455));
            this.readBackgroundCache = new kotlin.Pair<>(drawable, identityHashCode);
            return drawable;
        }

        @Override
        public final Drawable getUnreadBackground(Context context) {
            int identityHashCode = System.identityHashCode(context);
            kotlin.Pair<? extends Drawable, Integer> cached = this.unreadBackgroundCache;
            if (cached != null) {
                if (identityHashCode != ((Number) cached.getSecond()).intValue()) {
                    cached = null;
                }
                if (cached != null) {
                    Drawable first = (Drawable) cached.getFirst();
                    if (first != null) {
                        return first;
                    }
                }
            }
            ColorDrawable drawable = new ColorDrawable(androidx.core.content.ContextCompat.getColor(context, 2131100456));
            this.unreadBackgroundCache = new kotlin.Pair<>(drawable, identityHashCode);
            return drawable;
        }

        @Override
        public final Drawable getMaliciousBackground(Context context) {
            int identityHashCode = System.identityHashCode(context);
            kotlin.Pair<? extends Drawable, Integer> cached = this.maliciousBackgroundCache;
            if (cached != null) {
                if (identityHashCode != ((Number) cached.getSecond()).intValue()) {
                    cached = null;
                }
                if (cached != null) {
                    Drawable first = (Drawable) cached.getFirst();
                    if (first != null) {
                        return first;
                    }
                }
            }
            ColorDrawable drawable = new ColorDrawable(androidx.core.content.ContextCompat.getColor(context, 2131100453));
            this.maliciousBackgroundCache = new kotlin.Pair<>(drawable, identityHashCode);
            return drawable;
        }

        @Override
        public final Drawable getSelectedBackground(Context context) {
            int identityHashCode = System.identityHashCode(context);
            kotlin.Pair<? extends Drawable, Integer> cached = this.selectedBackgroundCache;
            if (cached != null) {
                if (identityHashCode != ((Number) cached.getSecond()).intValue()) {
                    cached = null;
                }
                if (cached != null) {
                    Drawable first = (Drawable) cached.getFirst();
                    if (first != null) {
                        return first;
                    }
                }
            }
            ColorDrawable drawable = new ColorDrawable(androidx.core.content.ContextCompat.getColor(context, 2131100454));
            this.selectedBackgroundCache = new kotlin.Pair<>(drawable, identityHashCode);
            return drawable;
        }
    }

    /**
     * applyItemStyle calls exactly one of these on each styling pass, passing the view's context.
     */
    public interface BackgroundDelegate {
        Drawable getMaliciousBackground(Context context);

        Drawable getReadBackground(Context context);

        Drawable getSelectedBackground(Context context);

        Drawable getUnreadBackground(Context context);
    }
}
