package club.melrero.base

/**
 * Marker interface with no members, for view state.
 */
interface ViewState
