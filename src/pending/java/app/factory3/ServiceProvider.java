package app.factory3;

import G4.g_2;

import app.inject.EntityResultJob;
import app.language.ModelInfoProvider;
import app.mail.facade.MessageDao;
import app.providers.ScreenBinder;

/**
 * Provider keyed by struct. Every get() pulls from source and builds a new object, so nothing is
 * cached here.
 */
public final class ServiceProvider implements g_2 {

    public final int struct;
    public final g_2 source;

    public ServiceProvider(g_2 prv, int struct) {
        this.struct = struct;
        this.source = prv;
    }

    @Override
    public final Object get() {
        switch (struct) {
            case 0: {
                C4.H_2 mhi = (C4.H_2) source.get();
                return new MailRestApi(mhi);
            }
            case 1: {
                MessageDao msd = (MessageDao) source.get();
                return new EntityResultJob(msd);
            }
            // Any struct above 1 builds ModelInfoProvider.
            default: {
                ScreenBinder swb = (ScreenBinder) source.get();
                return new ModelInfoProvider(swb);
            }
        }
    }
}
