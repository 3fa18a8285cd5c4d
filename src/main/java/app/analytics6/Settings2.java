package app.analytics6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The flags read through a {@link Provider}. Suppliers read this list before their flag source so
 * that the registry is initialized first.
 */
public final class Settings2 {
    public static final List flags = Collections.synchronizedList(new ArrayList());
}
