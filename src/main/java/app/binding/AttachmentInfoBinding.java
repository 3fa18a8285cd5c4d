/*
 * Holds the attachment info dialog's views, so the dialog can fill each text and toggle loading
 * without searching the layout. Fields are final and set once in the constructor, in alphabetical
 * order of their names.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * View binding of the attachment info dialog: date, file name, size, folder, sender e-mail and
 * sender name texts and a loading view, in a NestedScrollView root.
 */
public final class AttachmentInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextSwitcherView dateText;

  @NonNull
  public final TextSwitcherView fileNameText;

  @NonNull
  public final TextSwitcherView fileSizeText;

  @NonNull
  public final TextSwitcherView folderText;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final TextSwitcherView senderEmailText;

  @NonNull
  public final TextSwitcherView senderNameText;

  /**
   * Arguments are stored in parameter order, which is alphabetical by field name: date, file name,
   * file size, folder, loading, sender e-mail, sender name. Swapping two TextSwitcherView
   * arguments would still compile and put text in the wrong view.
   */
  public AttachmentInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextSwitcherView dateText,
      @NonNull TextSwitcherView fileNameText, @NonNull TextSwitcherView fileSizeText,
      @NonNull TextSwitcherView folderText, @NonNull DelayedLoadingView loadingView,
      @NonNull TextSwitcherView senderEmailText, @NonNull TextSwitcherView senderNameText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.folderText = folderText;
    this.loadingView = loadingView;
    this.senderEmailText = senderEmailText;
    this.senderNameText = senderNameText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type narrows ViewBinding's View to NestedScrollView, so a caller holding this
    // binding gets the scroll view without a cast.
    return rootView;
  }
}
