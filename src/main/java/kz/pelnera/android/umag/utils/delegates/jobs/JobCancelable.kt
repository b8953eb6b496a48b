/*
 * Debounces ViewModel work: each launch cancels the job this delegate started before, then starts
 * a coroutine in viewModelScope that waits delayMillis and then runs the block. SingleJob keeps
 * one job slot, and MultipleJobs keeps one slot per coroutine name, so different names never
 * cancel each other. Every job also stops when the ViewModel's scope is cancelled.
 */
package kz.pelnera.android.umag.utils.delegates.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface JobCancelable {

    /**
     * Cancels the previously started job and launches [execute] in the view model scope
     * after [delayMillis].
     */
    fun ViewModel.launch(
        coroutineName: String = "JobCancelable in ${this.javaClass.name}",
        delayMillis: Long = 500,
        execute: suspend CoroutineScope.() -> Unit,
    ): Job?

    class MultipleJobs : JobCancelable {

        // Entries are overwritten and never removed, so a finished job stays stored until its name
        // is launched again.
        private val mapOfJobs: HashMap<String, Job> = HashMap()

        // Jobs are tracked per coroutine name; returns the job previously stored under that name.
        override fun ViewModel.launch(
            coroutineName: String,
            delayMillis: Long,
            execute: suspend CoroutineScope.() -> Unit
        ): Job? {
            val job = mapOfJobs[coroutineName]
            job?.cancel()
            mapOfJobs[coroutineName] = viewModelScope.launch(CoroutineName(coroutineName)) {
                // A job cancelled during this wait never runs its block: with a 500 ms delay,
                // calls at 0 and 300 ms run only the second one, at 800 ms.
                delay(delayMillis)
                this.execute()
            }
            return job
        }
    }

    class SingleJob : JobCancelable {

        private var job: Job? = null

        override fun ViewModel.launch(
            coroutineName: String,
            delayMillis: Long,
            execute: suspend CoroutineScope.() -> Unit
        ): Job? {
            val currentJob = job
            currentJob?.cancel()
            job = viewModelScope.launch(CoroutineName(coroutineName)) {
                delay(delayMillis)
                this.execute()
            }
            // Unlike MultipleJobs, this returns the newly launched job, not the cancelled one.
            return job
        }

    }
}
