/*
 * Profile view event carrying a service id string, compared by value.
 */
package club.melrero.features.profile.info

data class OpenOAuthConnectServiceEvent(val serviceId: String) : ProfileViewEvent()
