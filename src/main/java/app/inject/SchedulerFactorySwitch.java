/*
 * Provider whose int kind picks which object get builds from two wrapped providers. Kind 0 gives a
 * SchedulerKeyedJob from a DispatcherSet and a MessageDao, and kind 1 gives a
 * SquareBitmapTransformer from a DispatcherSet and an int. Any other kind gives a FetchPageAction
 * from a DispatcherSet and a MailSource, and both providers are queried on every call.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.flow2.FetchPageAction;
import app.image.SquareBitmapTransformer;
import app.mail.bridge.MailSource;
import app.mail.facade.MessageDao;
import javax.inject.Provider;

public final class SchedulerFactorySwitch implements Provider {
    public final Provider scheduler;
    /**
     * The type of this provider's value depends on kind: MessageDao, Integer or MailSource.
     */
    public final Provider context;
    public final int kind;

    public SchedulerFactorySwitch(Provider schedulerProvider, Provider contextProvider, int kind) {
        this.kind = kind;
        this.scheduler = schedulerProvider;
        this.context = contextProvider;
    }

    // Builds the object selected by kind from the two wrapped providers' values.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    DispatcherSet dispatcherSet = (DispatcherSet) scheduler.get();
                    MessageDao messageDao = (MessageDao) context.get();
                    return new SchedulerKeyedJob(dispatcherSet, messageDao);
                }
            case 1:
                {
                    DispatcherSet dispatcherSet = (DispatcherSet) scheduler.get();
                    // Unboxing the Integer throws NullPointerException if the provider yields
                    // null.
                    int intValue = (Integer) context.get();
                    return new SquareBitmapTransformer(dispatcherSet, intValue);
                }
            default:
                {
                    DispatcherSet dispatcherSet = (DispatcherSet) scheduler.get();
                    MailSource mailSource = (MailSource) context.get();
                    return new FetchPageAction(dispatcherSet, mailSource);
                }
        }
    }
}
