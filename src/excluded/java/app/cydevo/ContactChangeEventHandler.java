/*
 * Dispatches one ContactEdit to the DataAccountRenraFenCoordinator held in X. A SetColor edit goes
 * to handleContactColorsSet and a RemoveEmails edit goes to handleContactColorsRemove, each with
 * the caller's continuation. When the handler returns the COROUTINE_SUSPENDED marker, that marker
 * is returned unchanged so the caller suspends; any other result is replaced by Unit. Any other
 * kind of edit ends in a thrown c5.i.
 */
package app.cydevo;

import app.contacts.model.ContactEdit;
import app.common.Unit;
import g5.Continuation;
import h5.CoroutineSingletons;
import app.functions.Function2;
import s5.j_2;

public final class ContactChangeEventHandler extends j_2 implements Function2 {
    @Override
    public final Object invoke(Object edit, Object cont) {
        ContactEdit contactEdit = (ContactEdit) edit;
        Continuation continuation = (Continuation) cont;
        DataAccountRenraFenCoordinator dataAccountRenraFenCoordinator = (DataAccountRenraFenCoordinator) this.X;
        boolean isSetColor = contactEdit instanceof ContactEdit.SetColor;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (isSetColor) {
            Object objHandleContactColorsSet = dataAccountRenraFenCoordinator.handleContactColorsSet((ContactEdit.SetColor) contactEdit, continuation);
            return objHandleContactColorsSet == coroutineSingletons ? objHandleContactColorsSet : Unit.INSTANCE;
        }
        if (contactEdit instanceof ContactEdit.RemoveEmails) {
            Object objHandleContactColorsRemove = dataAccountRenraFenCoordinator.handleContactColorsRemove((ContactEdit.RemoveEmails) contactEdit, continuation);
            return objHandleContactColorsRemove == coroutineSingletons ? objHandleContactColorsRemove : Unit.INSTANCE;
        }
        // A new ContactEdit subtype needs its own instanceof check above this throw, or it lands
        // here.
        throw new c5.i(0);
    }

    public ContactChangeEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
