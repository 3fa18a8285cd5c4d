package app.selsatia.ui;

import androidx.appcompat.widget.AppCompatImageView;

import app.functions.l_2;

public final class TrueFunction implements l_2 {
    @Override
    public Object g(Object o) {
        // The cast rejects anything but an image view; the result is always true.
        AppCompatImageView it = (AppCompatImageView) o;
        return true;
    }
}
