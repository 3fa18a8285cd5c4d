/*
 * Stand-in for the ML Kit library (com.google.mlkit), which no package registry here serves; written
 * from the app's calls. No small code can translate: once both languages' models are recorded as
 * downloaded (RemoteModelManager), translate returns the text unchanged; before that it fails, as
 * ML Kit does without its models. Work runs on the options' executor when one is set.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import java.io.Closeable;
import java.util.concurrent.Callable;

public class Translator implements Closeable {

    private final TranslatorOptions options;
    private volatile boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        return run(() -> {
            RemoteModelManager manager = RemoteModelManager.getInstance();
            DownloadConditions conditions = new DownloadConditions.Builder().build();
            manager.download(new TranslateRemoteModel.Builder(options.sourceLanguage).build(), conditions);
            manager.download(new TranslateRemoteModel.Builder(options.targetLanguage).build(), conditions);
            return null;
        });
    }

    public Task<String> translate(String text) {
        return run(() -> {
            RemoteModelManager manager = RemoteModelManager.getInstance();
            // The manager answers at once, so its tasks are complete here.
            boolean available = manager.isModelDownloaded(new TranslateRemoteModel.Builder(options.sourceLanguage).build()).getResult()
                    && manager.isModelDownloaded(new TranslateRemoteModel.Builder(options.targetLanguage).build()).getResult();
            if (!available) {
                throw new IllegalStateException("Translation model is not downloaded");
            }
            return text;
        });
    }

    @Override
    public void close() {
        closed = true;
    }

    private <T> Task<T> run(Callable<T> work) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("Translator is closed"));
        }
        if (options.executor != null) {
            return Tasks.call(options.executor, work);
        }
        try {
            return Tasks.forResult(work.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
