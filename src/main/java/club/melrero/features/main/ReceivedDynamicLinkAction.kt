package club.melrero.features.main

import android.net.Uri

data class ReceivedDynamicLinkAction(
  val uri: Uri
) : MainViewAction()
