/*
 * Codec operations that b_2 drives: g runs first with the request, b yields the body sink, c runs
 * after the body, and f returns the connection.
 */
package wi;

import Gi.M_2;
import Gi.N_2;

import java.io.IOException;

import ri.x_2;
import ri.z_2;

public interface d_2 {
    long a(z_2 response);

    M_2 b(x_2 request, long contentLength);

    void c();

    void cancel();

    N_2 d(z_2 response);

    z_2.a_2 e(boolean expectContinue) throws IOException;

    vi.f_2 f();

    void g(x_2 request) throws IOException;

    void h();
}
