/*
 * Pull-to-refresh action, a single object because it carries no data.
 */
package club.melrero.features.profile.info

object RefreshAction : ProfileViewAction()
