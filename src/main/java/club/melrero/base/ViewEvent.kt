package club.melrero.base

/**
 * Marker interface with no members, for view events.
 */
interface ViewEvent
