/*
 * Event asking to show a date picker for the given year, month and day.
 */
package club.melrero.features.profile.edit

data class ShowDatePickerEvent(val year: Int, val month: Int, val day: Int) : EditProfileViewEvent()
