/*
 * Creates a ViewModel through its declared no-argument constructor and runs a block on a
 * DatabaseReader batch of one TemporaryTable. Its a_6 returns z5_2.X.get().R() cast to int.
 */
package app.core.util;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.z5_2;

import core.database.DatabaseReader;
import core.database.TemporaryTable;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import app.analytics6.j0_2;
import app.analytics6.m0_2;

public final class InstanceFactory implements j0_2 {
    public static ViewModel createInstance(Class clazz) {
        try {
            try {
                // getDeclaredConstructor also finds a non-public constructor, but newInstance then
                // fails with IllegalAccessException unless it is accessible. All three caught
                // failures become a RuntimeException that names the class.
                Constructor constructor = clazz.getDeclaredConstructor();
                // An exception thrown by the constructor itself arrives as
                // InvocationTargetException, which is not caught above. It leaves through the
                // outer catch unchanged. A class that is not a ViewModel fails here with
                // ClassCastException.
                return (ViewModel) constructor.newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + clazz, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + clazz, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + clazz, e);
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public static final Object invokeWithArgument(DatabaseReader reader, TemporaryTable argument, kotlin.jvm.functions.Function1 block) {
        // The argument is wrapped in a one-element list, so executeBatch receives a batch of
        // exactly one table; its result is returned unchanged.
        return reader.executeBatch(Collections.singletonList(argument), block);
    }

    @Override
    public Object a_6() {
        // reading the list makes sure m0_2 is initialised
        List entries = m0_2.a;
        return (int) z5_2.X.get().R();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable leaves unchanged and the method never returns
        // normally.
        throw (T) thrown;
    }
}
