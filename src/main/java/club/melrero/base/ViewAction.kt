package club.melrero.base

/**
 * Marker interface with no members, for user actions.
 */
interface ViewAction
