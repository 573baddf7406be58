package club.melrero.features.profile.verifyfield

/**
 * Holds the current text of the typed input field on each change.
 * Sent on every edit of the typed field, including when it becomes empty.
 */
data class TypedInputTextChangeAction(val text: String) : VerifyFieldViewAction()
