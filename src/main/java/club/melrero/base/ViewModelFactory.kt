/*
 * Turns a lambda into a saved-state ViewModel factory, so callers build their ViewModel from the
 * SavedStateHandle supplied for the owner and default arguments.
 */
package club.melrero.base

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelFactory<VM: ViewModel>(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val viewModelFactory: (handle: SavedStateHandle) -> VM
): AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // key and modelClass are ignored, and the lambda's result is cast to the requested type.
        return viewModelFactory(handle) as T
    }
}
