package club.melrero.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import club.melrero.domain.model.api.error.ErrorHelper

/**
 * Base view model for all models.
 * Provides a single state [VS] and single event [VE].
 *
 * @param savedStateHandle to recover a previous state.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseViewModel<VS : ViewState, VE : ViewEvent, VA : ViewAction>(
    protected val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Live data with the state.
     */
    val stateData: LiveData<VS> get() = stateLiveData

    /**
     * Live data with the event.
     */
    val eventData: LiveData<VE> get() = eventLiveData

    /**
     * Current navigation arguments.
     */
    val arguments: Bundle?
        get() = savedStateHandle.get(BUNDLE_ARGS)


    /**
     * Public and mutable, so states can also be set from outside the view model.
     */
    val stateLiveData = MutableLiveData<VS>()
    protected val eventLiveData = EventLiveData<VE>()


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Post event to a UI.
     */
    fun postEvent(event: VE) {
        // Setting value requires the main thread; calls from a background thread throw.
        eventLiveData.setValue(event)
    }

    /**
     * Handles error and post event to a UI.
     *
     * @param error to handle.
     */
    fun postError(error: Throwable) {
        // ErrorHelper turns the throwable into an error event, which reaches handleError in the
        // fragment, not handleEvent.
        ErrorHelper.handleErrorEvent(error) { event ->
            eventLiveData.setValue(event as VE)
        }
    }

    /**
     * Post error to a UI.
     */
    protected fun postError(message: Text) {
        eventLiveData.setValue(ErrorMessageEvent(message = message) as VE)
    }

    /**
     * post message to UI
     */
    protected fun postMessage(message: Text) {
        // Plain messages are sent as ErrorMessageEvent as well, so the fragment shows them as a
        // toast.
        eventLiveData.setValue(ErrorMessageEvent(message) as VE)
    }

    /**
     * Post an action from View
     */
    open fun onViewAction(action: VA) {}

    /**
     * Method that handles on observe caused.
     */
    open fun onObserve() {}

    /**
     * Method that handles on view state active.
     */
    open fun onViewActive() {}

    /**
     * Method that handles on view stopped.
     */
    open fun onViewStop() {}


    /**
     * Create arguments this args class using delegates.
     */
    inline fun <reified Args : NavArgs> navArgs() = NavArgsLazy(Args::class) {
        // Reads the bundle nested under BUNDLE_ARGS; throws when the fragment was created without
        // arguments.
        arguments ?: throw IllegalStateException("ViewModel $this has null arguments")
    }
}
