package app.keyvaluestorage;

import D5.I_2;
import D5.L_2;
import D5.M_2;
import D5.P0_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.async.AsyncReadOnlyProperty;
import app.concurrent.DispatcherSet;
import app.mailbox.DeleteAllContinuation;
import app.providers2.PreferencesStorageFactory;

import delegates.MapperDelegateGetter;

import java.util.Set;

public final class SharedPreferenceKeyValueStorage implements SecureKeyValueStorage {
    public static final z5.g_2<Object>[] PROPERTIES;
    public final String name;
    public final Context context;
    public final L_2 scope;
    public final DispatcherSet settings;
    public final AsyncReadOnlyProperty sharedPreferencesLazy;
    public final AsyncReadOnlyProperty mapperLazy;

    static {
        s5.q_2 sharedPreferencesProperty = new s5.q_2(SharedPreferenceKeyValueStorage.class, "sharedPreferences", "getSharedPreferences()Landroid/content/SharedPreferences;");
        s5.q_2 mapperDelegateProperty = new s5.q_2(SharedPreferenceKeyValueStorage.class, "mapper", "getMapper()Lnet/calrarex/mail/core/keyvaluestorage/KeyValueStorageMapperDelegate;");
        s5.w_2.a.getClass();
        // getSharedPreferences2 reads index 0 and getMapper2 reads index 1, so this order must not
        // change.
        PROPERTIES = new z5.g_2[] { sharedPreferencesProperty, mapperDelegateProperty };
    }

    public SharedPreferenceKeyValueStorage(String name, Context context, L_2 scope, DispatcherSet settings, PreferencesStorageFactory mapperDelegateFactory) {
        this.name = name;
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        // Both lazy values are loaded through this one context, built from scope and the blocking
        // dispatcher.
        I5.d_2 asyncContext = M_2.f(scope, settings.blockingDispatcher);
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider<>(this);
        sharedPreferencesLazy = new AsyncReadOnlyProperty<>(asyncContext, sharedPreferencesProvider);

        MapperDelegateGetter mapperDelegateGetter = new MapperDelegateGetter(mapperDelegateFactory, this);
        mapperLazy = new AsyncReadOnlyProperty(asyncContext, mapperDelegateGetter);
    }

    @Override
    public final Object putString(String key, String value, i5.d_2 continuation) {
        // Reserved keys are rejected before anything is dispatched, so the caller gets
        // ReservedKeyException at once. A null mapper or null key set skips the check, and every
        // keyed method repeats this check.
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        // The suspending variants pass the caller's continuation through. The Async variants
        // instead return the P0_2 from executeAsync.
        return D5.i.h(this.settings.blockingDispatcher, new StringInternalGetCoroutine(this, key, value, null, value), continuation);
    }

    @Override
    public final P0_2 putStringAsync(String key, String value) {
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return this.executeAsync(new PutStringCoroutine(this, key, value, null, value));
    }

    @Override
    public final Object putBoolean(String key, boolean value, i5.d_2 continuation) {
        Boolean inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return D5.i.h(this.settings.blockingDispatcher, new BooleanInternalGetCoroutine(this, key, inited, null, value), continuation);
    }

    @Override
    public final P0_2 putBooleanAsync(String key, boolean value) {
        Boolean inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return this.executeAsync(new BooleanInternalPutCoroutine(this, key, inited, null, value));
    }

    @Override
    public final Object putLong(long value, i5.d_2 continuation, String key) {
        Long inited = (long)value;
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return D5.i.h(this.settings.blockingDispatcher, new LongInternalGetCoroutine(this, key, inited, null, value), continuation);
    }

    @Override
    public final P0_2 putLongAsync(long value, String key) {
        Long inited = (long)value;
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return this.executeAsync(new PutLongCoroutine(this, key, inited, null, value));
    }

    @Override
    public final Object getInt(String key, i5.d_2 continuation) {
        // Reads are checked against reserved keys just like writes. The boxed 0 is passed to the
        // read coroutine along with the key.
        Integer inited = 0;
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return D5.i.h(this.settings.blockingDispatcher, new IntegerInternalGetCoroutine(this, key, inited, null), continuation);
    }

    @Override
    public final P0_2 putIntAsync(int value, String key) {
        Integer inited = value;
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        return this.executeAsync(new PutIntCoroutine(this, key, inited, null, value));
    }

    @Override
    public final Object remove(String key, i5.d_2 continuation) {
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        DispatcherSet settings = this.settings;
        return D5.i.h(settings.blockingDispatcher, new HasKeyCoroutine(this, key, null), continuation);
    }

    @Override
    @SuppressLint(value={"ApplySharedPref"})
    public final Object removeImmediately(String key, i5.d_2 continuation) {
        KeyValueStorageMapperDelegate mapper = this.getMapper2();
        if(mapper != null) {
            Set reservedKeys = mapper.getReservedKeys();
            if (reservedKeys != null && reservedKeys.contains(key)) {
                throw new ReservedKeyException(key);
            }
        }

        L_2 scope = this.scope;
        // Unlike remove, the context here is obtained through scope together with the blocking
        // dispatcher.
        return D5.i.h(scope.F().l(this.settings.blockingDispatcher), new RemoveCoroutine(this, key, null), continuation);
    }

    @Override
    public final Object delete(DeleteAllContinuation deleteAllContinuation) {
        DispatcherSet settings = this.settings;
        // There is no reserved-key check here, because the whole store is removed.
        return D5.i.h(settings.blockingDispatcher, new DeleteStorageContinuation(this,  null), deleteAllContinuation);
    }

    public final P0_2 executeAsync(r5.p_2 functions) {
        DispatcherSet settings = this.settings;
        I_2 dispatcher = settings.blockingDispatcher;
        // Every Async put is wrapped in EditStorageCoroutine and launched on scope with the
        // blocking dispatcher.
        EditStorageCoroutine coroutine = new EditStorageCoroutine(this, functions, null);
        P0_2 coroutine2 = D5.i.d(this.scope, dispatcher, null, coroutine, 2);
        return coroutine2;
    }

    public final KeyValueStorageMapperDelegate getMapper2() {
        z5.g_2<Object> property = PROPERTIES[1];
        // This may return null, and every caller handles that by skipping the reserved-key check.
        return (KeyValueStorageMapperDelegate) this.mapperLazy.getValue(property);
    }

    public static final SharedPreferences getSharedPreferences2(SharedPreferenceKeyValueStorage prefStorage) {
        var prop = PROPERTIES[0];
        return (SharedPreferences) (prefStorage.sharedPreferencesLazy.getValue(prop));
    }
}
