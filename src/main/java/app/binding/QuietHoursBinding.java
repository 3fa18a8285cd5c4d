/*
 * Keeps the quiet hours dialog's seven views in final fields set once by the constructor, with
 * getRoot returning the ScrollView root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The quiet hours dialog: its title, the two time pickers in their layout, and the close and reset buttons.
 */
public final class QuietHoursBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * notAfterPicker and notBeforePicker are both TimePicker, and the constructor takes
   * notAfterPicker first. Swapping them at the call site still compiles and inverts the two
   * bounds.
   */
  @NonNull
  public final TimePicker notAfterPicker;

  @NonNull
  public final TimePicker notBeforePicker;

  /**
   * closeButton and resetButton are both AppCompatButton and are not next to each other in the
   * constructor, so check each position when building this.
   */
  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final LinearLayout layout;

  public QuietHoursBinding(@NonNull ScrollView root, @NonNull AppCompatButton closeButton, @NonNull AppCompatTextView titleView, @NonNull TimePicker notAfterPicker, @NonNull TimePicker notBeforePicker, @NonNull AppCompatButton resetButton, @NonNull LinearLayout layout) {
    this.root = root;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.notAfterPicker = notAfterPicker;
    this.notBeforePicker = notBeforePicker;
    this.resetButton = resetButton;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
