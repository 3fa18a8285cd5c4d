package C3;

import android.view.View;
import android.view.ViewGroup;

import views.LayoutInflation;

/** The same R8-outlined inflate helper that views.LayoutInflation is, under the name three list adapters call. */
public final class A_2 {

    public static View a(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflation.inflate(parent, layoutId, root, attachToRoot);
    }
}
