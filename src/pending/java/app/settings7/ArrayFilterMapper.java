package app.settings7;

import app.array.ArrayUtil;
import app.database.CursorRowMapper2;
import kotlin.jvm.functions.Function1;
import app.filetype.MessageAction;

final public class ArrayFilterMapper implements Function1 {
    public ArrayFilterMapper() { }

    @Override
    public final Object invoke(Object param) {
        // A new CursorRowMapper2(2) is built on each call, and the limit 30 is fixed here.
        MessageAction[] arr = (MessageAction[]) param;
        CursorRowMapper2 predicate = new CursorRowMapper2(2);
        return ArrayUtil.filterLimit(arr, predicate, 30);
    }
}
