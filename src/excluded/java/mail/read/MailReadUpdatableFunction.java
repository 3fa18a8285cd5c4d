package mail.read;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MailReadUpdatableFunction extends FunctionReferenceImpl implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj2;
        return ((ModifyListMailRead) receiver).applyModifyList2(obj, list);
    }

    public MailReadUpdatableFunction(int size, Object obj, Class cls, String name, String signature, int i) {
        super(size, obj, cls, name, signature, i);
    }
}
