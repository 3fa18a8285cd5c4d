package app.attachments6;

import G4.g_2;

public final class ResponseCodeProvider implements g_2 {

    public static final class InstanceHolder {

        public static final ResponseCodeProvider INSTANCE = new ResponseCodeProvider();

    }

    @Override
    public Object get() {
        // Boxed as an Integer, unlike the Long-valued providers in this package.
        return 480;
    }
}
