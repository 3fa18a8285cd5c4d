/*
 * Holds a scroll view root with three buttons, a constraint layout, an icon and two text views.
 * Every view except icon is also stored under a second name set in the constructor, so fifteen
 * fields point at only eight objects.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollButtonsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatButton button7;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * The three buttons share a type, and so do price and textView12, so swapped arguments still
   * compile and shift which alias names which view.
   */
  public ScrollButtonsBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button5,
      @NonNull AppCompatButton button6, @NonNull AppCompatButton button7,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView textView12) {
    this.rootView = rootView;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.constraintLayout4 = constraintLayout4;
    this.icon = icon;
    this.price = price;
    this.textView12 = textView12;
    this.scrollView = rootView;
    this.firstButton = button5;
    this.secondButton = button6;
    this.thirdButton = button7;
    this.container = constraintLayout4;
    // title maps to price and subtitle maps to textView12, so code that sets title changes the
    // price view.
    this.title = price;
    this.subtitle = textView12;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
