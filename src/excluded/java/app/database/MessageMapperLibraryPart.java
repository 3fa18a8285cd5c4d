package app.database;

import com.google.android.gms.internal.measurement.O5_2;
import com.google.android.gms.internal.measurement.P5_2;
import app.analytics6.Provider;
import app.analytics6.Settings2;
import java.util.List;

/**
 * The part of app/database/MessageMapper.java that is Firebase's own code: a measurement flag.
 */
public final class MessageMapperLibraryPart implements Provider {
    @Override
    public Object get() {
        List items = Settings2.flags;
        return ((P5_2) O5_2.X.s.s).c();
    }
}
