/*
 * Zero-argument supplier whose kind picks one of three results. Kind 0 resolves the loading
 * tab-indicator color from a Context, kind 1 builds a new DraftSaveEntityJsonAdapter on the API's
 * Moshi client, and any other kind joins the search tokens with spaces. The interactor must be of
 * the type the chosen kind casts to.
 */
package app.presentation.ui;

import android.content.Context;

import app.factory3.MailRestApi;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import confirmation.ResultMapper;
import search.SearchTextData;

import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftSaveEntityJsonAdapter;
import net.calrarex.mail.presentation.view.TabLayout;

public final class DraftSaveSupplier implements Function0 {
    public final int kind;
    public final Object interactor;

    public DraftSaveSupplier(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int defaultIndex = TabLayout.DEFAULT_INDEX;
                return ContextCompat.getColor((Context) interactor, R.color.color_tab_indicator_loading);
            case 1:
                return new DraftSaveEntityJsonAdapter(((MailRestApi) interactor).client);
            default:
                // Any kind besides 0 and 1 lands here. A limit of -1 means no truncation, so the
                // "..." marker never appears, and each token passes through ResultMapper before
                // joining.
                return CollectionsKt.joinToString(((SearchTextData) this.interactor).tokenList, " ", "", "", -1, "...", new ResultMapper(4, (SearchTextData) this.interactor));
        }
    }
}
