/*
 * Holds one reference to each view of a message list row, so callers reach any child without
 * looking it up again. The constructor takes every view in field order and stores it unchanged;
 * nothing here inflates, finds or changes views. getRoot narrows the ViewBinding return type to
 * MessageItemView, so callers get the row itself without a cast. The object has no state beyond
 * these final references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.ThreadCounterView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import net.calrarex.mail.presentation.view.message.MessageItemView;

/**
 * The message list row layout, inflated into the MessageItemView itself: three attachment
 * previews and the more-attachments count, the avatar and its container, date, folder, peer,
 * subject and snippet texts, the forwarded (label) and replied (count) badges, the favourite icon,
 * the divider, the selection checkbox and overlay, and the thread counter.
 */
public final class MessageItemViewBinding implements ViewBinding {
  @NonNull
  public final MessageItemView rootView;

  /**
   * The three preview slots are separate fields, not an array, so code that fills them by position
   * maps 0, 1 and 2 onto these names itself.
   */
  @NonNull
  public final AttachmentPreviewView attachmentPreview1;

  @NonNull
  public final AttachmentPreviewView attachmentPreview2;

  @NonNull
  public final AttachmentPreviewView attachmentPreview3;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView moreAttachmentsText;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView folderText;

  @NonNull
  public final AppCompatTextView labelBadge;

  @NonNull
  public final View divider;

  /**
   * peerText, snippetText and subjectText are RoundedBackgroundSpanTextView while the other texts
   * are plain AppCompatTextView, so only these three reach that type's own methods without a cast.
   */
  @NonNull
  public final RoundedBackgroundSpanTextView peerText;

  @NonNull
  public final AppCompatTextView countBadge;

  @NonNull
  public final View selectionOverlay;

  @NonNull
  public final AppCompatCheckBox selectionCheckbox;

  @NonNull
  public final RoundedBackgroundSpanTextView snippetText;

  @NonNull
  public final RoundedBackgroundSpanTextView subjectText;

  @NonNull
  public final ThreadCounterView threadCounter;

  /**
   * Arguments match field order one to one. Neighbours share a type in several places, such as the
   * three previews and the runs of AppCompatTextView, so swapped arguments compile and only show
   * up as wrong views at run time.
   */
  public MessageItemViewBinding(@NonNull MessageItemView rootView,
      @NonNull AttachmentPreviewView attachmentPreview1,
      @NonNull AttachmentPreviewView attachmentPreview2,
      @NonNull AttachmentPreviewView attachmentPreview3,
      @NonNull FrameLayout avatarContainer,
      @NonNull AvatarView avatarView,
      @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView moreAttachmentsText,
      @NonNull AppCompatImageView favoriteIcon,
      @NonNull AppCompatTextView folderText,
      @NonNull AppCompatTextView labelBadge,
      @NonNull View divider,
      @NonNull RoundedBackgroundSpanTextView peerText,
      @NonNull AppCompatTextView countBadge,
      @NonNull View selectionOverlay,
      @NonNull AppCompatCheckBox selectionCheckbox,
      @NonNull RoundedBackgroundSpanTextView snippetText,
      @NonNull RoundedBackgroundSpanTextView subjectText,
      @NonNull ThreadCounterView threadCounter) {
    this.rootView = rootView;
    this.attachmentPreview1 = attachmentPreview1;
    this.attachmentPreview2 = attachmentPreview2;
    this.attachmentPreview3 = attachmentPreview3;
    this.avatarContainer = avatarContainer;
    this.avatarView = avatarView;
    this.dateText = dateText;
    this.moreAttachmentsText = moreAttachmentsText;
    this.favoriteIcon = favoriteIcon;
    this.folderText = folderText;
    this.labelBadge = labelBadge;
    this.divider = divider;
    this.peerText = peerText;
    this.countBadge = countBadge;
    this.selectionOverlay = selectionOverlay;
    this.selectionCheckbox = selectionCheckbox;
    this.snippetText = snippetText;
    this.subjectText = subjectText;
    this.threadCounter = threadCounter;
  }

  /**
   * ViewBinding declares View here; this override returns MessageItemView so callers keep the
   * narrower type.
   */
  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }
}
