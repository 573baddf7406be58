package club.melrero.features.auth

/**
 * Log tag for the Google sign-in flow in this package.
 */
private const val TAG = "GoogleSignInManager"
