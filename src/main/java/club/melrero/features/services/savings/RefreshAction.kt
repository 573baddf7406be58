package club.melrero.features.services.savings

/**
 * Singleton savings view action that carries no data and signals a refresh.
 */
object RefreshAction : SavingsViewAction()
