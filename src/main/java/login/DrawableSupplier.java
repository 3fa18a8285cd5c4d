/*
 * Supplies the light GIF placeholder drawable when invoked, resolving it anew from the login
 * fragment's context on each call.
 */
package login;

import android.graphics.drawable.Drawable;
import net.calrarex.mail.R;

public final class DrawableSupplier implements kotlin.jvm.functions.Function0 {

    public final LoginFragment presenter;

    public DrawableSupplier(LoginFragment presenter) {

        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is not attached, so invoke must only run while it
        // is.
        Drawable result = presenter.requireContext().getDrawable(R.drawable.ic_gif_placeholder_light);

        return result;
    }
}
