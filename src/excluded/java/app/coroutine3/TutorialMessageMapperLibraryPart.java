package app.coroutine3;

import com.google.android.gms.internal.measurement.q6_2;
import app.analytics6.Provider;
import app.analytics6.Settings2;
import java.util.List;

/**
 * The part of app/coroutine3/TutorialMessageMapper.java that is Firebase's own code: a measurement flag.
 */
public final class TutorialMessageMapperLibraryPart implements Provider {
    @Override
    public Object get() {
        List list = Settings2.flags;
        return q6_2.X.get().i();
    }
}
