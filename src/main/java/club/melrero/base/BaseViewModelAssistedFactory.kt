package club.melrero.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Base assisted factory interface for ViewModels
 */

interface BaseViewModelAssistedFactory<T : ViewModel> : ViewModelAssistedFactory<T> {
    /**
     * Receives the SavedStateHandle built by the ViewModelFactory, which carries the fragment
     * arguments.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
