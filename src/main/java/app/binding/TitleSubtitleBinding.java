/*
 * Holds a text view as the root that getRoot returns, plus a subtitle text view. Both share a
 * type, so swapped constructor arguments still compile and switch their roles.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  public TitleSubtitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
