/*
 * Supplies one of three objects from a single upstream provider, chosen by struct. 0 builds a
 * MailRestApi from Moshi, 1 an EntityResultJob from a MessageDao, and any other value a
 * ModelInfoProvider from a ScreenBinder. Each get builds a new object, and a source of the wrong
 * type throws ClassCastException.
 */
package app.factory3;

import javax.inject.Provider;

import app.inject.EntityResultJob;
import app.language.ModelInfoProvider;
import app.mail.facade.MessageDao;
import app.providers.ScreenBinder;

public final class ServiceProvider implements Provider {

    public final int struct;
    public final Provider source;

    public ServiceProvider(Provider prv, int struct) {
        this.struct = struct;
        this.source = prv;
    }

    @Override
    public final Object get() {
        switch (struct) {
            case 0: {
                com.squareup.moshi.Moshi mhi = (com.squareup.moshi.Moshi) source.get();
                return new MailRestApi(mhi);
            }
            case 1: {
                MessageDao msd = (MessageDao) source.get();
                return new EntityResultJob(msd);
            }
            default: {
                ScreenBinder swb = (ScreenBinder) source.get();
                return new ModelInfoProvider(swb);
            }
        }
    }
}
