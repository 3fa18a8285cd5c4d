/*
 * Gathers the pager screen's views into one object built in a single constructor call: the action
 * bar, the loading view, the ViewPager2 and the bottom bar's delete, forward, reply and not-spam
 * controls. Every field is final and assigned once, and getRoot is the only method.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.SupervisedRestoreConstraintLayout;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views MessagesPagerFragment binds from its layout; getRoot returns rootLayout.
 */
public final class MessagesPagerBinding implements ViewBinding {
  @NonNull
  public final SupervisedRestoreConstraintLayout rootLayout;

  @NonNull
  public final ActionBarView abMain;

  /**
   * groupBottomBar is a ConstraintLayout Group, which sets the visibility of every view it
   * references at once. clBottomBar is a separate ConstraintLayout field.
   */
  @NonNull
  public final Group groupBottomBar;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final AppCompatImageView ivDeleteStart;

  @NonNull
  public final AppCompatImageView ivDeleteEnd;

  @NonNull
  public final AppCompatTextView tvForwardStart;

  @NonNull
  public final DelayedLoadingView dlMain;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final AppCompatImageView ivNotSpamEnd;

  @NonNull
  public final AppCompatTextView tvReplyEnd;

  @NonNull
  public final AppCompatTextView tvReplyStart;

  /**
   * Despite its name, root is not what getRoot returns; that is rootLayout. This ConstraintLayout
   * is held both here and under clContent.
   */
  @NonNull
  public final ConstraintLayout root;

  // root, the content container, under the name the pager's render reads.
  @NonNull
  public final ConstraintLayout clContent;

  public MessagesPagerBinding(@NonNull SupervisedRestoreConstraintLayout rootLayout, @NonNull ActionBarView abMain, @NonNull Group groupBottomBar, @NonNull ConstraintLayout clBottomBar, @NonNull AppCompatImageView ivDeleteStart, @NonNull AppCompatImageView ivDeleteEnd, @NonNull AppCompatTextView tvForwardStart, @NonNull DelayedLoadingView dlMain, @NonNull ViewPager2 vpContent, @NonNull AppCompatImageView ivNotSpamEnd, @NonNull AppCompatTextView tvReplyEnd, @NonNull AppCompatTextView tvReplyStart, @NonNull ConstraintLayout root) {
    this.rootLayout = rootLayout;
    this.abMain = abMain;
    this.groupBottomBar = groupBottomBar;
    this.clBottomBar = clBottomBar;
    this.ivDeleteStart = ivDeleteStart;
    this.ivDeleteEnd = ivDeleteEnd;
    this.tvForwardStart = tvForwardStart;
    this.dlMain = dlMain;
    this.vpContent = vpContent;
    this.ivNotSpamEnd = ivNotSpamEnd;
    this.tvReplyEnd = tvReplyEnd;
    this.tvReplyStart = tvReplyStart;
    this.root = root;
    // clContent gets the same object as root, so both fields always point to one view and a change
    // made through either shows through the other.
    this.clContent = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
