/*
 * Wraps a TextView factory in one final field, casting away the wildcard so callers can invoke it
 * directly.
 */
package net.calrarex.mail.presentation.view.textswitcher;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ViewFactoryHolder {
    public final Function0<TextView> factory;

    public ViewFactoryHolder(Function0<? extends TextView> factory) {
        this.factory = (Function0<TextView>) factory;
    }
}
