package app.support;

import ri.u_2;

import java.util.regex.Pattern;

public final class MediaTypes {
    public static final u_2 jsonMediaType;

    static {
        Pattern pattern = u_2.e;
        jsonMediaType = u_2.a_2.a("application/json");
    }
}
