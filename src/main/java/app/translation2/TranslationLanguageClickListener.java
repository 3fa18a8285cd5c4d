/*
 * Click handler set on each bound row that forwards the languageId of the item captured at bind
 * time to the adapter's listener.
 */
package app.translation2;

import android.view.View;

public final class TranslationLanguageClickListener implements View.OnClickListener {
    public final TranslationLanguageAdapter adapter;
    public final TranslationLanguageItem item;

    public TranslationLanguageClickListener(TranslationLanguageAdapter adapter, TranslationLanguageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.handle(item.languageId);
    }
}
