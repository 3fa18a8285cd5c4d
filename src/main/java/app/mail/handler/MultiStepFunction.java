/*
 * Bundles five unrelated single-argument functions, and step picks which one runs. They are a
 * per-entry mtime delta against a cached map, a contact color lookup through cached SQL
 * statements, collection of cursor address rows into a multimap, forwarding of a search query to a
 * fragment, and applying a loaded config result to a view model. context holds a different type
 * for each step.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Map;

import normemex.NormemexViewModel;
import normemex.NormemexViewState;
import normemex.ConfigUpdater;
import normemex.ShowErrorDialogEvent;
import app.database.RenraFenQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import app.searchfolder.SearchFolderSelectFragment;
import app.searchfolder.ViewAction;
import app.support.CursorReader;
import app.updatable.Updatable;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import filter.NumberUtils;

public final class MultiStepFunction implements kotlin.jvm.functions.Function1 {

    // Selects which of the bundled functions this instance performs
    public final int step;
    /**
     * For steps 0 to 3, it must be a HashMap of content id to mtime, a RenraFenQuery, an
     * ArrayListValuedHashMap or a SearchFolderSelectFragment, respectively. Otherwise the cast
     * fails.
     */
    public final Object context;

    public MultiStepFunction(int step, Object context) {
        this.step = step;
        this.context = context;
    }

    @Override
    public final Object invoke(Object param) {
        switch (step) {
            case 0: {
                Map.Entry<Long, Long> entry = (Map.Entry<Long, Long>) param;
                long contentId = entry.getKey().longValue();
                long newMtime = entry.getValue().longValue();
                Long oldMtime = (Long) ((HashMap) context).get(Long.valueOf(contentId));
                // An id unseen in the context map yields its new mtime. A known id yields the
                // positive increase, or null if the mtime did not grow. For example, old 100 and
                // new 130 give 30, while new 90 gives null.
                if (oldMtime == null) {
                    return new kotlin.Pair<>(Long.valueOf(contentId), Long.valueOf(newMtime));
                }
                long delta = newMtime - oldMtime.longValue();
                return delta <= 0 ? null : new kotlin.Pair<>(Long.valueOf(contentId), Long.valueOf(delta));
            }
            case 1: {
                Map<String, SupportSQLiteStatement> statementCache = (Map<String, SupportSQLiteStatement>) param;
                String existsSql = "\n        SELECT EXISTS (\n            SELECT 1 FROM contact WHERE email = ?\n        );\n    ";
                // getValue throws NoSuchElementException when this SQL text was not prepared in
                // the cache beforehand.
                SupportSQLiteStatement existsStmt = kotlin.collections.MapsKt.getValue(statementCache, existsSql);
                RenraFenQuery colorQuery = (RenraFenQuery) context;
                String email = colorQuery.getEmail();
                existsStmt.bindString(1, email);
                // The existence check runs first, so an unknown email returns null without
                // querying the color.
                boolean exists = NumberUtils.toBoolean(existsStmt.simpleQueryForLong());
                if (!exists) {
                    return null;
                }
                String colorSql = "\n        SELECT contact_data.color \n        FROM contact\n        INNER JOIN contact_data \n        ON contact.data_id = contact_data.id\n        WHERE contact.email = ?;\n    ";
                SupportSQLiteStatement colorStmt = kotlin.collections.MapsKt.getValue(statementCache, colorSql);
                colorStmt.bindString(1, colorQuery.getEmail());
                String colorHex = colorStmt.simpleQueryForString();
                if (colorHex == null) {
                    return null;
                }
                // The stored color is parsed as a decimal int, and text that does not parse gives
                // null.
                return kotlin.text.StringsKt.toIntOrNull(colorHex);
            }
            case 2: {
                CursorReader reader = (CursorReader) param;
                // Column 0 is the key, column 1 the display name and column 2 the email. Every row
                // is stored with the TO role.
                Long id = reader.getCursor().getLong(0);
                AddressRole role = AddressRole.TO;
                String name = reader.getNullableString(1);
                String email = reader.getNullableString(2);
                StaticMessageAddressData addressData = new StaticMessageAddressData(role, email, name);
                ((ArrayListValuedHashMap) context).put(id, addressData);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String query = (String) param;
                ViewAction.SearchChangedAction action = new ViewAction.SearchChangedAction(query);
                ((SearchFolderSelectFragment) context).sendAction(action);
                return kotlin.Unit.INSTANCE;
            }
            // Any step other than 0 to 3 ends up here, so context must then be an
            // NormemexViewModel.
            default: {
                NormemexViewModel viewModel = (NormemexViewModel) context;
                // A failed result is rethrown and caught, which posts an error dialog event. A
                // success stores the config and subscribes a ConfigUpdater to it.
                Object result = app.common.ResultBoxingKt.unboxResult(param);
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                    Updatable updatable = (Updatable) result;
                    viewModel.loadedConfig = updatable;
                    kotlin.jvm.internal.Ref.BooleanRef reloadFlag = new kotlin.jvm.internal.Ref.BooleanRef();
                    viewModel.disposables.b(updatable, new ConfigUpdater(viewModel, reloadFlag));
                } catch (Throwable ignored) {
                    viewModel.eventLiveData.i(new ShowErrorDialogEvent());
                }
                androidx.lifecycle.MutableLiveData liveData = viewModel.stateLiveData;
                Object currentState = liveData.getValue();
                // In both outcomes, the current state is copied with its boolean cleared. The copy
                // is skipped when no state is set.
                if (currentState != null) {
                    NormemexViewState newState = NormemexViewState.copy$default((NormemexViewState) currentState, null, false, 1);
                    liveData.setValue(newState);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
