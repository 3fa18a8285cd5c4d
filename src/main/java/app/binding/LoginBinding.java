/*
 * Keeps the thirteen views of a login form in final fields that the constructor fills once. They
 * are a logo action bar, a scroll view, a content layout, login and password inputs with a toggle
 * button, three buttons, two texts and a loading view. Screen code reads them directly instead of
 * looking views up.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

/**
 * The login screen's views. getRoot returns the root ConstraintLayout.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LogoActionBarView actionBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The scroll view is stored as its own field so screen code can scroll it, for example to bring
   * an input into sight.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton secondOptionButton;

  @NonNull
  public final AppCompatTextView suffixView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final DelayedLoadingView loadingView;

  /**
   * loginInput and passwordInput are both TextInputEditText. Keeping them straight in the
   * constructor call decides which field receives the password text.
   */
  @NonNull
  public final TextInputEditText loginInput;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatButton firstOptionButton;

  @NonNull
  public final AppCompatImageButton passwordToggle;

  /**
   * Several parameters share types, so the compiler does not catch them being reordered and a call
   * must follow this exact order. There are three AppCompatButton (secondOptionButton,
   * loginButton, firstOptionButton), two TextInputEditText, two AppCompatTextView (suffixView,
   * messageView) and two ConstraintLayout (rootView, contentLayout).
   */
  public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull LogoActionBarView actionBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull AppCompatButton secondOptionButton, @NonNull AppCompatTextView suffixView,
      @NonNull AppCompatTextView messageView, @NonNull DelayedLoadingView loadingView,
      @NonNull TextInputEditText loginInput, @NonNull AppCompatButton loginButton,
      @NonNull TextInputEditText passwordInput, @NonNull AppCompatButton firstOptionButton,
      @NonNull AppCompatImageButton passwordToggle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.secondOptionButton = secondOptionButton;
    this.suffixView = suffixView;
    this.messageView = messageView;
    this.loadingView = loadingView;
    this.loginInput = loginInput;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.firstOptionButton = firstOptionButton;
    this.passwordToggle = passwordToggle;
  }

  /**
   * Declared final, so a subclass could not change the root anyway. The class itself is final too.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
