/*
 * Renders one row of a mail list: sender or recipients, subject, snippet, up to three attachment
 * previews, a thread counter, a favourite icon, selection state and an accessibility description.
 * The overridden base-class hooks write both into the child views held by binding and into an
 * immutable ContentDescriptionData snapshot. Each hook passes its part of the snapshot to
 * setContentDescriptionData, which sets the row's description only once every part is known.
 * binding is created in onFinishInflate, so every setter that touches it must run after inflation.
 * Larger hit areas for the thread counter and favourite icon go to one shared
 * MessageTouchDelegate, and wait for layout when the child has none yet.
 */
package net.calrarex.mail.presentation.view.message;

import kotlin.text.StringsKt;

import app.attachment4.AttachmentBrief;
import app.attachment4.AttachmentExtendedId;
import app.attachment4.RegularAttachmentBrief;
import app.attachment5.AttachmentItem;

import app.binding.MessageItemViewBinding;

import app.coroutine3.TutorialMessageMapper;

import app.domain.folder.ContactOptionalNameUseCase;
import app.domain.folder.FolderNameRetrieveJob;

import app.factory3.AdapterProvider;
import app.factory3.AttachmentAddFactory;
import app.factory3.TelnoNorFactory;
import app.factory3.MessageMakeReadFactory;
import app.factory3.MessageMakeUnreadFactory;

import app.format2.FormattedText;
import app.format2.MailFolderUtils;
import app.format2.NameSplitter;
import app.format2.TermHighlighter;

import app.dialog.event.DeferredProvider;

import app.mail.MailParcelable;
import app.mail.MessageBrief;
import app.mail.handler.SwitchDispatcher;

import app.messageitem.AttachmentClickListener;
import app.messageitem.BaseMessageItemViewBinding;
import app.messageitem.CheckboxClickListener;
import app.messageitem.RemoveIfPredicate;
import app.messageitem.ThreadClickListener;

import app.presentation.ui.DatabaseAndResourceProvider;
import app.presentation.ui.MessageMoveProvider;
import app.presentation.ui.MultiActionCallback;

import app.resources.ResourceLazyFactory;

import app.settings.gesture.DeferredAction;

import app.flow.chunk.TaskAwaiter;

import app.text.CountFormatter;

import app.ui.compat.MessageMapper;
import app.ui.compat.TextViewUtils;
import app.ui.compat.ViewUtils;

