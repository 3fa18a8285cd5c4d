package net.calrarex.mail.presentation.view.textswitcher;

import android.widget.TextView;

import app.functions.a_2;

/**
 * Holds the TextView factory. The unchecked cast lets the factory's result be read as a plain
 * TextView.
 */
public final class ViewFactoryHolder {
    public final a_2<TextView> factory;

    public ViewFactoryHolder(a_2<? extends TextView> factory) {
        this.factory = (a_2<TextView>) factory;
    }
}
