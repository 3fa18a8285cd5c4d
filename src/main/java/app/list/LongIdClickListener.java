package app.list;

import android.view.View;
import kotlin.jvm.functions.Function2;

public final class LongIdClickListener implements View.OnClickListener {
    public final long id;
    public final Function2 listener;

    public LongIdClickListener(long id, Function2 listener) {
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Reports the row id with the id of the clicked view, so the callback can tell the clear
        // button from the unit label.
        this.listener.invoke(Long.valueOf(this.id), Integer.valueOf(view.getId()));
    }
}
