package app.proofofwork;

import C4.H_2;

import G4.d_2;
import G4.g_2;
import G4.h_2;

import android.content.Context;

import data.file.publish.DownloadSink;

import app.download2.ContentResolverDownloader;

import service.Repository;

import java.util.Set;

import ri.v_2;

/**
 * One class serves two bindings. The constructor chosen fixes id, and the three fields are read as
 * different types in each case.
 */
public final class DataProofOfWorkFactory implements g_2 {

    // Selects which of the two bindings this factory provides.
    public final int id;
    public final g_2 contextProvider;
    public final g_2 repositoryProvider;
    public final g_2 sessionProvider;

    /**
     * Parameter order differs from the other constructor: repository comes first here. Sets id 0.
     */
    public DataProofOfWorkFactory(final g_2 repositoryProvider, final g_2 contextProvider, final g_2 sessionProvider) {
        this.id = 0;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ProofOfWorkApi((Repository) repositoryProvider.get(), (H_2) contextProvider.get(), (v_2) sessionProvider.get());
                // Any id other than 0 lands here. The fields must then hold the d_2 and h_2
                // instances given to the second constructor, or the casts fail.
                default:
        return new ContentResolverDownloader((Context) ((d_2) contextProvider).s, (DownloadSink) repositoryProvider.get(), (Set) ((h_2) sessionProvider).get());
        }
    }

    /**
     * Arguments statically typed d_2 and h_2 select this overload and id 1, since both types are
     * assignable to g_2.
     */
    public DataProofOfWorkFactory(final d_2 contextProvider, final g_2 repositoryProvider, final h_2 sessionProvider) {
        this.id = 1;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

}
