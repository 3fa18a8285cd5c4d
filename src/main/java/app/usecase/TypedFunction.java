/*
 * Groups many callable shapes under one abstract root so they can be held and passed by a common
 * type. Each invoker takes a CoroutineScope and its arguments, hands the outcome to a callback as
 * a Result that holds a value or a failure, and returns a Job the caller can cancel or join. The
 * Plain variants fix the outcome to Result<Unit>, and Invoker4 reports through a ResultForwarderF
 * instead of a Function1. Many nested classes declare only type parameters. SuspendInvoker1 and
 * SuspendInvoker2 add static helpers that supply a default callback.
 */
package app.usecase;

import app.coroutine3.ResultForwarderF;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;


import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.UnaryLambda;

public abstract class TypedFunction {

    /**
     * Unlike the numbered invokers, this takes no parameters.
     */
    public static abstract class FlowInvoker<R> extends TypedFunction {
        /**
         * Only the scope and callback are passed; R is the type of the value the callback gets
         * inside its Result.
         */
        public abstract kotlinx.coroutines.Job invoke(CoroutineScope coroutineScope, Function1<? super Result<? extends R>, Unit> function1);
    }

    /**
     * Fire-and-forget: invoke returns at once and reports nothing back.
     */
    public interface Action2<P1, P2> {
        void invoke(P1 p1, P2 p2);
    }

    public static abstract class Invoker0 extends TypedFunction {
    }

    public static abstract class Invoker1<P1, R> extends TypedFunction {
        /**
         * P1 is the only argument besides the scope; the returned Job controls the work started
         * for this call.
         */
        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, Function1<? super Result<? extends R>, Unit> function1);
    }

    public static abstract class Invoker2<P1, P2, R> extends TypedFunction {
        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, P2 p2, Function1<? super Result<? extends R>, Unit> function1);
    }

    public static abstract class Invoker3<P1, P2, P3, R> extends TypedFunction {
        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, P2 p2, P3 p3, Function1<? super Result<? extends R>, Unit> function1);
    }

    public static abstract class Invoker1Plain<P1> extends TypedFunction {
        /**
         * Plain variant: the callback gets Result<Unit>, so it learns success or failure but no
         * value.
         */
        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, Function1<? super Result<Unit>, Unit> function1);
    }

    public static abstract class Invoker3Plain<P1, P2, P3> extends TypedFunction {
        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, P2 p2, P3 p3, Function1<? super Result<Unit>, Unit> function1);
    }

    public static abstract class Invoker4<P1, P2, P3, P4, R> extends TypedFunction {
        /**
         * Unlike the other invokers, the outcome goes to a ResultForwarderF rather than to a
         * Function1 callback.
         */
        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, P2 p2, P3 p3, P4 p4, ResultForwarderF resultForwarderF);
    }

    public static abstract class Invoker4Plain<P1, P2, P3, P4> extends TypedFunction {
    }

    public static abstract class Invoker5<P1, P2, P3, P4, P5, R> extends TypedFunction {
        /**
         * The scope parameter is named mailboxScope here, but the call shape matches the other
         * invokers.
         */
        public abstract Job invoke(CoroutineScope mailboxScope, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, Function1<? super Result<? extends R>, Unit> function1);
    }

    public static abstract class Invoker5Plain<P1, P2, P3, P4, P5> extends TypedFunction {
        public abstract Job invoke(CoroutineScope mailboxScope, P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, Function1<? super Result<Unit>, Unit> function1);
    }

    /**
     * This class and the Marker, ResultHolder, StateHolder, Supplier and Type classes below
     * declare no abstract methods; they only carry type parameters under the shared root.
     */
    public static abstract class Marker extends TypedFunction {
    }

    public static abstract class Marker1<P1> extends TypedFunction {
    }

    public static abstract class Marker2<P1, P2> extends TypedFunction {
    }

    public static abstract class ResultHolder<R> extends TypedFunction {
    }

    public static abstract class StateHolder<T> extends TypedFunction {
    }

    public static abstract class SuspendInvoker1<P1> extends TypedFunction {
        /**
         * The Result is typed ? extends Unit, so the callback sees only success or failure.
         */
        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, Function1<? super Result<? extends Unit>, Unit> function1);

        // Runs the invoker with a callback that ignores the result.
        public static kotlinx.coroutines.Job invokeWithDefaultCallback(SuspendInvoker1 suspendInvoker1, CoroutineScope logoutContext, Object obj) {
            // The Job is still returned, so the caller can cancel or join even though
            // ArgumentLambda(0) drops the outcome.
            return suspendInvoker1.invoke(logoutContext, obj, new ArgumentLambda(0));
        }

        // Runs a plain one-argument invoker with a callback that ignores the result.
        public static kotlinx.coroutines.Job invokeWithDefault(Invoker1Plain invoker, CoroutineScope scope, Object obj) {
            // Declared on SuspendInvoker1 but takes an Invoker1Plain; it wraps that invoker the
            // same way, with ArgumentLambda(0) as callback.
            return invoker.invoke(scope, obj, new ArgumentLambda(0));
        }
    }

    public static abstract class SuspendInvoker2<P1, P2> extends TypedFunction {
        // Runs the invoker with the default callback.
        public static void invokeWithDefaultCallback(SuspendInvoker2 suspendInvoker2, CoroutineScope logoutContext, Object obj, Object obj2) {
            // The Job from invoke is discarded, so this caller gets no handle to cancel or await
            // the work.
            suspendInvoker2.invoke(logoutContext, obj, obj2, new UnaryLambda(1));
        }

        public abstract Job invoke(CoroutineScope coroutineScope, P1 p1, P2 p2, Function1<? super Result<Unit>, Unit> function1);
    }

    public static abstract class Supplier1<P1, R> extends TypedFunction {
    }

    public static abstract class Supplier2<P1, P2, R> extends TypedFunction {
    }

    public static abstract class Supplier3<P1, P2, P3, R> extends TypedFunction {
    }

    public static abstract class Type0 extends TypedFunction {
    }

    public static abstract class Type1<T> extends TypedFunction {
    }

    public static abstract class Type2<P1, T> extends TypedFunction {
    }

    public static abstract class Type3<P1, P2, T> extends TypedFunction {
    }

    public static abstract class Type4<P1, P2, P3, T> extends TypedFunction {
    }
}
