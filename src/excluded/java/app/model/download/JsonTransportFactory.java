/*
 * Each get call returns a new result of transportFactory.a, built from the fixed name string, a
 * "json" EncodingName and a new ViewTreeHelper; nothing is cached between calls.
 */
package app.model.download;

import app.ui.compat.ViewTreeHelper;
import encoding.EncodingName;

public final class JsonTransportFactory implements a4.b_2 {
    public final K1.v_2 transportFactory;

    public JsonTransportFactory(K1.v_2 transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        EncodingName encoding = new EncodingName("json");
        ViewTreeHelper transformer = new ViewTreeHelper();
        return transportFactory.a("FIREBASE_ML_SDK", encoding, transformer);
    }
}
