package app.settings7;

import kotlin.collections.ArraysKt;
import app.database.CursorRowMapper2;
import kotlin.jvm.functions.Function1;
import actions.MessageActionType;

final public class ArrayFilterMapper implements Function1 {
    public ArrayFilterMapper() { }

    @Override
    public final Object invoke(Object param) {
        // A new CursorRowMapper2(2) is built on each call; names are joined with commas.
        MessageActionType[] arr = (MessageActionType[]) param;
        CursorRowMapper2 predicate = new CursorRowMapper2(2);
        return ArraysKt.joinToString(arr, ",", "", "", -1, "...", predicate);
    }
}
