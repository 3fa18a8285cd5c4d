/*
 * Returns true for any AppCompatImageView or null; an argument of another class fails at the cast.
 */
package app.selsatia.ui;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

public final class TrueFunction implements Function1 {
    @Override
    public Object invoke(Object o) {
        AppCompatImageView it = (AppCompatImageView) o;
        return true;
    }
}
