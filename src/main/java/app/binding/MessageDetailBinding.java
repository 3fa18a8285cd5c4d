/*
 * Holds the twenty-seven views of a message screen in final fields, set once by the constructor
 * and never changed. They include the header, avatar, labels, tags and a thread counter, a web
 * view container, top and bottom dividers, an attachment list, footer views, two scroll bars and a
 * loading view. Screen code reads these fields directly rather than looking views up, and attaches
 * root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.ScrollBarView;
import net.calrarex.mail.presentation.view.ThreadCounterView;
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;
import net.calrarex.mail.presentation.view.UnconstrainedHeightConstraintLayout;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * The message read screen, as MessageDetailFragment binds it.
 */
public final class MessageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView bottomDivider;

  @NonNull
  public final AppCompatTextView bottomDividerText;

  @NonNull
  public final TouchTransparentRecyclerView attachmentList;

  @NonNull
  public final AppCompatImageView topDivider;

  @NonNull
  public final AppCompatTextView topDividerText;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final WebViewContainer webViewContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final UnconstrainedHeightConstraintLayout header;

  @NonNull
  public final ScrollBarView horizontalScrollBar;

  @NonNull
  public final AppCompatTextView footerActionText;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout, so changing this one field changes those views together.
   */
  @NonNull
  public final Group labelsGroup;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final RoundedBackgroundSpanTextView tagsView;

  @NonNull
  public final ThreadCounterView threadCounter;

  @NonNull
  public final AppCompatTextView subjectText;

  /**
   * Typed AppCompatTextView rather than a button class. It is therefore driven through TextView
   * methods such as setText and through click listeners set on View.
   */
  @NonNull
  public final AppCompatTextView footerButton;

  /**
   * This is a second ConstraintLayout next to root. getRoot returns root, not this.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * horizontalScrollBar and verticalScrollBar are both ScrollBarView, in the twelfth and last
   * positions of the constructor. Exchanging them compiles and gives each bar the other's role.
   */
  @NonNull
  public final ScrollBarView verticalScrollBar;

  public MessageDetailBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView bottomDivider,
      @NonNull AppCompatTextView bottomDividerText,
      @NonNull TouchTransparentRecyclerView attachmentList,
      @NonNull AppCompatImageView topDivider,
      @NonNull AppCompatTextView topDividerText,
      @NonNull AvatarView avatar,
      @NonNull DelayedLoadingView loadingView,
      @NonNull WebViewContainer webViewContainer,
      @NonNull AppCompatImageView closeButton,
      @NonNull UnconstrainedHeightConstraintLayout header,
      @NonNull ScrollBarView horizontalScrollBar,
      @NonNull AppCompatTextView footerActionText,
      @NonNull Group labelsGroup,
      @NonNull LinearLayout footerContainer,
      @NonNull AppCompatTextView footerText,
      @NonNull AppCompatImageView actionIcon,
      @NonNull AppCompatTextView rightLabel,
      @NonNull AppCompatTextView leftLabel,
      @NonNull AppCompatTextView secondaryText,
      @NonNull AppCompatTextView primaryText,
      @NonNull RoundedBackgroundSpanTextView tagsView,
      @NonNull ThreadCounterView threadCounter,
      @NonNull AppCompatTextView subjectText,
      @NonNull AppCompatTextView footerButton,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollBarView verticalScrollBar) {
    this.root = root;
    this.bottomDivider = bottomDivider;
    this.bottomDividerText = bottomDividerText;
    this.attachmentList = attachmentList;
    this.topDivider = topDivider;
    this.topDividerText = topDividerText;
    this.avatar = avatar;
    this.loadingView = loadingView;
    this.webViewContainer = webViewContainer;
    this.closeButton = closeButton;
    this.header = header;
    this.horizontalScrollBar = horizontalScrollBar;
    this.footerActionText = footerActionText;
    this.labelsGroup = labelsGroup;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.actionIcon = actionIcon;
    this.rightLabel = rightLabel;
    this.leftLabel = leftLabel;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
    this.tagsView = tagsView;
    this.threadCounter = threadCounter;
    this.subjectText = subjectText;
    this.footerButton = footerButton;
    this.contentLayout = contentLayout;
    this.verticalScrollBar = verticalScrollBar;
  }

  /**
   * Returns root rather than contentLayout or header; those two stay reachable only through their
   * own fields.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
