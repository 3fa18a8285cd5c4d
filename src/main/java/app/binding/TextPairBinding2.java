/*
 * Keeps a text view as the root and a second text view reference, leftText, both passed in and
 * stored unchanged; getRoot returns the root text view as a View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView leftText;

  public TextPairBinding2(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView leftText) {
    this.rootView = rootView;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
