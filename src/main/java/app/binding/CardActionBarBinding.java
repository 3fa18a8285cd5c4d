/*
 * Holds a card view root and an action bar view passed in with it. getRoot returns the card, and
 * actionBar gives direct access to the bar without a view lookup.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class CardActionBarBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ActionBarView actionBar;

  public CardActionBarBinding(@NonNull CardView rootView, @NonNull ActionBarView actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
