/*
 * Holds two message attachment views as a view binding. getRoot returns rootView, while rootView1
 * is only stored for callers to read, and the constructor does not check that it is a child of
 * rootView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

public final class ActionableMessageAttachmentBinding2 implements ViewBinding {
  @NonNull
  public final ActionableMessageAttachmentView rootView;

  @NonNull
  public final ActionableMessageAttachmentView rootView1;

  public ActionableMessageAttachmentBinding2(@NonNull ActionableMessageAttachmentView rootView,
      @NonNull ActionableMessageAttachmentView rootView1) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
