package app.common;

import androidx.fragment.app.Fragment;

/**
 * A value read lazily from a fragment. Kind 1 gives the elevation, in pixels as a Float, that a
 * header takes once the list under it is scrolled.
 */
public final class FragmentValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentValueProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return Float.valueOf(fragment.getResources().getDimensionPixelSize(2131165309));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
