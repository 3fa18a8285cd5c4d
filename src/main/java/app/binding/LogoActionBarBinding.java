/*
 * Holds a logo action bar view as root with its logo and menu icon images, both passed in by the
 * caller, and getRoot returns the bar itself. logo and menuIcon share a type, so swapped arguments
 * still compile.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

public final class LogoActionBarBinding implements ViewBinding {
  @NonNull
  public final LogoActionBarView rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView menuIcon;

  public LogoActionBarBinding(@NonNull LogoActionBarView rootView,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView menuIcon) {
    this.rootView = rootView;
    this.logo = logo;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
