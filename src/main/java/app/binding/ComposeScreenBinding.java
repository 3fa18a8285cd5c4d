/*
 * Gathers the views of the compose screen into one object. These are three recipient rows (to, cc
 * and bcc), each with an edit text, a flexbox and a label, plus the subject field, the web editor,
 * scroll containers, the attachment list, a loading view and the send image and label. The caller
 * finds every view and passes all forty to the constructor, which only stores them. Three fields
 * are extra names for objects already held, and two fields may be null, so code reading those two
 * must check first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;
import net.calrarex.mail.presentation.view.BackspaceAwareEditText;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.LockableNestedScrollView;
import net.calrarex.mail.presentation.view.ScrollBarView;
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView;

public final class ComposeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attach;

  @NonNull
  public final View barrier1;

  @NonNull
  public final View barrier2;

  @NonNull
  public final ChipView bccChip;

  @NonNull
  public final AppCompatImageView bccImg;

  @NonNull
  public final AppCompatTextView bccTv;

  @NonNull
  public final TouchTransparentRecyclerView cc;

  @NonNull
  public final AppCompatImageView cl;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final AppCompatTextView descEt;

  /**
   * This is the same object as webView, which is assigned at the end of the constructor, so
   * changes made through either name affect the one web view.
   */
  @NonNull
  public final NestedWebView editor;

  // The editor under the name the scroll callbacks read.
  @NonNull
  public final NestedWebView webView;

  // The scroll container under the name the focus listener reads.
  @NonNull
  public final LockableNestedScrollView scrollView;

  /**
   * Holds the same recycler as the constructor's cc argument rather than a separately found view,
   * so the two fields always refer to one list.
   */
  @NonNull
  public final TouchTransparentRecyclerView attachmentsContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutLeftButtons;

  @NonNull
  public final ConstraintLayout layoutRightButtons;

  /**
   * Also exposed as scrollView, and both names refer to one lockable scroll container.
   */
  @NonNull
  public final LockableNestedScrollView parentScroll;

  @NonNull
  public final DelayedLoadingView pb;

  /**
   * Unlike every other field except selected_copy, this one accepts null in the constructor, so
   * any reader must check it before calling methods on it.
   */
  @Nullable
  public final Group selectedGroup;

  /**
   * Stored from the selectedCopy parameter under a different, underscored name, and it may also be
   * null.
   */
  @Nullable
  public final ConstraintLayout selected_copy;

  @NonNull
  public final View separate3;

  @NonNull
  public final BackspaceAwareEditText toEt;

  @NonNull
  public final FlexboxLayout toFlexbox;

  @NonNull
  public final Group toGroup;

  @NonNull
  public final LinearLayout toLayout;

  @NonNull
  public final AppCompatTextView toTv;

  @NonNull
  public final BackspaceAwareEditText ccEt;

  @NonNull
  public final FlexboxLayout ccFlexbox;

  @NonNull
  public final Group ccGroup;

  @NonNull
  public final LinearLayout ccLayoutParent;

  @NonNull
  public final AppCompatTextView ccTv;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final BackspaceAwareEditText bccEt;

  @NonNull
  public final FlexboxLayout bccFlexbox;

  @NonNull
  public final LinearLayout bccLayoutParent;

  @NonNull
  public final AppCompatTextView returnValue;

  @NonNull
  public final ScrollBarView scrollBarView;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final AppCompatTextView sendP;

  @NonNull
  public final AppCompatEditText subjectEt;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Arguments must be passed in exactly this order. Several neighbours share a type, such as toEt,
   * ccEt and bccEt or the three flexbox layouts, so a swapped pair still compiles and silently
   * binds the wrong view.
   */
  public ComposeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attach, @NonNull View barrier1, @NonNull View barrier2,
      @NonNull ChipView bccChip, @NonNull AppCompatImageView bccImg, @NonNull AppCompatTextView bccTv,
      @NonNull TouchTransparentRecyclerView cc, @NonNull AppCompatImageView cl,
      @NonNull AppCompatTextView copy, @NonNull AppCompatTextView descEt,
      @NonNull NestedWebView editor, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutLeftButtons, @NonNull ConstraintLayout layoutRightButtons,
      @NonNull LockableNestedScrollView parentScroll, @NonNull DelayedLoadingView pb,
      @Nullable Group selectedGroup, @Nullable ConstraintLayout selectedCopy,
      @NonNull View separate3, @NonNull BackspaceAwareEditText toEt,
      @NonNull FlexboxLayout toFlexbox, @NonNull Group toGroup, @NonNull LinearLayout toLayout,
      @NonNull AppCompatTextView toTv, @NonNull BackspaceAwareEditText ccEt,
      @NonNull FlexboxLayout ccFlexbox, @NonNull Group ccGroup, @NonNull LinearLayout ccLayoutParent,
      @NonNull AppCompatTextView ccTv, @NonNull AppCompatImageView image,
      @NonNull BackspaceAwareEditText bccEt, @NonNull FlexboxLayout bccFlexbox,
      @NonNull LinearLayout bccLayoutParent, @NonNull AppCompatTextView returnValue,
      @NonNull ScrollBarView scrollBarView,
      @NonNull AppCompatImageView send, @NonNull AppCompatTextView sendP,
      @NonNull AppCompatEditText subjectEt, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.attach = attach;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.bccChip = bccChip;
    this.bccImg = bccImg;
    this.bccTv = bccTv;
    this.cc = cc;
    this.cl = cl;
    this.copy = copy;
    this.descEt = descEt;
    this.editor = editor;
    this.imageView = imageView;
    this.layoutLeftButtons = layoutLeftButtons;
    this.layoutRightButtons = layoutRightButtons;
    this.parentScroll = parentScroll;
    this.pb = pb;
    this.selectedGroup = selectedGroup;
    this.selected_copy = selectedCopy;
    this.separate3 = separate3;
    this.toEt = toEt;
    this.toFlexbox = toFlexbox;
    this.toGroup = toGroup;
    this.toLayout = toLayout;
    this.toTv = toTv;
    this.ccEt = ccEt;
    this.ccFlexbox = ccFlexbox;
    this.ccGroup = ccGroup;
    this.ccLayoutParent = ccLayoutParent;
    this.ccTv = ccTv;
    this.image = image;
    this.bccEt = bccEt;
    this.bccFlexbox = bccFlexbox;
    this.bccLayoutParent = bccLayoutParent;
    this.returnValue = returnValue;
    this.scrollBarView = scrollBarView;
    this.send = send;
    this.sendP = sendP;
    this.subjectEt = subjectEt;
    this.linearLayout = linearLayout;
    // The alias fields are assigned last, each from a parameter rather than from a field, so they
    // always match their primary fields. As final fields, each must be assigned exactly once here.
    this.webView = editor;
    this.scrollView = parentScroll;
    this.attachmentsContainer = cc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
