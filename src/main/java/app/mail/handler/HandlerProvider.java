/*
 * Provider whose get result depends on switching_field. A value of 0 builds a new
 * FolderAddHandler2 on every call, from the PairConverter supplied by source. Any other value
 * returns the path of a folder named input under the app's files directory.
 */
package app.mail.handler;

import android.content.Context;

import java.io.File;

import mail.helper.PairConverter;

public final class HandlerProvider implements javax.inject.Provider {
    public final int switching_field;
    public final javax.inject.Provider source;

    public HandlerProvider(javax.inject.Provider provider, int i) {
        this.switching_field = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return new FolderAddHandler2((PairConverter) this.source.get());
            default:
                // Any value other than 0 needs source to be a dagger.internal.InstanceFactory holding a Context. Anything
                // else throws ClassCastException.
                Context context = (Context) ((dagger.internal.InstanceFactory) this.source).get();
                StringBuilder sb = new StringBuilder();
                sb.append(context.getFilesDir().getPath());
                sb.append(File.separator);
                sb.append("input");
                // For a files directory of /x/files, the result is /x/files/input.
                String strSb = sb.toString();
                dagger.internal.Preconditions.checkNotNullFromProvides(strSb);
                return strSb;
        }
    }
}
