package club.melrero.base

import androidx.lifecycle.ViewModel

/**
 * Marker interface with no members, bound to a ViewModel subtype.
 */
interface ViewModelAssistedFactory<T : ViewModel>
