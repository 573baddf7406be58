/*
 * Profile view action carrying only a service id string.
 */
package club.melrero.features.profile.info

data class ClickManualRequestConnectServiceAction(val serviceId: String) : ProfileViewAction()
