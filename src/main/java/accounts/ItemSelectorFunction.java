/*
 * Argument-to-value mapper chosen by caseId. Case 0 returns a layout manager's height for the
 * accounts list's layout manager, case 1 returns column 0 of a cursor row as a String, and any
 * other id renders an IdChange as JSON-like text.
 */
package accounts;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.IdChange;
import app.support.CursorReader;
import app.util.ToStringHelper;

public final class ItemSelectorFunction implements kotlin.jvm.functions.Function1 {
    public final int caseId;

    public ItemSelectorFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0:
                RecyclerView.LayoutManager target = (RecyclerView.LayoutManager) object;
                return target.getHeight();
            case 1:
                CursorReader cursorReader = (CursorReader) object;
                // Reads the cursor's current row, so the caller must have moved it to a valid
                // position.
                return cursorReader.cursor.getString(0);
            default:
                IdChange change = (IdChange) object;
                // For oldId 5 the builder holds {"oldId": 5, "newId": , and ToStringHelper.concat
                // adds newId and the closing brace.
                return ToStringHelper.concat(new StringBuilder("{\"oldId\": ").append(change.oldId).append(", \"newId\": "), change.newId, "}");
        }
    }
}
