/*
 * Holds the Kotlin class objects of SQLiteException and SQLiteFullException. DatabaseErrorHandler
 * looks up an error's exact class in this set.
 */
package app.di2;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.HashSet;

public final class DatabaseExceptions
{
    public static final HashSet DATABASE_EXCEPTIONS = SetsKt.hashSetOf(new KClass[]{
            Reflection.getOrCreateKotlinClass(SQLiteException.class),
            Reflection.getOrCreateKotlinClass(SQLiteFullException.class)
    });
}
