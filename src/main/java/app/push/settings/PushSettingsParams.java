/*
 * Holds the dispatcher set, mailbox facade and ImnRepository given at construction as final public
 * fields of a zero-argument TypedFunction invoker.
 */
package app.push.settings;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;
import app.usecase.TypedFunction;

public final class PushSettingsParams extends TypedFunction.Invoker0 {

    public final DispatcherSet settings;

    public final MailboxFacade repository;

    /**
     * This field holds an ImnRepository, not a DispatcherSet.
     */
    public final ImnRepository dispatcher;

    public PushSettingsParams(DispatcherSet settings, MailboxFacade repository, ImnRepository dispatcher)
    {
        super();
        this.settings = settings;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }
}
