/*
 * Implements SecureKeyValueStorage on top of the SharedPreferences file given by name. The
 * preferences and the mapper delegate are resolved lazily through AsyncReadOnlyProperty holders,
 * using scope with blockingDispatcher added. Each keyed operation first asks the mapper for its
 * reserved keys and throws ReservedKeyException on a match. It then runs a coroutine object on
 * blockingDispatcher: the suspending variants go through withContext with the caller's
 * continuation, and the Async variants go through executeAsync, which wraps the work in
 * EditStorageCoroutine and launches it in scope. delete clears the file and removes it.
 */
package app.keyvaluestorage;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.async.AsyncReadOnlyProperty;
import app.concurrent.DispatcherSet;
import app.providers2.PreferencesStorageFactory;

import delegates.MapperDelegateGetter;

import java.util.Set;
import kotlinx.coroutines.CoroutineStart;

public final class SharedPreferenceKeyValueStorage implements SecureKeyValueStorage {
    /**
     * Property references handed to the two lazy holders when their values are read.
     */
    public static final kotlin.reflect.KProperty<Object>[] PROPERTIES;
    /**
     * File name, used both to open the preferences and to delete them.
     */
    public final String name;
    public final Context context;
    /**
     * Scope in which Async writes are launched and whose context removeImmediately runs in.
     */
    public final CoroutineScope scope;
    /**
     * Supplies blockingDispatcher, on which every storage operation here runs.
     */
    public final DispatcherSet settings;
    /**
     * Yields the SharedPreferences on demand through SharedPreferencesProvider.
     */
    public final AsyncReadOnlyProperty sharedPreferencesLazy;
    /**
     * Yields the mapper delegate through a MapperDelegateGetter built from the factory and this
     * storage.
     */
    public final AsyncReadOnlyProperty mapperLazy;

    static {
        kotlin.jvm.internal.PropertyReference1Impl sharedPreferencesProperty = new kotlin.jvm.internal.PropertyReference1Impl(SharedPreferenceKeyValueStorage.class, "sharedPreferences", "getSharedPreferences()Landroid/content/SharedPreferences;", 0);
        kotlin.jvm.internal.PropertyReference1Impl mapperDelegateProperty = new kotlin.jvm.internal.PropertyReference1Impl(SharedPreferenceKeyValueStorage.class, "mapper", "getMapper()Lnet/calrarex/mail/core/keyvaluestorage/KeyValueStorageMapperDelegate;", 0);
        kotlin.jvm.internal.Reflection.property1(sharedPreferencesProperty);
        // getSharedPreferences reads index 0 and getMapper reads index 1, so this order must not
        // change.
        PROPERTIES = new kotlin.reflect.KProperty[] { sharedPreferencesProperty, mapperDelegateProperty };
    }

    public SharedPreferenceKeyValueStorage(String name, Context context, CoroutineScope scope, DispatcherSet settings, PreferencesStorageFactory mapperDelegateFactory) {
        this.name = name;
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        // Both lazy holders are given scope with blockingDispatcher added to its context.
        CoroutineScope asyncContext = CoroutineScopeKt.plus(scope, settings.blockingDispatcher);
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider<>(this);
        sharedPreferencesLazy = new AsyncReadOnlyProperty<>(asyncContext, sharedPreferencesProvider);

        MapperDelegateGetter mapperDelegateGetter = new MapperDelegateGetter(mapperDelegateFactory, this);
        mapperLazy = new AsyncReadOnlyProperty(asyncContext, mapperDelegateGetter);
    }

    @Override
    public final Object putString(String key, String value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // A null mapper, or a null reserved-key set, lets every key through. Otherwise a reserved
        // key throws before any coroutine is built.
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        // The suspending variants pass the caller's continuation through. The Async variants
        // instead return the Job from executeAsync.
        return kotlinx.coroutines.BuildersKt.withContext(this.settings.blockingDispatcher, new PutStringCoroutine(this, key, value, null, value), continuation);
    }

    @Override
    public final Job putStringAsync(String key, String value) {
        // The reserved check runs on the calling thread before executeAsync, so a reserved key
        // throws to the caller instead of failing inside the launched Job.
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return this.executeAsync(new PutStringCoroutine(this, key, value, null, value));
    }

    @Override
    public final Object putBoolean(String key, boolean value, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // value is boxed once here and handed to the coroutine along with the raw value.
        Boolean inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        // The caller is resumed with the Boolean that BooleanInternalGetCoroutine produces on
        // blockingDispatcher.
        return kotlinx.coroutines.BuildersKt.withContext(this.settings.blockingDispatcher, new BooleanInternalGetCoroutine(this, key, inited, null, value), continuation);
    }

