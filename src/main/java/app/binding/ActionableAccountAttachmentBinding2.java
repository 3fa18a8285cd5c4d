/*
 * Pairs two account attachment views in one view binding, and the first also serves as the root
 * that getRoot returns. Each view can be read under two field names, so first and rootView, and
 * second and rootView1, always refer to the same objects.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

public final class ActionableAccountAttachmentBinding2 implements ViewBinding {
  @NonNull
  public final ActionableAccountAttachmentView rootView;

  @NonNull
  public final ActionableAccountAttachmentView rootView1;

  /** The two views under the names the attachment presenters read: first is rootView, second rootView1. */
  @NonNull
  public final ActionableAccountAttachmentView first;

  @NonNull
  public final ActionableAccountAttachmentView second;

  /**
   * The arguments are not checked, so passing one view twice makes all four fields point at that
   * single object.
   */
  public ActionableAccountAttachmentBinding2(@NonNull ActionableAccountAttachmentView rootView,
      @NonNull ActionableAccountAttachmentView rootView1) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
    this.first = rootView;
    this.second = rootView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
