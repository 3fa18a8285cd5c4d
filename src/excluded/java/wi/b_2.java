/*
 * Runs one HTTP exchange from start to finish, using the codec and exchange taken from the chain.
 * It writes the request headers and sends the body, unless a builder already comes back after an
 * Expect: 100-continue flush. It then runs codec.c() and reads and builds the response. Before the
 * response is returned, the code stamps the times, skips one informational status, handles a 101
 * reply when a is true, checks for Connection: close and applies a rule for 204 and 205 bodies.
 * exchange.e decides whether a failure while sending ends the call at once or is held back until
 * the response has been read.
 */
package wi;

import Gi.H_2;
import Gi.M_2;

import java.io.IOException;
import java.net.ProtocolException;

import ri.B_2;
import ri.o_2$a;
import ri.t_2;
import ri.x_2;
import ri.y_2;
import ri.z_2;

public final class b_2 implements t_2 {
    /**
     * Set from the forWebSocket constructor argument and read only by the 101 branch below.
     */
    public final boolean a;

    public b_2(boolean forWebSocket) {
        a = forWebSocket;
    }

    @Override
    public final z_2 a(f_2 chain) {
        try {
            vi.c_2 exchange = chain.d;
            d_2 codec = exchange.d;
            o_2$a eventListener = exchange.b;
            vi.f_2 connection = exchange.f;
            x_2 request = chain.e;
            y_2 requestBody = request.d;
            // Taken before the headers are written and set as k on every response builder, while l
            // is taken again at each build.
            long sentRequestMillis = System.currentTimeMillis();
            boolean invokeStartEvent = true;
            z_2.a_2 responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    eventListener.getClass();
                    codec.g(request);
                } catch (IOException e) {
                    eventListener.getClass();
                    // Each IOException from the header write is handed to exchange.d before it is
                    // rethrown, and the same happens in the flush and finish steps below.
                    exchange.d(e);
                    throw e;
                }
                vi.e_2 call = exchange.a;
                if (G4.f_2.d(request.b) && requestBody != null) {
                    // "Expect: 100-continue": flush the headers and read the interim response first.
                    if ("100-continue".equalsIgnoreCase(request.c.e("Expect"))) {
                        try {
                            codec.h();
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                eventListener.getClass();
                                exchange.d((IOException) e);
                            }
                            throw e;
                        }
                        // When c(true) returns a builder, the body is never written, that builder
                        // becomes the response, and the c(false) read below is skipped.
                        // invokeStartEvent is false from here on.
                        responseBuilder = exchange.c(true);
                        eventListener.getClass();
                        invokeStartEvent = false;
                    }
                    if (responseBuilder == null) {
                        // The length from request.d.a() goes to both codec.b and the exchange's
                        // wrapping sink. The body is written through an H_2 around that sink, and
                        // close() is called right after the write.
                        long contentLength = request.d.a();
                        eventListener.getClass();
                        M_2 sink = codec.b(request, contentLength);
                        vi.c_2.a_2 requestBodySink = exchange.new a_2(sink, contentLength);
                        H_2 bufferedSink = new H_2(requestBodySink);
                        requestBody.c(bufferedSink);
                        bufferedSink.close();
                    } else {
                        call.i(exchange, true, false, null);
                        if (connection.g == null) {
                            codec.f().l();
                        }
                    }
                } else {
                    // When there is no body, or G4.f_2.d rejects request.b, call.i runs with the
                    // same arguments as in the early-reply case.
                    call.i(exchange, true, false, null);
                }
                try {
                    // Every path that reaches this point runs codec.c(), whether it comes after
                    // the body or in place of it.
                    codec.c();
                } catch (Exception e) {
                    if (e instanceof IOException) {
                        exchange.d((IOException) e);
                    }
                    throw e;
                }
            } catch (IOException e) {
                // A yi.a_2 failure always propagates, whatever the value of exchange.e.
                if (e instanceof yi.a_2) {
                    throw e;
                }
                if (!exchange.e) {
                    throw e;
                }
                // Keep the failure and still try to read a response.
                sendRequestException = e;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.c(false);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                        invokeStartEvent = false;
                    }
                }
                // The request, connection.e and both times are set before a() builds the response,
                // and the informational branch repeats this for its second builder.
                responseBuilder.a = request;
                responseBuilder.e = connection.e;
                responseBuilder.k = sentRequestMillis;
                responseBuilder.l = System.currentTimeMillis();
                z_2 response = responseBuilder.a();
                int code = response.Z;
                // Skip an informational response and read the actual one.
                if (code == 100 || 102 <= code && code < 200) {
                    z_2.a_2 nextBuilder = exchange.c(false);
                    if (invokeStartEvent) {
                        eventListener.getClass();
                    }
                    nextBuilder.a = request;
                    nextBuilder.e = connection.e;
                    nextBuilder.k = sentRequestMillis;
                    nextBuilder.l = System.currentTimeMillis();
                    response = nextBuilder.a();
                    code = response.Z;
                }
                eventListener.getClass();
                z_2 finalResponse;
                // The body becomes si.c_2.c only when a is true and the code is 101. Otherwise
                // exchange.b(response) supplies the body.
                if (a && code == 101) {
                    z_2.a_2 builder = response.e();
                    builder.g = si.c_2.c;
                    finalResponse = builder.a();
                } else {
                    z_2.a_2 builder = response.e();
                    builder.g = exchange.b(response);
                    finalResponse = builder.a();
                }
                // If either Connection lookup holds close, in any letter case, codec.f().l() is
                // called, and the response is still returned.
                if ("close".equalsIgnoreCase(finalResponse.s.c.e("Connection"))
                        || "close".equalsIgnoreCase(finalResponse.F1.e("Connection"))) {
                    codec.f().l();
                }
                if (code == 204 || code == 205) {
                    B_2 body = finalResponse.G1;
                    // A null body counts as -1 and passes the check. For example, a 204 with
                    // length 0 is returned, while a 204 with length 12 throws "HTTP 204 had
                    // non-zero Content-Length: 12".
                    long contentLength = body != null ? body.c() : -1L;
                    if (contentLength > 0L) {
                        throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + body.c());
                    }
                }
                return finalResponse;
            } catch (IOException e) {
                // A held send failure takes priority: the read failure is passed with it to
                // c5.a_2.a, and the send failure is the one that is thrown.
                if (sendRequestException != null) {
                    c5.a_2.a(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow, because
            // a(f_2) declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
