/*
 * Login event with no payload, shared as one single instance.
 */
package club.melrero.features.auth.login

object OpenHomeEvent : LoginViewEvent()
