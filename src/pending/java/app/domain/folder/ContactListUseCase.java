package app.domain.folder;

import D5.P0_2;

import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageFacade;
import app.mail.folder.Folder;
import app.mail.folder.FolderQuery;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.List;

public final class ContactListUseCase extends TypedFunction.Invoker1<FolderQuery, Updatable<List<? extends Folder>>> {
    public final MessageFacade contactsRepository;

    public ContactListUseCase(MessageFacade messageFacade) {
        this.contactsRepository = messageFacade;
    }

    @Override
    public final P0_2 invoke(D5.L_2 coroutineScope, FolderQuery query, r5.l_2 callback) {
        ContactListTask task = new ContactListTask(this, coroutineScope, query, null);
        return TutorialMessageMapper.launchSyncTask(coroutineScope, g5.h_2.s, callback, task);
    }
}
