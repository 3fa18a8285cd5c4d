package app.concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatcherSet {

    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher computeDispatcher;
    public final CoroutineDispatcher blockingDispatcher;

    public final ExecutorService serialExecutorService;
    public final Executor mainExecutor;
    public final Executor ioExecutor;
    public final Executor computeExecutor;

    // The main dispatcher and executor under the names callers that hand results to the screen
    // read, and the compute dispatcher that settings flows run on.
    public final CoroutineDispatcher dispatcher;
    public final CoroutineDispatcher context;
    public final Executor executor;
    public final CoroutineDispatcher flowDispatcher;
    // The compute dispatcher under the name the message body presentation runs its work on.
    public final CoroutineDispatcher background;
    // The io dispatcher under the name the use cases' callers launch their work on.
    public final CoroutineDispatcher io;
    // The compute dispatcher under the name the pdf viewer renders its pages on.
    public final CoroutineDispatcher renderDispatcher;
    // The compute dispatcher under the name the data settings reset runs on, as the other
    // settings writes do.
    public final CoroutineDispatcher settings;

    /**
     * Main and blocking arrive as dispatchers, while io, compute and serial arrive as executor
     * services. The serial source contributes only its service.
     */
    public DispatcherSet(
            DispatcherSource.CoroutineDispatcherSource mainSource,
            DispatcherSource.ExecutorServiceSource ioSource,
            DispatcherSource.ExecutorServiceSource computeSource,
            DispatcherSource.ExecutorServiceSource serialSource,
            DispatcherSource.CoroutineDispatcherSource blockingSource
    ) {
        mainDispatcher = mainSource.dispatcher;
        ioDispatcher = ioSource.dispatcher;
        computeDispatcher = computeSource.dispatcher;
        blockingDispatcher = blockingSource.dispatcher;


        serialExecutorService = serialSource.service;


        // Each executor comes from the same source as its dispatcher, so both views hand work to
        // the same underlying dispatcher or service.
        mainExecutor = mainSource.executor;
        ioExecutor = ioSource.executor;
        computeExecutor = computeSource.executor;
        dispatcher = mainDispatcher;
        context = mainDispatcher;
        executor = mainExecutor;
        flowDispatcher = computeDispatcher;
        background = computeDispatcher;
        io = ioDispatcher;
        renderDispatcher = computeDispatcher;
        settings = computeDispatcher;

    }

    public CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    public CoroutineDispatcher getIo() {
        return ioDispatcher;
    }

    public static abstract class DispatcherSource {


        public static final class ExecutorServiceSource extends DispatcherSource {
            public final ExecutorService service;
            public final ExecutorCoroutineDispatcher dispatcher;
            public final ExecutorService executor;

            public ExecutorServiceSource(ExecutorService service) {
                this.service = service;
                this.dispatcher = ExecutorsKt.from(service);
                // The executor is the very same service object that backs the dispatcher.
                this.executor = service;
            }
        }

        public static final class CoroutineDispatcherSource extends DispatcherSource {
            public final CoroutineDispatcher dispatcher;
            public final Executor executor;

            public CoroutineDispatcherSource(CoroutineDispatcher dispatcher) {
                this.dispatcher = dispatcher;

                // The dispatcher's own executor is used when it exposes a non-null one. Otherwise
                // the dispatcher is wrapped in a DispatcherExecutor.
                ExecutorCoroutineDispatcher executorProvider =
                        (dispatcher instanceof ExecutorCoroutineDispatcher)
                                ? (ExecutorCoroutineDispatcher) dispatcher : null;

                Executor ex = (executorProvider != null)
                        ? executorProvider.getExecutor() : null;

                executor = (ex != null) ? ex : ExecutorsKt.asExecutor(dispatcher);
            }
        }
    }

    // The context the bitmap release (BitmapRecycleCallback) launches in: NonCancellable takes the
    // job's place, so a bitmap handed back still returns to the pool after the manager's scope is
    // cancelled; the dispatcher stays the scope's own.
    public final kotlin.coroutines.CoroutineContext nonCancellable = kotlinx.coroutines.NonCancellable.INSTANCE;
}
