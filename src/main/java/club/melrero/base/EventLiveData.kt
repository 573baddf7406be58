/*
 * LiveData that hands each set value to one observer once, queuing values set before the previous
 * one is consumed.
 */
package club.melrero.base

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class EventLiveData<T> : MutableLiveData<T>() {

    private val pendingQueue: Queue<T> = LinkedBlockingQueue<T>()
    private val isPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.i(
                "EventLiveData",
                "This instance of EventLiveData already has active observers. Event data will be passed only to the first one."
            )
        }

        super.observe(owner, Observer {
            // Only the first observer to see a pending value consumes it; a repeat dispatch of the
            // same value finds the flag cleared and is skipped.
            if (isPending.compareAndSet(true, false)) {
                observer.onChanged(it)
                // check queue
                val element = pendingQueue.poll()
                // Dispatches the next queued value, marking it pending again.
                if (element != null) setValue(element)
            }
        })
    }

    override fun setValue(value: T) {
        // Setting A then B before A is observed: A is dispatched, B waits in the queue.
        if (isPending.getAndSet(true)) {
            pendingQueue.offer(value)
        } else {
            super.setValue(value)
        }
    }
}
