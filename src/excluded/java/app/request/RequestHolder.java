/*
 * Keeps a servlet request per thread in a static ThreadLocal, created after DataPreload.register
 * receives this class; current() returns this thread's entry, null until one is set.
 */
package app.request;

import app.preload.DataPreload;

import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

public final class RequestHolder implements ServletRequestListener {
    public static final ThreadLocal<HttpServletRequest> currentRequest;

    static {
        DataPreload.register(RequestHolder.class);
        currentRequest = new ThreadLocal<>();
    }

    public static HttpServletRequest current() {
        return currentRequest.get();
    }
}
