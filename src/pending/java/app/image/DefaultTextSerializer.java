package app.image;

import Gi.N_2;
import Gi.g_2;

public final class DefaultTextSerializer implements TextSerializer {

    @Override
    public String serialize(N_2 document) {
        // A new builder per call, so calls share no state.
        g_2 builder = new g_2();
        builder.b0(document);
        return builder.k(builder.X).a();
    }
}
