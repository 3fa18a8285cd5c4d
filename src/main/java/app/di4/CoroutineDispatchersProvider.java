/*
 * Builds a new DispatcherSet of five sources on each get call. The main and IO coroutine
 * dispatchers are wrapped as they are. The other three are new executor services: a fixed pool of
 * CORE_POOL_SIZE threads, a compute pool, and an unbounded cached pool for blocking work. Each
 * call therefore starts three fresh executors, and any threads from earlier calls are not shared
 * with them.
 */
package app.di4;

import android.os.Build;

import app.async.ThreadPoolConfig;
import app.concurrent.DispatcherSet;
import app.concurrent.DispatcherSet.DispatcherSource;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CoroutineDispatchersProvider implements Provider {

	@Override
	public final Object get() {
		CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
		CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
		DispatcherSource.CoroutineDispatcherSource mainSource = new DispatcherSource.CoroutineDispatcherSource(
				mainDispatcher);
		ExecutorService fixedPool = Executors.newFixedThreadPool(ThreadPoolConfig.CORE_POOL_SIZE);
		DispatcherSource.ExecutorServiceSource fixedSource = new DispatcherSource.ExecutorServiceSource(fixedPool);
		// Work-stealing pools are only available from API level 24
		ExecutorService computePool = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Executors.newWorkStealingPool(
				ThreadPoolConfig.MAX_POOL_SIZE) : Executors.newCachedThreadPool();
		// On API levels below 24 the compute source is a cached pool with no thread cap, not a
		// pool limited to MAX_POOL_SIZE parallelism.
		DispatcherSource.ExecutorServiceSource computeSource = new DispatcherSource.ExecutorServiceSource(computePool);
		ExecutorService blockingPool = Executors.newCachedThreadPool();
		DispatcherSource.ExecutorServiceSource blockingSource = new DispatcherSource.ExecutorServiceSource(blockingPool);
		CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
		DispatcherSource.CoroutineDispatcherSource ioSource = new DispatcherSource.CoroutineDispatcherSource(ioDispatcher);
		// The arguments are positional (main, fixed, compute, blocking, io), and swapping two
		// executor sources would still compile.
		return new DispatcherSet(mainSource, fixedSource, computeSource, blockingSource, ioSource);
	}

	/**
	 * The provider holds no state, so this single shared instance can serve every injection site.
	 */
	public static final class InstanceHolder {
		public static final CoroutineDispatchersProvider INSTANCE = new CoroutineDispatchersProvider();
	}
}
