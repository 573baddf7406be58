package club.melrero.features.auth.services.connect

/**
 * В веб-вьюхе открылась ссылка
 * @param url ссылка, которая открылась в веб-весьюхе
 */
data class OnLoadUrlAction(
    val url: String
) : ServiceConnectViewAction()
