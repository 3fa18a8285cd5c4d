/*
 * Holds two attachment preview views, and the first is the root that getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class AttachmentPreviewPairBinding implements ViewBinding {
  @NonNull
  public final AttachmentPreviewView rootView;

  @NonNull
  public final AttachmentPreviewView rootView1;

  // rootView1 under the name the attachment preview adapter reads.
  @NonNull
  public final AttachmentPreviewView second;

  /**
   * second is set from rootView1, so the two names always read the same view, and because every
   * field is final neither can later be pointed elsewhere.
   */
  public AttachmentPreviewPairBinding(@NonNull AttachmentPreviewView rootView,
      @NonNull AttachmentPreviewView rootView1) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
    this.second = rootView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
