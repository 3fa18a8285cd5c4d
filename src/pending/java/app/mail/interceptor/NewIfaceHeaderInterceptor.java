package app.mail.interceptor;

import java.io.IOException;

import ri.s_2;
import ri.t_2;
import ri.x_2;
import ri.z_2;

/**
 * Every request passing this interceptor is sent down the chain with the header X-New-Iface set to
 * 1.
 */
public final class NewIfaceHeaderInterceptor implements t_2 {
    @Override
    public final z_2 a(wi.f_2 chain) throws IOException {
        x_2 request = chain.e;
        s_2 url = request.a;
        x_2.a_2 builder = request.a();
        builder.c.g("X-New-Iface", "1");
        return chain.b(builder.a());
    }
}
