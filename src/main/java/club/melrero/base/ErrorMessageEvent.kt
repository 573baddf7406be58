package club.melrero.base

/**
 * Событие с текстом сообщения.
 */
data class ErrorMessageEvent(val message: Text) : ErrorViewEvent()
