/*
 * Reacts to each list the observed Updatable emits by finding the entry whose email equals
 * originalName. When no such entry is left it closes the screen. Otherwise it rebuilds the rows
 * through IdentityStateBuilder case 0 and pushes the name to the field.
 */
package app.dialog.event;

import kotlin.Unit;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import identity.IdentityEntry;
import kotlin.jvm.internal.Intrinsics;
import app.core.util.CacheHelpers;

import java.util.Iterator;
import java.util.List;

public final class IdentityMatchHandler implements Function1 {
    public final EditIdentityViewModel viewModel;

    public IdentityMatchHandler(EditIdentityViewModel editIdentityViewModel) {
        this.viewModel = editIdentityViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        EditIdentityViewModel editIdentityViewModel = this.viewModel;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((IdentityEntry) obj).email, editIdentityViewModel.originalName)) {
                break;
            }
        }
        IdentityEntry identityEntry = (IdentityEntry) obj;
        // A list without the edited identity, such as one after a successful delete, closes the
        // screen.
        if (identityEntry == null) {
            editIdentityViewModel.close();
        } else {
            IdentityEntry identityEntryFindAlternativeIdentity = editIdentityViewModel.findAlternativeIdentity();
            // The alternative decides whether the default switch row is built.
            CacheHelpers.mapLiveDataValue(editIdentityViewModel.stateLiveData, new IdentityStateBuilder(identityEntry, identityEntryFindAlternativeIdentity, 0));
            String str = editIdentityViewModel.getEditedName();
            // An unsaved edit takes precedence over the stored name, so a list refresh does not
            // overwrite what was typed.
            if (str == null) {
                str = identityEntry.name;
            }
            editIdentityViewModel.eventLiveData.postValue(new SetNameEvent(new FormattedText.PlainText(str)));
        }
        return Unit.INSTANCE;
    }
}
