/*
 * Zero-argument supplier whose kind picks one of three results. Kind 0 resolves the unread
 * tab-indicator color, kind 1 builds a DraftUpdateBodyJsonAdapter on the API's Moshi client, and
 * kind 2 joins the search tokens with spaces. The interactor must match the type the kind casts
 * to.
 */
package app.presentation.ui;

import android.content.Context;

import app.database.QueryValueMapper;
import app.factory3.MailRestApi;
import app.language.LanguageDetector;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import search.SearchTextData;

import java.util.concurrent.Executor;

import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftUpdateBodyJsonAdapter;
import net.calrarex.mail.presentation.view.TabLayout;

public final class DraftUpdateSupplier implements Function0 {
    public final int kind;
    public final Object interactor;

    public DraftUpdateSupplier(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int defaultIndex = TabLayout.DEFAULT_INDEX;
                return ContextCompat.getColor((Context) interactor, R.color.color_tab_indicator_unread);
            case 1:
                return new DraftUpdateBodyJsonAdapter(((MailRestApi) interactor).client);
            case 2:
                // A limit of -1 disables truncation, so "..." is never appended; each token is
                // mapped through QueryValueMapper first.
                return CollectionsKt.joinToString(((SearchTextData) this.interactor).tokenList, " ", "", "", -1, "...", new QueryValueMapper(4));
            // Unlike the sibling suppliers, an unknown kind fails at once; for example, kind 3
            // throws "Unknown kind 3".
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
