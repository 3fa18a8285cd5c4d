/*
 * One Function1 whose behavior is chosen by kind. Kind 0 runs a statement for a single long. Kind
 * 1 turns a cursor row into a StaticMessageAddressData. Any other kind finds the first forwarding
 * action of a filter and pairs it with the filter id.
 */
package app.database;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.dynamic.FilterData;
import kotlin.jvm.functions.Function1;
import app.dispatch.ops.ProfileMapAction;
import app.forwarding.ForwardFilterEmails;
import app.mail.cache.ForwardFilterCheck;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.state.StateMapper;
import app.support.CursorReader;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public final class QueryMapper implements Function1 {
    public final int kind;

    public QueryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
            case 1: {
                CursorReader cursorReader = (CursorReader) obj;
                long roleId = cursorReader.cursor.getLong(0);
                // The role is matched on AddressRole.code, not on ordinal, using column 0. A code
                // with no matching role throws NoSuchElementException. Email and name come from
                // columns 1 and 2 and may be null.
                for (AddressRole role : (Iterable<AddressRole>) AddressRole.entries) {
                    if (role.code == roleId) {
                        String email = cursorReader.getNullableString(1);
                        String name = cursorReader.getNullableString(2);
                        return new StaticMessageAddressData(role, email, name);
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            default: {
                FilterData filterData = (FilterData) obj;
                AbstractList actionList = filterData.actionList;
                Sequence actions = CollectionsKt.asSequence(actionList);
                ProfileMapAction actionMapper = new ProfileMapAction(1);
                // Actions are mapped with ProfileMapAction(1), kept where ForwardFilterCheck
                // passes, then mapped with StateMapper(1). Because sequences are lazy, firstOrNull
                // stops at the first action that survives.
                Sequence forwardActions = SequencesKt.filter(SequencesKt.map(actions, actionMapper), ForwardFilterCheck.INSTANCE);
                StateMapper forwardFilterDetailsMapper = new StateMapper(1);
                ForwardFilterEmails details = (ForwardFilterEmails) SequencesKt.firstOrNull(SequencesKt.map(forwardActions, forwardFilterDetailsMapper));
                Pair result;
                // Null when the filter has no forwarding action; otherwise a Pair of the filter id
                // and its ForwardFilterEmails.
                if (details != null) {
                    Long id = filterData.id;
                    result = new Pair<>(id, details);
                } else {
                    result = null;
                }
                return result;
            }
        }
    }
}
