package app.proofofwork;

import com.squareup.moshi.Moshi;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.SetFactory;

import android.content.Context;

import data.file.publish.DownloadSink;

import app.download2.ContentResolverDownloader;

import service.DataPreload;


import okhttp3.OkHttpClient;

/**
 * One class serves two bindings. The constructor chosen fixes id, and the three fields are read as
 * different types in each case.
 */
public final class DataProofOfWorkFactory implements Provider {

    // Selects which of the two bindings this factory provides.
    public final int id;
    public final Provider contextProvider;
    public final Provider repositoryProvider;
    public final Provider sessionProvider;

    /**
     * Parameter order differs from the other constructor: repository comes first here. Sets id 0.
     */
    public DataProofOfWorkFactory(final Provider repositoryProvider, final Provider contextProvider, final Provider sessionProvider) {
        this.id = 0;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ProofOfWorkApi((DataPreload) repositoryProvider.get(), (Moshi) contextProvider.get(), (OkHttpClient) sessionProvider.get());
                // Any id other than 0 lands here. The fields must then hold the InstanceFactory and SetFactory
                // instances given to the second constructor, or the casts fail.
                default:
        return new ContentResolverDownloader((Context) ((InstanceFactory) contextProvider).get(), (DownloadSink) repositoryProvider.get(), ((SetFactory) sessionProvider).get());
        }
    }

    /**
     * Arguments statically typed InstanceFactory and SetFactory select this overload and id 1, since both types are
     * assignable to Provider.
     */
    public DataProofOfWorkFactory(final InstanceFactory contextProvider, final Provider repositoryProvider, final SetFactory sessionProvider) {
        this.id = 1;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

}
