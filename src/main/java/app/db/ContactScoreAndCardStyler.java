/*
 * Bundles two unrelated single-argument callbacks picked by kind. Kind 0 copies activity scores
 * into the database, and any other kind restyles a folder card for a selected or unselected state.
 * target and extra hold that callback's context objects, and their types differ per kind, so
 * pairing a kind with the wrong objects fails with a ClassCastException on invoke.
 */
package app.db;

import androidx.cardview.widget.CardView;

import java.util.Map;

import app.binding.CardItemBinding;
import app.coroutine.ContextProvider;
import app.ui.list.ItemViewHolder;

public final class ContactScoreAndCardStyler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ContactScoreAndCardStyler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1) {
        // Each kind is an unrelated callback sharing this class.
        switch (this.kind) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement getRowId = (androidx.sqlite.db.SupportSQLiteStatement) p1;
                // For each entry, the statement passed in looks up a row id by binding the email
                // to parameter 1. extra then binds the score and that id as 1 and 2, matching the
                // UPDATE in ActivityScoreUpdater. An email with no matching row makes
                // simpleQueryForLong throw, which stops the loop. Example: an entry with score 0.5
                // whose lookup returns 7 sets activity_score to 0.5 on row 7.
                for (Map.Entry<String, Float> entry : ((ActivityScoreUpdater) this.target).scores.entrySet()) {
                    String email = entry.getKey();
                    float floatValue = ((Number) entry.getValue()).floatValue();
                    getRowId.bindString(1, email);
                    long idByEmail = getRowId.simpleQueryForLong();
                    androidx.sqlite.db.SupportSQLiteStatement updateScore = (androidx.sqlite.db.SupportSQLiteStatement) this.extra;
                    updateScore.bindDouble(1, (double) floatValue);
                    updateScore.bindLong(2, idByEmail);
                    updateScore.executeUpdateDelete();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // true picks the first dimension of each pair and the lazily resolved
                // secondaryColor; false picks the other dimensions and defaultColor.
                boolean p0 = ((Boolean) p1).booleanValue();
                CardItemBinding it = (CardItemBinding) this.target;
                float elevation = p0 ? ContextProvider.contextOf(it).getResources().getDimension(2131166657)
                        : ContextProvider.contextOf(it).getResources().getDimension(2131166656);
                float radius = p0 ? ContextProvider.contextOf(it).getResources().getDimension(2131166655)
                        : ContextProvider.contextOf(it).getResources().getDimension(2131166654);
                ItemViewHolder.FolderViewHolder holder = (ItemViewHolder.FolderViewHolder) this.extra;
                int intValue = p0 ? ((Number) ((kotlin.Lazy) holder.secondaryColor).getValue()).intValue() : ((Number) ((kotlin.Lazy) holder.defaultColor).getValue()).intValue();
                it.card.setCardElevation(elevation);
                CardView cardView = it.card;
                cardView.setRadius(radius);
                cardView.setCardBackgroundColor(intValue);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
