/*
 * Wraps a ConstraintLayout root and the FileBitmapImageView it holds, giving callers the image
 * view as a final field and the root through getRoot, with both references fixed once the
 * constructor runs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class FileImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FileBitmapImageView fileImageView;

  public FileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FileBitmapImageView fileImageView) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
