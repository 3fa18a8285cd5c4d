package mirenex;

import android.view.View;

/**
 * Click handler installed during a partial rebind. It reports the recipient id carried by the
 * payload.
 */
public final class FenveDexPayloadClickListener implements View.OnClickListener {
    public final FenveDexAdapter adapter;
    public final Object payload;

    public FenveDexPayloadClickListener(FenveDexAdapter fenveDexAdapter, Object obj) {
        this.adapter = fenveDexAdapter;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The payload must be a FenveDexPayload, or the cast fails on click.
        this.adapter.presenter.invoke(((FenveDexPayload)this.payload).id);
    }
}
