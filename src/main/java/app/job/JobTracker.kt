package app.job

import kotlinx.coroutines.Job

/**
 * Keeps one running job per key: tracking a new job under a key cancels the one tracked before.
 */
class JobTracker {
    private val jobs = HashMap<String, Job>()

    fun track(key: String, job: Job): Job {
        jobs.put(key, job)?.cancel(null)
        job.invokeOnCompletion { if (jobs[key] === job) jobs.remove(key) }
        return job
    }
}
