/*
 * Builds event records about model downloads for one app. The constructor stores the package name,
 * the value of c_2.a(context), the model manager and the registry, and creates two OptionalValue
 * tasks through f_2. reportDownloadFailure and reportEvent both start from
 * EventMetadata.createDefault, override some fields and build the result. They then pass it, with
 * the recorder and the model, to a ModelDownloadTask handed to s_2.INSTANCE.execute.
 * createEventBuilder fills an EventDetails from the stored fields and from a static list of locale
 * tags that is built once and shared by all instances.
 */
package app.model.download;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.mlkit.common.sdkinternal.c_2;
import com.google.mlkit.common.sdkinternal.f_2;
import com.google.mlkit.common.sdkinternal.k_2;
import com.google.mlkit.common.sdkinternal.l_2;
import com.google.mlkit.common.sdkinternal.s_2;

import common.SharedState;
import locales.ConfigurationLocales;
import locales.LocaleSet;
import remotemodel.RemoteModelInfo;
import tasks.OptionalValue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class BarcodeDetectorHost {

    public final String packageName;
    public final String appIdHash;
    public final l_2 modelManager;
    public final ResultDispatcher modelRegistry;
    public final OptionalValue detectorTask;
    public final OptionalValue localeTask;
    public final String moduleName;
    public final int dynamiteVersion;

    /**
     * Null until the first createEventBuilder call, which fills it under the class lock; every
     * instance shares it after that.
     */
    public static DataAccountManager cachedLocales;
    /**
     * The constructor reads this with containsKey and get, keyed by moduleName; its backing array
     * holds the two strings shown.
     */
    public static final MoveResolver moduleNames = new MoveResolver(null, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, 1);

    public BarcodeDetectorHost(Context context, l_2 modelManager, ResultDispatcher modelRegistry, String moduleName) {

        new HashMap<>();
        new HashMap<>();

        this.packageName = context.getPackageName();
        this.appIdHash = c_2.a(context);
        this.modelManager = modelManager;
        this.modelRegistry = modelRegistry;
        SdkInitializer.initialize();
        this.moduleName = moduleName;
        f_2 sharedInstance = f_2.a();
        ModelNameTask modelNameTask = new ModelNameTask(this);
        // getClass() throws NullPointerException here if f_2.a() returned null, so no task is
        // created from a null instance.
        sharedInstance.getClass();
        this.detectorTask = f_2.b(modelNameTask);
        f_2 sharedInstance2 = f_2.a();
        // Produces the same value that createEventBuilder computes directly from modelManager.g()
        // when localeTask holds no value.
        Callable callable = () -> { return modelManager.g(); };
        sharedInstance2.getClass();
        this.localeTask = f_2.b(callable);
        // Set to -1 when moduleName has no entry in moduleNames; otherwise DynamiteModule.d is
        // called with the mapped string.
        this.dynamiteVersion = moduleNames.containsKey(moduleName) ? DynamiteModule.d(context, (String) moduleNames.get(moduleName), false) : -1;
    }


    /**
     * The statusCode argument is copied unchanged. Passing 7, for example, yields a request with
     * status FAILED, errorCode DOWNLOAD_FAILED and statusCode 7.
     */
    public final void reportDownloadFailure(MetadataRecorder metadataRecorder, y4.a_2 remoteModel, int statusCode) {

        EventMetadataBuilder createBuilder = EventMetadata.createDefault();

        createBuilder.successful = false;
        // createDefault already set bits 1, 2 and 4, so this OR and the one after statusCode leave
        // setFlags as it was. Bit 1 goes with successful and bit 4 goes with statusCode.
        createBuilder.setFlags = (byte) (createBuilder.setFlags | 1);
        k_2 modelType = remoteModel.getModelType();
        // A null model type stops here with NullPointerException, before any task is dispatched.
        if (modelType == null) {
            throw new NullPointerException("Null modelType");
        }
        createBuilder.modelType = modelType;
        createBuilder.status = DownloadStatus.FAILED;
        createBuilder.errorCode = ModelErrorCode.DOWNLOAD_FAILED;
        createBuilder.statusCode = statusCode;
        createBuilder.setFlags = (byte) (createBuilder.setFlags | 4);

        RemoteModelLoggingOptions request = createBuilder.build();

        s_2.INSTANCE.execute(new ModelDownloadTask(this, metadataRecorder, request, remoteModel));
    }

    /**
     * Unlike reportDownloadFailure, this method never sets statusCode, so it stays 0 from
     * createDefault; downloadRequired also stays false.
     */
    public final void reportEvent(MetadataRecorder metadataRecorder, RemoteModelInfo remoteModelInfo, ModelErrorCode errorCode, boolean successful, k_2 modelType, DownloadStatus status) {

        EventMetadataBuilder createBuilder = EventMetadata.createDefault();
        createBuilder.successful = successful;
        createBuilder.setFlags = (byte) (createBuilder.setFlags | 1);
        if (modelType == null) {
            throw new NullPointerException("Null modelType");
        }
        createBuilder.modelType = modelType;
        createBuilder.errorCode = errorCode;
        createBuilder.status = status;

        RemoteModelLoggingOptions request = createBuilder.build();

        s_2.INSTANCE.execute(new ModelDownloadTask(this, metadataRecorder, request, remoteModelInfo));
    }

    public final EventDetails createEventBuilder(String name, String detail) {

        EventDetails createBuilder = new EventDetails();
        createBuilder.packageName = this.packageName;
        createBuilder.appIdHash = this.appIdHash;
        DataAccountManager cachedLocales2;
        // The class lock lets concurrent first callers build the list only once. Once
        // cachedLocales is set, this method reuses it and does not read the system configuration
        // again.
        synchronized (BarcodeDetectorHost.class) {
            cachedLocales2 = cachedLocales;
            if (cachedLocales2 == null) {
                LocaleSet localeSet = ConfigurationLocales.from(Resources.getSystem().getConfiguration());
                // Gather the language tags of the system locales into a growable array.
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < localeSet.locales.size()) {
                    Locale locale = localeSet.locales.get(index);
                    SharedState sharedState = c_2.a;
                    String tag = locale.toLanguageTag();
                    int newCount = count + 1;
                    int length = tags.length;
                    // The array grows only when it is full. A negative newCount means count has
                    // wrapped past Integer.MAX_VALUE.
                    if (length < newCount) {
                        if (newCount < 0) {
                            throw new AssertionError("cannot store more than MAX_VALUE elements");
                        }
                        // Capacity grows by half plus one: with capacity 4, the fifth tag gives 4
                        // + 2 + 1 = 7. A sum that overflows to a negative value is clamped to
                        // Integer.MAX_VALUE.
                        int newCapacity = length + (length >> 1) + 1;
                        if (newCapacity < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newCapacity = highestOneBit + highestOneBit;
                        }
                        if (newCapacity < 0) {
                            newCapacity = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newCapacity);
                    }
                    tags[count] = tag;
                    index++;
                    count = newCount;
                }
                ListCursor cursor = ListSupport.EMPTY_CURSOR;
                // With no system locales, the shared EMPTY instance is used. Otherwise count
                // records how many leading slots of tags hold values, because the array's capacity
                // can be larger.
                if (count == 0) {
                    cachedLocales2 = DataAccountManager.EMPTY;
                } else {
                    cachedLocales2 = new DataAccountManager(count, tags);
                }
                cachedLocales = cachedLocales2;
            }
        }
        createBuilder.languages = cachedLocales2;
        createBuilder.enabled = Boolean.TRUE;
        createBuilder.name = name;
        createBuilder.detail = detail;
        // Uses the value from localeTask when it is present; otherwise it calls modelManager.g()
        // on the current thread.
        createBuilder.identifier = this.localeTask.isPresent() ? (String) this.localeTask.getValue() : this.modelManager.g();
        createBuilder.typeCode = 10;

        createBuilder.moduleVersion = this.dynamiteVersion;

        return createBuilder;
    }
}