    @Override
    public final Job putBooleanAsync(String key, boolean value) {
        Boolean inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        // The returned Job completes when the launched EditStorageCoroutine finishes, so a caller
        // that needs the write done must join it.
        return this.executeAsync(new BooleanInternalPutCoroutine(this, key, inited, null, value));
    }

    @Override
    public final Object putLong(long value, String key, kotlin.coroutines.Continuation<? super Long> continuation) {
        // As in putBoolean, the boxed and raw value both go to the coroutine, whose result resumes
        // the caller as a Long.
        Long inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return kotlinx.coroutines.BuildersKt.withContext(this.settings.blockingDispatcher, new LongInternalGetCoroutine(this, key, inited, null, value), continuation);
    }

    @Override
    public final Job putLongAsync(long value, String key) {
        Long inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        // The value comes before the key, so putLongAsync(5L, "k") hands key "k" and value 5 to
        // PutLongCoroutine.
        return this.executeAsync(new PutLongCoroutine(this, key, inited, null, value));
    }

    @Override
    public final Object getInt(String key, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // getInt takes no default, so 0 is passed to IntegerInternalGetCoroutine in its place.
        Integer inited = 0;
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return kotlinx.coroutines.BuildersKt.withContext(this.settings.blockingDispatcher, new IntegerInternalGetCoroutine(this, key, inited, null), continuation);
    }

    @Override
    public final Object getString(String key, String defaultValue, kotlin.coroutines.Continuation<? super String> continuation) {
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        // defaultValue is passed on unchanged, including when it is null, in both the third and
        // fifth arguments.
        return kotlinx.coroutines.BuildersKt.withContext(this.settings.blockingDispatcher, new StringInternalGetCoroutine(this, key, defaultValue, null, defaultValue), continuation);
    }

    @Override
    public final Job putIntAsync(int value, String key) {
        Integer inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        // putIntAsync(7, "k") hands key "k" and a boxed 7 to PutIntCoroutine, launched through
        // executeAsync.
        return this.executeAsync(new PutIntCoroutine(this, key, inited, null, value));
    }

    @Override
    public final Object remove(String key, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        DispatcherSet settings = this.settings;
        // The caller receives the Boolean produced by HasKeyCoroutine, run on blockingDispatcher.
        return kotlinx.coroutines.BuildersKt.withContext(settings.blockingDispatcher, new HasKeyCoroutine(this, key, null), continuation);
    }

    @Override
    @SuppressLint(value={"ApplySharedPref"})
    public final Object removeImmediately(String key, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        KeyValueStorageMapperDelegate mapper = this.getMapper();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        CoroutineScope scope = this.scope;
        // Unlike the other suspending calls, this one runs in scope's context plus
        // blockingDispatcher, so elements of that context, such as its Job, take the place of the
        // caller's for this block.
        return kotlinx.coroutines.BuildersKt.withContext(scope.getCoroutineContext().plus(this.settings.blockingDispatcher), new RemoveCoroutine(this, key, null), continuation);
    }

    @Override
    public final Object delete(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DispatcherSet settings = this.settings;
        // delete takes no key, so there is no reserved-key check; DeleteStorageContinuation clears
        // the file and removes it.
        return kotlinx.coroutines.BuildersKt.withContext(settings.blockingDispatcher, new DeleteStorageContinuation(this,  null), continuation);
    }

    /**
     * Wraps functions in EditStorageCoroutine and launches it in scope on blockingDispatcher with
     * default start, so the work is scheduled at once and the Job is returned without waiting.
     */
    public final Job executeAsync(kotlin.jvm.functions.Function2 functions) {
        DispatcherSet settings = this.settings;
        CoroutineDispatcher dispatcher = settings.blockingDispatcher;
        EditStorageCoroutine coroutine = new EditStorageCoroutine(this, functions, null);
        return kotlinx.coroutines.BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, coroutine);
    }

    /**
     * Every keyed method calls this before its reserved-key check, reading through mapperLazy with
     * the property at index 1.
     */
    public final KeyValueStorageMapperDelegate getMapper() {
        kotlin.reflect.KProperty<Object> property = PROPERTIES[1];
        return (KeyValueStorageMapperDelegate) this.mapperLazy.getValue(property);
    }

    /**
     * DeleteStorageContinuation calls this before clearing, reading through sharedPreferencesLazy
     * with the property at index 0.
     */
    public final SharedPreferences getSharedPreferences() {
        var prop = PROPERTIES[0];
        return (SharedPreferences) (this.sharedPreferencesLazy.getValue(prop));
    }
}
