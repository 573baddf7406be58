package club.melrero.features.profile.verifyfield

/**
 * Holds the current text of the typed input field on each change.
 */
data class TypedInputTextChangeAction(val text: String) : VerifyFieldViewAction()