import app.ui.widget.HighlightSpan;
import app.ui.widget.MessageTouchDelegate;
import app.ui.widget.ViewAnimations;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.messageitem.MessageAvatars;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.ThreadCounterView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class MessageItemView extends AbstractMessageItemView {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int DEFAULT_ZERO;
    // The same unused value under the name the row factories read.
    public static int DEFAULT_STYLE;
    /**
     * Folder text that onBindTextData sets synchronously for a folder with a fixed name resource.
     * needsRebind reports true while it is null; the coroutine path in onBindTextData leaves it
     * unchanged.
     */
    public FormattedText folderText;
    /**
     * Coroutine that fetches the folder name for folders without a fixed name. It is cancelled
     * before each new text bind and on detach, so a late result from an earlier bind cannot reach
     * a row that now shows another message.
     */
    public kotlinx.coroutines.Job pendingFolderJob;
    /**
     * Stored by setOnAttachmentClickListener; its arguments match a message ID and the
     * AttachmentExtendedId built for each preview.
     */
    public Function2<? super Long, ? super AttachmentExtendedId, Unit> attachmentClickListener;

    /**
     * Filled by the app component's inject call in the constructor. createPeerText and
     * updateFolderState call highlight on it whenever the search-term set is not empty.
     */
    @Inject
    public TermHighlighter spannableCache;

    /**
     * Null until onFinishInflate assigns it. The setters read it without a check, so calling any
     * of them before inflation throws.
     */
    public MessageItemViewBinding binding;
    /**
     * This and the lazy fields below are created in the constructor with
     * LazyThreadSafetyMode.NONE. Each is read through a typed getter that casts it back to Lazy
     * and unboxes the Number or Drawable. NONE does no locking, so they must be read from a single
     * thread.
     */
    public final Object statusIconPaddingLazy;
    public final Object favoriteIconTouchableSizeLazy;
    public final Object threadCounterTouchableSpaceLazy;
    public final Object selectedCheckboxTranslationLazy;
    public final Object highlightBackgroundColorLazy;
    public final Object highlightBackgroundCornerRadiusLazy;
    public final Object highlightBackgroundVerticalPaddingLazy;
    public final Object unseenDrawableLazy;
    public final Object unreadSnippetTextColorLazy;
    public final Object readSnippetTextColorLazy;
    /**
     * Installed as this view's TouchDelegate in onFinishInflate. setThreadCount and
     * setFavoriteIconTouchDelegateEnabled add an enlarged hit area per child view, and remove it
     * again, on this one shared instance.
     */
    public final MessageTouchDelegate touchDelegate;
    /**
     * Listener waiting for the favourite icon's next layout. It is kept so that a later call can
     * detach it, and it resets itself to null when it fires.
     */
    public View.OnLayoutChangeListener pendingFavoriteIconLayoutListener;
    /**
     * Starts true. When false, attachment lists are neither built nor bound, and the description's
     * attachment count is 0.
     */
    public boolean attachmentsEnabled;
    /**
     * Passed to FormattedText.format for the peer, subject and snippet text. Its single
     * SwitchDispatcher is built with this view. The content description is formatted with an empty
     * list instead.
     */
    public final List<Function1<Integer, Object>> spanFactories;
    /**
     * Current description snapshot. Its fields are final, so each update replaces the whole object
     * through copyWith$default.
     */
    public ContentDescriptionData contentDescriptionData;
    /**
     * Created last in the constructor, after injection, and resolved only when
     * getBaseMessageItemViewBinding is first called.
     */
    public final Object baseBindingLazy;

    /**
     * Translation the checkbox takes outside selection mode; setSelectionMode moves it to 0 while
     * selection mode is on.
     */
    private final float getSelectedCheckboxTranslationStart() {
        return ((Number) ((Lazy) this.selectedCheckboxTranslationLazy).getValue()).floatValue();
    }

    private final int getHighlightBackgroundCornerRadius() {
        return ((Number) ((Lazy) this.highlightBackgroundCornerRadiusLazy).getValue()).intValue();
    }

    private final int getHighlightBackgroundColor() {
        return ((Number) ((Lazy) this.highlightBackgroundColorLazy).getValue()).intValue();
    }

    /**
     * Read twice by createHighlightBackground, for both of the last two HighlightSpan arguments.
     */
    private final int getHighlightBackgroundVerticalPadding() {
        return ((Number) ((Lazy) this.highlightBackgroundVerticalPaddingLazy).getValue()).intValue();
    }

    /**
     * Margin added on all four sides of the favourite icon's hit area, then clamped to this view's
     * measured bounds.
     */
    private final int getFavoriteIconExtraTouchableSize() {
        return ((Number) ((Lazy) this.favoriteIconTouchableSizeLazy).getValue()).intValue();
    }

    /**
     * Margin added only above and below the thread counter; its hit area keeps the counter's own
     * left and right edges.
     */
    private final int getThreadCounterExtraTouchableSpaceVertical() {
        return ((Number) ((Lazy) this.threadCounterTouchableSpaceLazy).getValue()).intValue();
    }

    /**
     * Snippet colour for unread messages; applyItemStyle picks between this and the read colour.
     */
    private final int getUnreadSnippetTextColor() {
        return ((Number) ((Lazy) this.unreadSnippetTextColorLazy).getValue()).intValue();
    }

    private final int getReadSnippetTextColor() {
        return ((Number) ((Lazy) this.readSnippetTextColorLazy).getValue()).intValue();
    }

    /**
     * Gap between the unseen marker and the peer text; applyItemStyle uses 0 whenever no marker is
     * drawn.
     */
    private final int getStatusIconPadding() {
        return ((Number) ((Lazy) this.statusIconPaddingLazy).getValue()).intValue();
    }

    /**
     * Start drawable of the peer text while the item is unseen; applyItemStyle passes null
     * otherwise.
     */
    private final Drawable getUnseenDrawable() {
        return (Drawable) ((Lazy) this.unseenDrawableLazy).getValue();
    }

    // The content description is only built once every part of it is known.
    private final void setContentDescriptionData(ContentDescriptionData nextData) {
        // The snapshot is stored first. A description is built only if all thirteen parts are
        // non-null; otherwise the description is set to null, which also clears an earlier one. A
        // partly bound row therefore has no description at all rather than a partial one.
        this.contentDescriptionData = nextData;
        Boolean bool = nextData.isUnread;
        FormattedText.CompositeText compositeText = null;
        if (bool != null) {
            Boolean bool2 = nextData.isMarked;
            if (bool2 != null) {
                Boolean bool3 = nextData.isMalicious;
                if (bool3 != null) {
                    Boolean bool4 = nextData.isReplied;
                    if (bool4 != null) {
                        Boolean bool5 = nextData.isForwarded;
                        if (bool5 != null) {
                            FormattedText formattedText = nextData.folder;
                            if (formattedText != null) {
                                Boolean bool6 = nextData.isFolderVisible;
                                if (bool6 != null) {
                                    FormattedText formattedText2 = nextData.peer;
                                    if (formattedText2 != null) {
                                        FormattedText formattedText3 = nextData.subject;
                                        if (formattedText3 != null) {
                                            FormattedText formattedText4 = nextData.snippet;
                                            if (formattedText4 != null) {
                                                FormattedText formattedText5 = nextData.date;
                                                if (formattedText5 != null) {
                                                    Integer num = nextData.attachmentCount;
                                                    if (num != null) {
                                                        int intValue = num.intValue();
                                                        Optional<Integer> optional = nextData.threadMessageCount;
                                                        // An empty Optional passes this check; only null,
                                                        // the initial state, blocks the description.
                                                        // setThreadCount stores Optional.ofNullable, so a
                                                        // null count becomes empty here and still completes
                                                        // the description.
                                                        if (optional != null) {
                                                            // Parts are added in a fixed order. First come the
                                                            // malicious, unread, marked, replied and forwarded
                                                            // flags, each only when true. Then peer and date,
                                                            // the folder (only when visible), subject and
                                                            // snippet. Last come the attachment count (only
                                                            // above 0) and the thread size (only when present).
                                                            // Example: unread, folder hidden, 2 attachments,
                                                            // empty thread Optional gives the unread flag, peer,
                                                            // date, subject, snippet, then the attachment
                                                            // template with "2".
                                                            List<FormattedText> listBuilderC = new ArrayList<>();
                                                            if (bool3.booleanValue()) {
                                                                listBuilderC.add(new FormattedText.ResourceIdText(2131886548));
                                                            }
                                                            if (bool.booleanValue()) {
                                                                listBuilderC.add(new FormattedText.ResourceIdText(2131886558));
                                                            }
                                                            if (bool2.booleanValue()) {
                                                                listBuilderC.add(new FormattedText.ResourceIdText(2131886550));
                                                            }
                                                            if (bool4.booleanValue()) {
                                                                listBuilderC.add(new FormattedText.ResourceIdText(2131886555));
                                                            }
                                                            if (bool5.booleanValue()) {
                                                                listBuilderC.add(new FormattedText.ResourceIdText(2131886547));
                                                            }
                                                            listBuilderC.add(formattedText2);
                                                            listBuilderC.add(formattedText5);
                                                            if (bool6.booleanValue()) {
                                                                listBuilderC.add(new FormattedText.TemplatedCompositeText(2131886546, Collections.singletonList(formattedText)));
                                                            }
                                                            listBuilderC.add(formattedText3);
                                                            listBuilderC.add(formattedText4);
                                                            if (intValue > 0) {
                                                                listBuilderC.add(new FormattedText.TemplatedText(2131886545, Collections.singletonList(String.valueOf(intValue))));
                                                            }
                                                            if (optional.isPresent()) {
                                                                listBuilderC.add(new FormattedText.TemplatedText(2131886556, Collections.singletonList(String.valueOf(((Number) optional.get()).intValue()))));
                                                            }
                                                            compositeText = new FormattedText.CompositeText(". ", listBuilderC);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Formatted with an empty span list, so the spoken text carries no highlight spans.
        setContentDescription(compositeText != null ? compositeText.format(getContext(), kotlin.collections.EmptyList.INSTANCE) : null);
    }

    private static void getHighlightSpanFactoryList$annotations() {
    }

    /**
     * Passes 0 as defStyleAttr to the base constructor. The lazy factories below only capture this
     * view or the context; each value is computed when its getter is first called.
     */
    public MessageItemView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ResourceLazyFactory resourceLazyFactory = new ResourceLazyFactory(4, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.statusIconPaddingLazy = LazyKt.lazy(mode, resourceLazyFactory);
        this.favoriteIconTouchableSizeLazy = LazyKt.lazy(mode, new MessageMakeUnreadFactory(2, this));
        this.threadCounterTouchableSpaceLazy = LazyKt.lazy(mode, new TelnoNorFactory(1, this));
        this.selectedCheckboxTranslationLazy = LazyKt.lazy(mode, new DeferredProvider(3, this));
        this.highlightBackgroundColorLazy = LazyKt.lazy(mode, new AttachmentAddFactory(1, context));
        this.highlightBackgroundCornerRadiusLazy = LazyKt.lazy(mode, new AdapterProvider(1, this));
        this.highlightBackgroundVerticalPaddingLazy = LazyKt.lazy(mode, new DeferredAction(2, this));
        this.unseenDrawableLazy = LazyKt.lazy(mode, new MultiActionCallback(2, context));
        this.unreadSnippetTextColorLazy = LazyKt.lazy(mode, new DatabaseAndResourceProvider(3, context));
        this.readSnippetTextColorLazy = LazyKt.lazy(mode, new MessageMoveProvider(4, context));
        this.touchDelegate = new MessageTouchDelegate(this);
        this.attachmentsEnabled = true;
        // singletonList is immutable, so the span factory list keeps exactly this one entry.
        this.spanFactories = Collections.singletonList(new SwitchDispatcher(6, this));
        // Every part starts null, so no description is set until all the binds have supplied their
        // parts.
        this.contentDescriptionData = new ContentDescriptionData(0);
        ((MailApplication) getContext().getApplicationContext()).appComponent.inject(this);
        // Only the lazy wrapper is built here; MessageMakeReadFactory runs on the first
        // getBaseMessageItemViewBinding call.
        this.baseBindingLazy = LazyKt.lazy(mode, new MessageMakeReadFactory(1, this));
    }

    /**
     * Builds a new HighlightSpan on each call from the lazily read colour, corner radius and
     * vertical padding; the padding is passed for both of the last two arguments.
     */
    public static HighlightSpan createHighlightBackground(MessageItemView messageItemView) {
        return new HighlightSpan(messageItemView.getHighlightBackgroundColor(), messageItemView.getHighlightBackgroundCornerRadius(), messageItemView.getHighlightBackgroundVerticalPadding(), messageItemView.getHighlightBackgroundVerticalPadding());
    }

    /**
     * Static accessor that the anonymous layout listener in setFavoriteIconTouchDelegateEnabled
     * uses to read the private lazy margin through the outer instance.
     */
    public static final int favoriteIconTouchableSize(MessageItemView messageItemView) {
        return messageItemView.getFavoriteIconExtraTouchableSize();
    }

    /**
     * Static accessor that the anonymous layout listener in setThreadCount uses to read the
     * private lazy margin.
     */
    public static final int threadCounterTouchableSpace(MessageItemView messageItemView) {
        return messageItemView.getThreadCounterExtraTouchableSpaceVertical();
    }

    public final FormattedText createPeerText(MessageAddress address, int othersCount, Set highlightTerms) {
        // The email is used when name is null or empty. When neither is usable the method returns
        // null, so callers fall back to their placeholder text.
        String name = address.name;
        if (name == null || name.length() == 0) {
            name = address.email;
        }
        FormattedText peerText = null;
        if (name != null) {
            if (name.length() <= 0) {
                name = null;
            }
            if (name != null) {
                // With search terms the highlighter builds the text; with an empty set the name
                // becomes plain text.
                if (!highlightTerms.isEmpty()) {
                    peerText = getTextSpannableCache$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease().highlight(name, highlightTerms);
                } else {
                    peerText = new FormattedText.PlainText(name);
                }
                // A positive othersCount wraps the name and the count in a template. Example:
                // three senders give othersCount 2, so the parts are the name text and "2". With
                // one sender othersCount is 0 and the name alone is returned.
                if (othersCount > 0) {
                    String count = String.valueOf(othersCount);
                    List<FormattedText> parts = Arrays.asList(peerText, new FormattedText.PlainText(count));
                    return new FormattedText.TemplatedCompositeText(2131886544, parts);
                }
            }
        }
        return peerText;
    }

    public final void bindAttachments(ArrayList<AttachmentItemData> list, boolean animate) {
        // When animating, one AutoTransition limited to the counter and the three previews
        // animates all the visibility and text changes made below.
        if (animate) {
            androidx.transition.TransitionSet transition = new androidx.transition.AutoTransition();
            transition.addTarget(this.binding.moreAttachmentsText);
            transition.addTarget(this.binding.attachmentPreview1);
            transition.addTarget(this.binding.attachmentPreview2);
            transition.addTarget(this.binding.attachmentPreview3);
            androidx.transition.TransitionManager.beginDelayedTransition(this, transition);
        }
        // At most three previews are shown, the rest is summed up in the counter.
        boolean hasMore = list.size() > 3;
        View moreAttachmentsText = this.binding.moreAttachmentsText;
        if (hasMore) {
            moreAttachmentsText.setVisibility(View.VISIBLE);
        } else {
            moreAttachmentsText.setVisibility(View.INVISIBLE);
        }
        // Example: five items show the first three and pass 2 to CountFormatter with a "+"
        // argument. Three or fewer items leave the counter invisible with null text, still holding
        // its space.
        this.binding.moreAttachmentsText.setText(hasMore ? CountFormatter.format(list.size() - 3, "+") : null);
        // The slots are always the three fixed previews; items past the third only feed the
        // counter.
        for (int index = 0; index < 3; index++) {
            AttachmentItemData itemData = index < list.size() ? list.get(index) : null;
            AttachmentPreviewView preview;
            if (index == 0) {
                preview = this.binding.attachmentPreview1;
            } else if (index == 1) {
                preview = this.binding.attachmentPreview2;
            } else {
                preview = this.binding.attachmentPreview3;
            }
            boolean present = itemData != null;
            // The first slot uses GONE when the list is empty, so an empty list removes the
            // preview line. Later empty slots use INVISIBLE, which keeps their space in the
            // layout.
            if (index == 0) {
                preview.setVisibility(present ? View.VISIBLE : View.GONE);
            } else {
                preview.setVisibility(present ? View.VISIBLE : View.INVISIBLE);
            }
            if (itemData != null) {
                AttachmentItem item = itemData.item;
                preview.setTitleText(item.name, animate);
                preview.setSizeText(item.getVisibleSize(), animate);
                preview.setAttachment(item.getFileFormatOrDefault(), animate);
                preview.setPreviewFileId(item.getPreviewFileId());
                // Start and end icons are set without animation even when animate is true.
                preview.setStartIcon(item.getIconResId(), false);
                preview.setEndIcon(item.getHintIconResId(), false);
                // Unavailable items get no ripple and, below, no click listener, so they cannot be
                // opened from the row.
                preview.setRippleEffectEnabled(item.isAvailable());
                // The remove button follows the item's flag and never animates here.
                ViewAnimations.animateVisibility(false, preview.binding.removeButton, item.isRemoveButtonVisible, null, 24);
                preview.setContentDescriptionText(item.buildDisplayText());
                if (item.isAvailable()) {
                    // The listener is built from this view and the whole item data, including the
                    // extended ID.
                    preview.setOnClickListener(new AttachmentClickListener(this, itemData));
                } else {
                    preview.setOnClickListener(null);
                }
            } else {
                // An empty slot drops its preview file and click listener, so a recycled row does
                // not keep an earlier message's attachment or open it.
                preview.setPreviewFileId(null);
                preview.setOnClickListener(null);
            }
        }
    }

    /**
     * Writes the text into the folderText view and records it as the folder part of the
     * description. With animate, TextViewUtils.setText is used instead of a direct setText; this
     * method makes no on-screen check.
     */
    public final void setSenderText(FormattedText folder, boolean animate) {
        CharSequence text = folder.format(getContext(), kotlin.collections.EmptyList.INSTANCE);
        if (animate) {
            TextViewUtils.setText(this.binding.folderText, text);
        } else {
            this.binding.folderText.setText(text);
        }
        // Mask 8159 is 8191 minus 32, so only the folder part is replaced.
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, null, null, null, null, null, folder, null, null, null, null, null, null, null, 8159));
    }

    public final void setSubjectVisibility(boolean visible, boolean animate) {
        // Delegates to setFolderVisible, which toggles the folderText view.
        setFolderVisible(visible, animate);
    }

    public final void setAttachmentsVisible(boolean visible, boolean animate) {
        // Delegates to setAttachmentsEnabled, which ignores a call that does not change the flag.
        setAttachmentsEnabled(visible, animate);
    }

    public final void setCheckedState(boolean checked, boolean animate) {
        setChecked(checked, animate);
    }

    public final void setSelectionState(boolean selectionMode, boolean animate) {
        setSelectionMode(selectionMode, animate);
    }

    /**
     * Animates only when asked and the view is on screen. The isFolderVisible flag, replaced
     * through mask 8127 (8191 minus 64), decides whether the folder part enters the description.
     */
    public final void setFolderVisible(boolean visible, boolean animate) {
        boolean shouldAnimate = animate && ViewUtils.isVisibleOnScreen(this);
        ViewAnimations.animateVisibility(shouldAnimate, this.binding.folderText, visible, null, 24);
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, null, null, null, null, null, null, Boolean.valueOf(visible), null, null, null, null, null, null, 8127));
    }

    public final void setAttachmentsEnabled(boolean enabled, boolean animate) {
        // An unchanged flag returns at once, so repeated calls neither restart transitions nor
        // reset the previews.
        if (this.attachmentsEnabled != enabled) {
            this.attachmentsEnabled = enabled;
            if (animate && ViewUtils.isVisibleOnScreen(this)) {
                androidx.transition.TransitionSet transition = new androidx.transition.AutoTransition();
                transition.addTarget(this.binding.moreAttachmentsText);
                transition.addTarget(this.binding.attachmentPreview1);
                transition.addTarget(this.binding.attachmentPreview2);
                transition.addTarget(this.binding.attachmentPreview3);
                androidx.transition.TransitionManager.beginDelayedTransition(this, transition);
            }
            // Disabling clears each preview's file ID, so no preview image stays bound to the
            // hidden slots.
            if (!enabled) {
                this.binding.attachmentPreview1.setPreviewFileId(null);
                this.binding.attachmentPreview2.setPreviewFileId(null);
                this.binding.attachmentPreview3.setPreviewFileId(null);
            }
            // Enabled uses INVISIBLE, not VISIBLE: the slots keep their space but show nothing
            // until the next bindAttachments makes the filled ones visible. Disabled uses GONE, so
            // they take no space.
            int visibility = enabled ? View.INVISIBLE : View.GONE;
            this.binding.attachmentPreview1.setVisibility(visibility);
            this.binding.attachmentPreview2.setVisibility(visibility);
            this.binding.attachmentPreview3.setVisibility(visibility);
            this.binding.moreAttachmentsText.setVisibility(visibility);
        }
    }

    public final void setChecked(boolean checked, boolean animate) {
        boolean shouldAnimate = animate && ViewUtils.isVisibleOnScreen(this);
        MessageItemViewBinding binding = this.binding;
        binding.selectionCheckbox.setChecked(checked);
        if (!shouldAnimate) {
            // Without animation the checkbox drawable jumps straight to its new state instead of
            // playing its check transition.
            binding.selectionCheckbox.jumpDrawablesToCurrentState();
        }
        // The selection overlay is shown exactly while the item is checked.
        ViewAnimations.animateVisibility(shouldAnimate, binding.selectionOverlay, checked, null, 24);
    }

    public final void setDividerVisible(boolean visible, boolean animate) {
        boolean shouldAnimate = animate && ViewUtils.isVisibleOnScreen(this);
        ViewAnimations.animateVisibility(shouldAnimate, this.binding.divider, visible, null, 24);
    }

    public final void setSelectClickListener(long messageId, Function1<? super Long, Unit> listener) {
        setOnCheckboxClickListener(messageId, listener);
    }

    public final void setOnCheckboxClickListener(long messageId, Function1<? super Long, Unit> listener) {
        // Each call replaces the checkbox's previous listener; the message ID is captured into the
        // new one.
        this.binding.selectionCheckbox.setOnClickListener(new CheckboxClickListener(messageId, listener));
    }

    public final void setSelectionMode(boolean selectionMode, boolean animate) {
        MessageItemViewBinding binding = this.binding;
        // Unlike most setters here, animate is used as given, with no on-screen check. The avatar
        // is hidden while selection mode is on.
        ViewAnimations.animateVisibility(animate, binding.avatarContainer, !selectionMode, null, 16);
        // The checkbox sits at translation 0 in selection mode and is shifted by the start offset
        // otherwise.
        float translation = selectionMode ? 0.0F : getSelectedCheckboxTranslationStart();
        ViewAnimations.animateTranslation(animate, binding.selectionCheckbox, translation);
    }

    public final void setThreadCount(Integer count, boolean animate) {
        boolean shouldAnimate = animate && ViewUtils.isVisibleOnScreen(this);
        // A transition begins only when the counter's visibility will actually flip, so updating a
        // count that is already visible does not animate the layout.
        if (shouldAnimate) {
            boolean visible = count != null;
            if (visible != (this.binding.threadCounter.getVisibility() == View.VISIBLE)) {
                androidx.transition.TransitionSet transition = new androidx.transition.AutoTransition();
                transition.addTarget(this.binding.threadCounter);
                androidx.transition.TransitionManager.beginDelayedTransition(this, transition);
            }
        }
        MessageTouchDelegate messageTouchDelegate = this.touchDelegate;
        if (count != null) {
            this.binding.threadCounter.setCount(count);
            ThreadCounterView threadCounter = this.binding.threadCounter;
            // With a valid layout the hit area is added now. Otherwise a listener adds it after
            // the next layout, when the counter's bounds are known.
            if (threadCounter.isLaidOut() && !threadCounter.isLayoutRequested()) {
                // Example: counter top 40, bottom 80, margin 12 and row height 100 give a vertical
                // range of 28 to 92. A margin of 50 clamps the range to 0 and 100.
                messageTouchDelegate.addDelegate(new Rect(threadCounter.getLeft(), Math.max(0, threadCounter.getTop() - getThreadCounterExtraTouchableSpaceVertical()), threadCounter.getRight(), Math.min(getMeasuredHeight(), threadCounter.getBottom() + getThreadCounterExtraTouchableSpaceVertical())), threadCounter);
            } else {
                threadCounter.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                        // Removes itself first, so it adds the area only once.
                        view.removeOnLayoutChangeListener(this);
                        MessageItemView itemView = MessageItemView.this;
                        MessageTouchDelegate delegate = itemView.touchDelegate;
                        int left = view.getLeft();
                        int top = Math.max(0, view.getTop() - MessageItemView.threadCounterTouchableSpace(itemView));
                        int right = view.getRight();
                        int bottom = Math.min(itemView.getMeasuredHeight(), MessageItemView.threadCounterTouchableSpace(itemView) + view.getBottom());
                        delegate.addDelegate(new Rect(left, top, right, bottom), view);
                    }
                });
            }
            this.binding.threadCounter.setVisibility(View.VISIBLE);
        } else {
            ThreadCounterView threadCounter = this.binding.threadCounter;
            // The counter's delegate is removed and cachedInfo is reset together, the same two
            // steps used for the favourite icon.
            messageTouchDelegate.delegates.remove(threadCounter);
            messageTouchDelegate.cachedInfo = null;
            this.binding.threadCounter.setVisibility(View.GONE);
        }
        // Mask 4095 is 8191 minus 4096, so only the thread count is replaced. A null count is
        // stored as an empty Optional, which adds no thread part.
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, null, null, null, null, null, null, null, null, null, null, null, null, Optional.ofNullable(count), 4095));
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public BaseMessageItemViewBinding getBaseMessageItemViewBinding() {
        // The lazy is resolved once, so later calls return the same binding object.
        return (BaseMessageItemViewBinding) ((Lazy) this.baseBindingLazy).getValue();
    }

    /**
     * Returns the injected highlighter, or null if the field was never set.
     */
    public final TermHighlighter getTextSpannableCache$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        TermHighlighter spannableCache = this.spannableCache;
        if (spannableCache != null) {
            return spannableCache;
        }
        return null;
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final boolean needsRebind() {
        // Stays true until folderText is set. In this class that happens in onBindTextData when
        // the folder has a fixed name.
        return this.folderText == null;
    }

    @Override
    public final void onDateChanged(FormattedText date) {
        // Handled exactly like onDateSet.
        onDateSet(date);
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final void onDateSet(FormattedText date) {
        // Mask 7167 is 8191 minus 1024, so only the date part of the description changes; no view
        // is touched here.
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, null, null, null, null, null, null, null, null, null, null, date, null, null, 7167));
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final void onLabelBadgeChanged(boolean z) {
        // The flag is stored as isForwarded: mask 8175 is 8191 minus 16.
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, null, null, null, null, Boolean.valueOf(z), null, null, null, null, null, null, null, null, 8175));
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Same step onBindTextData takes before replacing the job, done here when the view leaves
        // the window.
        kotlinx.coroutines.Job channelSender = this.pendingFolderJob;
        if (channelSender != null) {
            channelSender.cancel(null);
        }
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The touch delegate is installed before the children exist; the setters add areas to it
        // later.
        setTouchDelegate(this.touchDelegate);
        // Inflates the row layout straight into this view, then looks up each required child by
        // ID.
        LayoutInflater.from(getContext()).inflate(2131558674, this);
        int i = 2131361908;
        // Each lookup first stores its ID in i, so a missing child falls through to the throw with
        // the ID of the first child not found.
        AttachmentPreviewView attachmentPreviewView = (AttachmentPreviewView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361908);
        if (attachmentPreviewView != null) {
            i = 2131361909;
            AttachmentPreviewView attachmentPreviewView2 = (AttachmentPreviewView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361909);
            if (attachmentPreviewView2 != null) {
                i = 2131361910;
                AttachmentPreviewView attachmentPreviewView3 = (AttachmentPreviewView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361910);
                if (attachmentPreviewView3 != null) {
                    i = 2131361926;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361926);
                    if (frameLayout != null) {
                        i = 2131361929;
                        AvatarView avatarView = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361929);
                        if (avatarView != null) {
                            i = 2131362041;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362041);
                            if (appCompatTextView != null) {
                                i = 2131362130;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362130);
                                if (appCompatTextView2 != null) {
                                    i = 2131362132;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362132);
                                    if (appCompatImageView != null) {
                                        i = 2131362170;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362170);
                                        if (appCompatTextView3 != null) {
                                            i = 2131362177;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362177);
                                            if (appCompatTextView4 != null) {
                                                i = 2131362238;
                                                View viewB = androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362238);
                                                if (viewB != null) {
                                                    i = 2131362434;
                                                    RoundedBackgroundSpanTextView roundedBackgroundSpanTextView = (RoundedBackgroundSpanTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362434);
                                                    if (roundedBackgroundSpanTextView != null) {
                                                        i = 2131362494;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362494);
                                                        if (appCompatTextView5 != null) {
                                                            i = 2131362544;
                                                            View viewB2 = androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362544);
                                                            if (viewB2 != null) {
                                                                i = 2131362547;
                                                                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362547);
                                                                if (appCompatCheckBox != null) {
                                                                    i = 2131362588;
                                                                    RoundedBackgroundSpanTextView roundedBackgroundSpanTextView2 = (RoundedBackgroundSpanTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362588);
                                                                    if (roundedBackgroundSpanTextView2 != null) {
                                                                        i = 2131362624;
                                                                        RoundedBackgroundSpanTextView roundedBackgroundSpanTextView3 = (RoundedBackgroundSpanTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362624);
                                                                        if (roundedBackgroundSpanTextView3 != null) {
                                                                            i = 2131362654;
                                                                            Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362654);
                                                                            if (space != null) {
                                                                                i = 2131362672;
                                                                                ThreadCounterView threadCounterView = (ThreadCounterView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362672);
                                                                                if (threadCounterView != null) {
                                                                                    // binding is assigned only after every lookup has
                                                                                    // succeeded; its first argument is this view as the
                                                                                    // root.
                                                                                    this.binding = new MessageItemViewBinding(this, attachmentPreviewView, attachmentPreviewView2, attachmentPreviewView3, frameLayout, avatarView, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatTextView3, appCompatTextView4, viewB, roundedBackgroundSpanTextView, appCompatTextView5, viewB2, appCompatCheckBox, roundedBackgroundSpanTextView2, roundedBackgroundSpanTextView3, threadCounterView);
                                                                                    // The avatar gets NameSplitter.retryPolicy as its
                                                                                    // animation predicate once, at inflation.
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception message names the missing
        // resource.
        String strValueOf = String.valueOf(getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(strValueOf));
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final void onCountBadgeChanged(boolean z) {
        // The flag is stored as isReplied: mask 8183 is 8191 minus 8.
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, null, null, null, Boolean.valueOf(z), null, null, null, null, null, null, null, null, null, 8183));
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final void bindMessageData(AbstractMessageItemView.MessageDataSource data, MessageBrief messageBrief) {
        // data must be a TextData; any other MessageDataSource throws ClassCastException here.
        TextData textData = (TextData) data;
        setAvatar(MessageAvatars.avatarOf(messageBrief, textData.folderId));
        // Attachment items are rebuilt from the brief only while attachments are enabled. Each
        // gets its display item from MessageMapper, which takes the message ID and the inherited
        // malicious flag. It also gets an AttachmentExtendedId built from the brief's ID, name,
        // size and file ID, plus TaskAwaiter.hasFlag on its flags with 1.
        if (this.attachmentsEnabled) {
            List<RegularAttachmentBrief> regularAttachmentBriefList = messageBrief.regularAttachmentBriefList;
            ArrayList<AttachmentItemData> arrayList = new ArrayList<>(regularAttachmentBriefList.size());
            Iterator<RegularAttachmentBrief> it = regularAttachmentBriefList.iterator();
            while (it.hasNext()) {
                AttachmentBrief attachment = it.next();
                boolean malicious = this.malicious;
                arrayList.add(new AttachmentItemData(MessageMapper.toAttachment(attachment, textData.messageId, malicious), new AttachmentExtendedId(attachment.attachmentId, attachment.name, attachment.size, attachment.fileId, TaskAwaiter.hasFlag(attachment.flags, 1))));
            }
            // Animates only while the view is attached to a window.
            bindAttachments(arrayList, isAttachedToWindow());
        }
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final void updateFolderState(MessageBrief messageBrief, boolean force) {
        TextData data = (TextData) getTextData();
        // Without text data nothing is updated, so a call before the first text bind has no
        // effect.
        if (data == null) {
            return;
        }
        // z is the animate flag for every text setter below: true when forced or when the view is
        // attached.
        boolean z = force || isAttachedToWindow();
        boolean malicious = this.malicious;
        long folderId = data.folderId;
        // The avatar is refreshed here only for messages that are not malicious; bindMessageData sets it
        // in every case.
        if (!malicious) {
            setAvatar(MessageAvatars.avatarOf(messageBrief, folderId));
        }
        Set<String> set = data.highlightTerms;
        FormattedText peerText;
        // In these folders the recipients are shown instead of the sender.
        if (folderId != 10002L && folderId != 10000L && folderId != 10001L) {
            // The first sender with a non-empty name or email is shown. othersCount counts every
            // other entry, usable or not. Example: three senders give othersCount 2.
            List<MessageAddress> senderList = messageBrief.senderList;
            MessageAddress sender = null;
            for (MessageAddress address : senderList) {
                if ((address.name != null && address.name.length() > 0) || (address.email != null && address.email.length() > 0)) {
                    sender = address;
                    break;
                }
            }
            int othersCount = senderList.size() - 1;
            // An empty sender list leaves sender null, with othersCount -1, and the placeholder
            // resource is used.
            if (sender == null || (peerText = createPeerText(sender, othersCount, set)) == null) {
                peerText = new FormattedText.ResourceIdText(2131886552);
            }
        } else {
            List<MessageAddress> recipientList = messageBrief.recipientList;
            if (!recipientList.isEmpty()) {
                MessageAddress recipient = null;
                for (MessageAddress address : recipientList) {
                    if ((address.name != null && address.name.length() > 0) || (address.email != null && address.email.length() > 0)) {
                        recipient = address;
                        break;
                    }
                }
                // Recipient mode counts cc and bcc as well. Example: two To addresses, one cc and
                // no bcc give othersCount 2.
                int othersCount = recipientList.size() + messageBrief.ccList.size() + messageBrief.bccList.size() - 1;
                if (recipient == null || (peerText = createPeerText(recipient, othersCount, set)) == null) {
                    peerText = new FormattedText.ResourceIdText(2131886551);
                }
            } else {
                peerText = new FormattedText.ResourceIdText(2131886551);
            }
        }
        List<Function1<Integer, Object>> list = this.spanFactories;
        // Peer, subject and snippet are formatted with the spanFactories list, while their
        // unformatted FormattedText values go into the description.
        setPeerText(peerText.format(getContext(), list), z);
        String subject = messageBrief.subject;
        FormattedText subjectText;
        // Subject uses isBlank, so a whitespace-only subject gets the placeholder. The snippet
        // check below uses length, so a whitespace-only snippet is shown as it is.
        if (StringsKt.isBlank(subject)) {
            subjectText = new FormattedText.ResourceIdText(2131886554);
        } else if (!set.isEmpty()) {
            subjectText = getTextSpannableCache$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease().highlight(subject, set);
        } else {
            subjectText = new FormattedText.PlainText(subject);
        }
        setSubjectText(subjectText.format(getContext(), list), z);
        String snippet = messageBrief.snippet;
        FormattedText snippetText;
        if (snippet.length() == 0) {
            snippetText = new FormattedText.ResourceIdText(2131886553);
        } else if (!set.isEmpty()) {
            snippetText = getTextSpannableCache$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease().highlight(snippet, set);
        } else {
            snippetText = new FormattedText.PlainText(snippet);
        }
        CharSequence charSequenceFormat = snippetText.format(getContext(), list);
        // Only the plain strings are compared, so a change in spans alone is applied directly
        // without the delayed text animation.
        boolean zA = Objects.equals(this.binding.snippetText.getText().toString(), charSequenceFormat.toString());
        // Delayed animated text is used only when animating, on screen and the text changed; in
        // every other case it is set at once.
        if (!z || !ViewUtils.isVisibleOnScreen(this) || zA) {
            this.binding.snippetText.setText(charSequenceFormat);
        } else {
            TextViewUtils.setTextDelayed(this.binding.snippetText, charSequenceFormat, AbstractMessageItemView.getTEXT_ANIMATION_DURATION_UwyO8pc());
        }
        List<RegularAttachmentBrief> regularAttachmentBriefList = messageBrief.regularAttachmentBriefList;
        if (this.attachmentsEnabled) {
            ArrayList<AttachmentItemData> arrayList = new ArrayList<>(regularAttachmentBriefList.size());
            Iterator<RegularAttachmentBrief> it = regularAttachmentBriefList.iterator();
            while (it.hasNext()) {
                AttachmentBrief attachment = it.next();
                boolean malicious2 = this.malicious;
                arrayList.add(new AttachmentItemData(MessageMapper.toAttachment(attachment, data.messageId, malicious2), new AttachmentExtendedId(attachment.attachmentId, attachment.name, attachment.size, attachment.fileId, TaskAwaiter.hasFlag(attachment.flags, 1))));
            }
            bindAttachments(arrayList, z);
        }
        // The count is 0 while attachments are disabled, so the attachment part is left out of the
        // description.
        int size = this.attachmentsEnabled ? regularAttachmentBriefList.size() : 0;
        // Mask 5247 is 8191 minus 128, 256, 512 and 2048, so peer, subject, snippet and attachment
        // count are replaced in one step.
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, null, null, null, null, null, null, null, peerText, subjectText, snippetText, null, Integer.valueOf(size), null, 5247));
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public void setFavoriteIconTouchDelegateEnabled(boolean z) {
        MessageTouchDelegate messageTouchDelegate = this.touchDelegate;
        // A listener still waiting for the icon's layout is dropped, so an earlier enable cannot
        // add the area after this call.
        if (this.pendingFavoriteIconLayoutListener != null) {
            this.binding.favoriteIcon.removeOnLayoutChangeListener(this.pendingFavoriteIconLayoutListener);
            this.pendingFavoriteIconLayoutListener = null;
        }
        if (z) {
            View favoriteIcon = this.binding.favoriteIcon;
            // Not laid out, or waiting for layout, means the bounds are stale, so the area is
            // computed in a listener after the next layout.
            if (!favoriteIcon.isLaidOut() || favoriteIcon.isLayoutRequested()) {
                this.pendingFavoriteIconLayoutListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                        view.removeOnLayoutChangeListener(this);
                        MessageItemView itemView = MessageItemView.this;
                        itemView.pendingFavoriteIconLayoutListener = null;
                        Rect rect = new Rect();
                        rect.top = Math.max(0, view.getTop() - MessageItemView.favoriteIconTouchableSize(itemView));
                        rect.bottom = Math.min(itemView.getMeasuredHeight(), view.getBottom() + MessageItemView.favoriteIconTouchableSize(itemView));
                        rect.left = Math.max(0, view.getLeft() - MessageItemView.favoriteIconTouchableSize(itemView));
                        rect.right = Math.min(itemView.getMeasuredWidth(), view.getRight() + MessageItemView.favoriteIconTouchableSize(itemView));
                        itemView.touchDelegate.addDelegate(rect, view);
                    }
                };
                favoriteIcon.addOnLayoutChangeListener(this.pendingFavoriteIconLayoutListener);
                return;
            }
            // Example: icon at 300 to 340 across and 20 to 60 down, margin 16, row 360 by 72 gives
            // 284 to 356 across and 4 to 72 down after clamping.
            Rect rect = new Rect();
            rect.top = Math.max(0, favoriteIcon.getTop() - getFavoriteIconExtraTouchableSize());
            rect.bottom = Math.min(getMeasuredHeight(), favoriteIcon.getBottom() + getFavoriteIconExtraTouchableSize());
            rect.left = Math.max(0, favoriteIcon.getLeft() - getFavoriteIconExtraTouchableSize());
            rect.right = Math.min(getMeasuredWidth(), favoriteIcon.getRight() + getFavoriteIconExtraTouchableSize());
            messageTouchDelegate.addDelegate(rect, favoriteIcon);
            return;
        }
        // Disabling removes the icon's delegate and resets cachedInfo.
        AppCompatImageView favoriteIcon2 = this.binding.favoriteIcon;
        messageTouchDelegate.delegates.remove(favoriteIcon2);
        messageTouchDelegate.cachedInfo = null;
    }

    public final void setOnAttachmentClickListener(Function2<? super Long, ? super AttachmentExtendedId, Unit> listener) {
        this.attachmentClickListener = listener;
    }

    public final void setOnThreadClickListener(kotlin.jvm.functions.Function0<Unit> listener) {
        ThreadCounterView unseenThread = this.binding.threadCounter;
        // A null listener clears the counter's click handler.
        if (listener != null) {
            unseenThread.setOnClickListener(new ThreadClickListener(listener));
        } else {
            unseenThread.setOnClickListener(null);
        }
    }

    public final void setTextSpannableCache$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(TermHighlighter termHighlighter) {
        // Replaces the highlighter used by createPeerText and updateFolderState.
        this.spannableCache = termHighlighter;
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final void onBindTextData(AbstractMessageItemView.MessageDataSource messageDataSource, boolean z) {
        TextData textData = (TextData) messageDataSource;
        // Any earlier lookup is cancelled first, so only the latest folder lookup can finish for
        // this row.
        kotlinx.coroutines.Job channelSender = this.pendingFolderJob;
        if (channelSender != null) {
            channelSender.cancel(null);
        }
        long j = textData.folderId;
        // Folders with a fixed name resource are set synchronously and remembered in folderText,
        // which makes needsRebind return false.
        Integer foldersName = MailFolderUtils.getFoldersName(j);
        if (foldersName != null) {
            FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(foldersName.intValue());
            setSenderText(resourceIdText, z);
            this.folderText = resourceIdText;
            return;
        }
        // Otherwise the name is fetched in a coroutine in the view's lifecycle scope. The job is
        // kept so the next bind or a detach can cancel it. RemoveIfPredicate is built with this
        // view and the animate flag.
        ContactOptionalNameUseCase folderNameRetrieveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease = getFolderNameRetrieveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease();
        kotlinx.coroutines.CoroutineScope viewLifecycleScope = ViewUtils.getViewLifecycleScope(this);
        RemoveIfPredicate removeIfPredicate = new RemoveIfPredicate(this, z);
        this.pendingFolderJob = TutorialMessageMapper.launchSyncTask(viewLifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, removeIfPredicate, new FolderNameRetrieveJob(folderNameRetrieveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease, j, null));
    }

    @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView
    public final void applyItemStyle(boolean unseen, boolean isUnread, boolean isMarked, boolean isMalicious) {
        int unreadSnippetTextColor;
        // Base styling runs first; this override then adds the description flags and the row's own
        // colours and marker.
        super.applyItemStyle(unseen, isUnread, isMarked, isMalicious);
        // Mask 8184 is 8191 minus 7, so isUnread, isMarked and isMalicious are replaced together.
        setContentDescriptionData(ContentDescriptionData.copyWith$default(this.contentDescriptionData, Boolean.valueOf(isUnread), Boolean.valueOf(isMarked), Boolean.valueOf(isMalicious), null, null, null, null, null, null, null, null, null, null, 8184));
        // Malicious messages get a different selection overlay background resource from all other
        // messages.
        int i = isMalicious ? 2131100463 : 2131100464;
        Drawable unseenDrawable;
        if (unseen) {
            unseenDrawable = getUnseenDrawable();
        } else {
            unseenDrawable = null;
        }
        if (isUnread) {
            unreadSnippetTextColor = getUnreadSnippetTextColor();
        } else {
            unreadSnippetTextColor = getReadSnippetTextColor();
        }
        MessageItemViewBinding binding = this.binding;
        binding.selectionOverlay.setBackgroundResource(i);
        RoundedBackgroundSpanTextView peerText = binding.peerText;
        peerText.setCompoundDrawablesWithIntrinsicBounds(unseenDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
        // Padding is 0 when there is no marker, so the peer text does not shift by an empty gap.
        peerText.setCompoundDrawablePadding(unseenDrawable != null ? getStatusIconPadding() : 0);
        binding.snippetText.setTextColor(unreadSnippetTextColor);
    }

    /**
     * Immutable snapshot of the description parts, where null marks a part not bound yet. In this
     * view only copyWith$default produces new snapshots after the initial one.
     */
    public static final /* data */ class ContentDescriptionData {
        public final Boolean isUnread;
        public final Boolean isMarked;
        public final Boolean isMalicious;
        public final Boolean isReplied;
        public final Boolean isForwarded;
        public final FormattedText folder;
        public final Boolean isFolderVisible;
        public final FormattedText peer;
        public final FormattedText subject;
        public final FormattedText snippet;
        public final FormattedText date;
        public final Integer attachmentCount;
        public final Optional<Integer> threadMessageCount;

        public ContentDescriptionData() {
            this(0);
        }

        /**
         * The int argument is ignored; every part starts null.
         */
        public ContentDescriptionData(int i) {
            this((Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (FormattedText) null, (Boolean) null, (FormattedText) null, (FormattedText) null, (FormattedText) null, (FormattedText) null, (Integer) null, (Optional<Integer>) null);
        }

        /**
         * A set mask bit keeps the existing field, and a clear bit takes the argument. All
         * thirteen bits set make 8191, so callers pass 8191 minus the bits they replace. Example:
         * 8159 replaces only folder, bit 32.
         */
        public static ContentDescriptionData copyWith$default(ContentDescriptionData contentDescriptionData, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, FormattedText formattedText, Boolean bool6, FormattedText formattedText2, FormattedText formattedText3, FormattedText formattedText4, FormattedText formattedText5, Integer num, Optional optional, int i) {
            if ((i & 1) != 0) {
                bool = contentDescriptionData.isUnread;
            }
            if ((i & 2) != 0) {
                bool2 = contentDescriptionData.isMarked;
            }
            if ((i & 4) != 0) {
                bool3 = contentDescriptionData.isMalicious;
            }
            if ((i & 8) != 0) {
                bool4 = contentDescriptionData.isReplied;
            }
            if ((i & 16) != 0) {
                bool5 = contentDescriptionData.isForwarded;
            }
            if ((i & 32) != 0) {
                formattedText = contentDescriptionData.folder;
            }
            if ((i & 64) != 0) {
                bool6 = contentDescriptionData.isFolderVisible;
            }
            if ((i & 128) != 0) {
                formattedText2 = contentDescriptionData.peer;
            }
            if ((i & 256) != 0) {
                formattedText3 = contentDescriptionData.subject;
            }
            if ((i & 512) != 0) {
                formattedText4 = contentDescriptionData.snippet;
            }
            if ((i & 1024) != 0) {
                formattedText5 = contentDescriptionData.date;
            }
            if ((i & 2048) != 0) {
                num = contentDescriptionData.attachmentCount;
            }
            if ((i & 4096) != 0) {
                optional = contentDescriptionData.threadMessageCount;
            }
            return new ContentDescriptionData(bool, bool2, bool3, bool4, bool5, formattedText, bool6, formattedText2, formattedText3, formattedText4, formattedText5, num, optional);
        }

        public ContentDescriptionData(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, FormattedText formattedText, Boolean bool6, FormattedText formattedText2, FormattedText formattedText3, FormattedText formattedText4, FormattedText formattedText5, Integer num, Optional<Integer> optional) {
            this.isUnread = bool;
            this.isMarked = bool2;
            this.isMalicious = bool3;
            this.isReplied = bool4;
            this.isForwarded = bool5;
            this.folder = formattedText;
            this.isFolderVisible = bool6;
            this.peer = formattedText2;
            this.subject = formattedText3;
            this.snippet = formattedText4;
            this.date = formattedText5;
            this.attachmentCount = num;
            this.threadMessageCount = optional;
        }

        /**
         * Compares all thirteen parts with Objects.equals, so two null parts count as equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentDescriptionData)) {
                return false;
            }
            ContentDescriptionData contentDescriptionData = (ContentDescriptionData) other;
            return Objects.equals(this.isUnread, contentDescriptionData.isUnread) && Objects.equals(this.isMarked, contentDescriptionData.isMarked) && Objects.equals(this.isMalicious, contentDescriptionData.isMalicious) && Objects.equals(this.isReplied, contentDescriptionData.isReplied) && Objects.equals(this.isForwarded, contentDescriptionData.isForwarded) && Objects.equals(this.folder, contentDescriptionData.folder) && Objects.equals(this.isFolderVisible, contentDescriptionData.isFolderVisible) && Objects.equals(this.peer, contentDescriptionData.peer) && Objects.equals(this.subject, contentDescriptionData.subject) && Objects.equals(this.snippet, contentDescriptionData.snippet) && Objects.equals(this.date, contentDescriptionData.date) && Objects.equals(this.attachmentCount, contentDescriptionData.attachmentCount) && Objects.equals(this.threadMessageCount, contentDescriptionData.threadMessageCount);
        }

        @Override
        public final int hashCode() {
            Boolean bool = this.isUnread;
            int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
            Boolean bool2 = this.isMarked;
            int iHashCode2 = (iHashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
            Boolean bool3 = this.isMalicious;
            int iHashCode3 = (iHashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
            Boolean bool4 = this.isReplied;
            int iHashCode4 = (iHashCode3 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
            Boolean bool5 = this.isForwarded;
            int iHashCode5 = (iHashCode4 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
            FormattedText formattedText = this.folder;
            int iHashCode6 = (iHashCode5 + (formattedText == null ? 0 : formattedText.hashCode())) * 31;
            Boolean bool6 = this.isFolderVisible;
            int iHashCode7 = (iHashCode6 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
            FormattedText formattedText2 = this.peer;
            int iHashCode8 = (iHashCode7 + (formattedText2 == null ? 0 : formattedText2.hashCode())) * 31;
            FormattedText formattedText3 = this.subject;
            int iHashCode9 = (iHashCode8 + (formattedText3 == null ? 0 : formattedText3.hashCode())) * 31;
            FormattedText formattedText4 = this.snippet;
            int iHashCode10 = (iHashCode9 + (formattedText4 == null ? 0 : formattedText4.hashCode())) * 31;
            FormattedText formattedText5 = this.date;
            int iHashCode11 = (iHashCode10 + (formattedText5 == null ? 0 : formattedText5.hashCode())) * 31;
            Integer num = this.attachmentCount;
            int iHashCode12 = (iHashCode11 + (num == null ? 0 : num.hashCode())) * 31;
            Optional<Integer> optional = this.threadMessageCount;
            return iHashCode12 + (optional != null ? optional.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ContentDescriptionData(isUnread=" + this.isUnread + ", isMarked=" + this.isMarked + ", isMalicious=" + this.isMalicious + ", isReplied=" + this.isReplied + ", isForwarded=" + this.isForwarded + ", folder=" + this.folder + ", isFolderVisible=" + this.isFolderVisible + ", peer=" + this.peer + ", subject=" + this.subject + ", snippet=" + this.snippet + ", date=" + this.date + ", attachmentCount=" + this.attachmentCount + ", threadMessageCount=" + this.threadMessageCount + ")";
        }
    }

    /**
     * Pairs a preview's display item with its extended ID. bindAttachments draws from item, and
     * the click listener is given the whole object.
     */
    public static final /* data */ class AttachmentItemData {
        public final AttachmentItem item;
        public final AttachmentExtendedId extendedId;

        public AttachmentItemData(AttachmentItem item, AttachmentExtendedId extendedId) {
            this.item = item;
            this.extendedId = extendedId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentItemData)) {
                return false;
            }
            AttachmentItemData attachmentItemData = (AttachmentItemData) obj;
            return Objects.equals(this.item, attachmentItemData.item) && Objects.equals(this.extendedId, attachmentItemData.extendedId);
        }

        @Override
        public final int hashCode() {
            // Equals item.hashCode() * 31 + extendedId.hashCode(); unlike equals, it assumes both
            // fields are non-null.
            return this.extendedId.hashCode() + (this.item.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "AttachmentItemData(item=" + this.item + ", extendedId=" + this.extendedId + ")";
        }
    }

    /**
     * Per-row bind input: message and folder IDs, the brief reference returned by getMessageData,
     * and the search terms to highlight. An empty term set turns highlighting off.
     */
    public static final /* data */ class TextData implements AbstractMessageItemView.MessageDataSource {
        public final long messageId;
        public final long folderId;
        public final MailParcelable messageBriefId;
        public final Set highlightTerms;

        public TextData(long messageId, long folderId, MailParcelable messageBriefId, Set highlightTerms) {
            this.messageId = messageId;
            this.folderId = folderId;
            this.messageBriefId = messageBriefId;
            this.highlightTerms = highlightTerms;
        }

        @Override // net.calrarex.mail.presentation.view.message.AbstractMessageItemView.MessageDataSource
        public final MailParcelable getMessageData() {
            return this.messageBriefId;
        }

        @Override
        public final int hashCode() {
            long j = this.messageId;
            // Each long folds to an int by XOR-ing its high and low halves, so 5 stays 5. The
            // result is ((messageId * 31 + folderId) * 31 + brief) * 31 + terms, using those
            // hashes.
            int i = ((int) (j ^ (j >>> 32))) * 31;
            long j2 = this.folderId;
            return this.highlightTerms.hashCode() + ((this.messageBriefId.hashCode() + ((i + ((int) (j2 ^ (j2 >>> 32)))) * 31)) * 31);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TextData)) {
                return false;
            }
            TextData textData = (TextData) o;
            // The IDs compare by value; the brief and the terms compare with Objects.equals.
            return this.messageId == textData.messageId && this.folderId == textData.folderId && Objects.equals(this.messageBriefId, textData.messageBriefId) && Objects.equals(this.highlightTerms, textData.highlightTerms);
        }

        @Override
        public final String toString() {
            return "TextData(messageId=" + this.messageId + ", folderId=" + this.folderId + ", messageBriefId=" + this.messageBriefId + ", highlightTerms=" + this.highlightTerms + ")";
        }
    }

    /**
     * The list adapter's name for setDividerVisible: it binds the item's isOpenedVisible flag, the
     * one (visible, animate) flag of the item that no other setter takes.
     */
    public final void setDateVisible(boolean visible, boolean animate) {
        setDividerVisible(visible, animate);
    }
}
