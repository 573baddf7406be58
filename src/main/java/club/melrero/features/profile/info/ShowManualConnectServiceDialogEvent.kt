/*
 * Profile view event that carries a service id with title, message and button texts.
 */
package club.melrero.features.profile.info

import club.melrero.base.Text

data class ShowManualConnectServiceDialogEvent(
    val serviceId: String,
    val title: Text,
    val message: Text,
    val button: Text,
) : ProfileViewEvent()
