/*
 * Profile view action carrying the connect-service list item it concerns.
 */
package club.melrero.features.profile.info

import club.melrero.features.profile.info.adapter.ProfileEntity

data class ClickConnectServiceAction(val item: ProfileEntity.ConnectService) : ProfileViewAction()
