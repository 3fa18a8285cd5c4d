package app.views;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets handed to the listeners of ViewUtils.setWindowInsetsListener. spec.get(type)
 * gives the insets of a WindowInsetsCompat.Type mask (8 = ime, 519 = system bars and cutout).
 */
public final class InsetState {
    public final InsetSpec spec;

    public InsetState(InsetSpec spec) {
        this.spec = spec;
        this.state = spec.insets;
    }

    /** The view may be null; it is only used to resolve the root insets on older platforms. */
    public static InsetState from(View view, WindowInsets windowInsets) {
        return new InsetState(new InsetSpec(WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)));
    }

    public static final class InsetSpec {
        public final WindowInsetsCompat insets;

        public InsetSpec(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Insets get(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }

    /** The platform insets, or null where the compat insets can't give them. */
    public WindowInsets toWindowInsets() {
        return spec.insets.toWindowInsets();
    }

    /** spec.insets under the name the keyboard-visibility check reads (state.isVisible(8) = ime shown). */
    public final WindowInsetsCompat state;

    /** The view's root window insets, or null while it is detached. */
    public static InsetState rootOf(View view) {
        WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new InsetState(new InsetSpec(insets));
    }
}
