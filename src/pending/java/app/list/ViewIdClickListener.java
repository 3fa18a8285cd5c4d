package app.list;

import android.view.View;
import kotlin.jvm.functions.Function2;

public final class ViewIdClickListener implements View.OnClickListener {
    public final long id;
    public final Function2 listener;

    public ViewIdClickListener(long id, Function2 listener) {
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The row id goes first, then the id of the clicked view.
        this.listener.invoke(Long.valueOf(this.id), Integer.valueOf(view.getId()));
    }
}
