/*
 * Holds the card of a notification preview and its four text views in final fields, set once in
 * the constructor.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a notification preview card: account and time, preview, sender and subject
 * texts. root is the card.
 */
public final class NotificationPreviewBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatTextView accountTimeView;

  @NonNull
  public final AppCompatTextView previewView;

  @NonNull
  public final AppCompatTextView senderView;

  @NonNull
  public final AppCompatTextView subjectView;

  /**
   * The four AppCompatTextView parameters share one type. Only their order (account and time,
   * preview, sender, subject) keeps each text in its own view, and swapped arguments still
   * compile.
   */
  public NotificationPreviewBinding(@NonNull CardView root, @NonNull AppCompatTextView accountTimeView,
      @NonNull AppCompatTextView previewView, @NonNull AppCompatTextView senderView,
      @NonNull AppCompatTextView subjectView) {
    this.root = root;
    this.accountTimeView = accountTimeView;
    this.previewView = previewView;
    this.senderView = senderView;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
}
