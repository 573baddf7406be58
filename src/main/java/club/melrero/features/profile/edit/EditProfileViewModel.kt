package club.melrero.features.profile.edit

/**
 * These ids are negative and distinct so that fixed fields, dialogs and photo options stay apart.
 */
private const val FIRST_NAME_ID = -1
private const val LAST_NAME_ID = -2
private const val SELECT_CONTACT_TYPE_DIALOG_ID = -3
private const val SELECT_PHOTO_TYPE_DIALOG_ID = -4
private const val TYPE_CAMERA_ID = -5
private const val TYPE_GALLERY_ID = -6
private const val BIRTHDATE_ID = -7
