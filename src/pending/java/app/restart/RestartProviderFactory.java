package app.restart;

import G4.f_2;
import G4.g_2;

import android.content.Context;

public final class RestartProviderFactory implements g_2 {
    public final int variant;
    public final g_2 source;

    public RestartProviderFactory(g_2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // G4.g_2
    public final Object get() {
        // Variant 0 needs a G4.d_2 source holding a Context; any other variant needs a source
        // yielding a String.
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) ((G4.d_2) source).s;
                    return new RestartAppTask(context);
                }
            default:
                {
                    // For example "app.pkg" becomes "app.pkg.fileprovider".
                    String authority = ((String) source.get()).concat(".fileprovider");
                    f_2.b(authority);
                    return authority;
                }
        }
    }
}
