/*
 * Adapts a two-argument call to applyModifyList2: p casts its second argument to List, casts X to
 * ModifyListMailRead and returns applyModifyList2 on the first argument and that list.
 */
package mail.read;

import java.util.List;

import app.functions.p_2;

import s5.j_2;

public final class MailReadUpdatableFunction extends j_2 implements p_2 {

    @Override
    public final Object p(Object obj, Object obj2) {
        // A second argument that is not a List throws ClassCastException here.
        List list = (List) obj2;
        return ((ModifyListMailRead) X).applyModifyList2(obj, list);
    }

    /**
     * All six values go to the superclass unchanged.
     */
    public MailReadUpdatableFunction(int size, Object obj, Class cls, String name, String signature, int i) {
        super(size, obj, cls, name, signature, i);
    }
}
