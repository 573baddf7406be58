/*
 * Error event with a message and HTTP code; UNAUTHORIZE triggers logout.
 */
package club.melrero.base

data class ErrorHttpEvent(val message: Text, val code: Int) : ErrorViewEvent()
