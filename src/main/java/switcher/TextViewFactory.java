package switcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Inflates a fresh TextView from the layout resource given to the switcher, without a parent, so
 * the switcher supplies its layout params.
 */
public final class TextViewFactory implements Function0<TextView> {
    public final Context context;
    public final int layoutResId;

    public TextViewFactory(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public TextView invoke() {
        return (TextView) LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
