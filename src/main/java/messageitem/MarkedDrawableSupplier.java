package messageitem;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;

/**
 * Loads the favourite icon of a marked message for AbstractMessageItemView's lazy markedDrawable.
 * Only kind 0 is created.
 */
public final class MarkedDrawableSupplier implements Function0<Drawable> {
    public final Context context;
    public final int $r8$classId;

    public MarkedDrawableSupplier(Context context, int classId) {
        this.context = context;
        this.$r8$classId = classId;
    }

    @Override
    public final Drawable invoke() {
        return this.context.getDrawable(R.drawable.message_item_marked_icon);
    }
}
