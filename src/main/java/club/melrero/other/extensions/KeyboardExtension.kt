/*
 * Shows and hides the soft keyboard. Activity versions go through WindowInsetsControllerCompat on
 * the window's decor view, and fragment versions delegate to their host activity. EditText
 * versions first take focus and move the cursor to the end, then toggle the input method 200 ms
 * later.
 */
package club.melrero.other.extensions

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

fun Activity.showKeyboard() {
    WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.ime())
}

fun Activity.hideKeyboard() {
    WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.ime())
}

fun Fragment.showKeyboard() {
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().apply { showKeyboard() }
}

fun Fragment.hideKeyboard() {
    requireActivity().apply { hideKeyboard() }
}

/**
 * Show keyboard on [EditText] after post delayed.
 * */
fun Fragment.showKeyboard(editText: EditText) {
    editText.requestFocus()
    editText.setSelection(editText.text.length)

    // requireContext is evaluated when the delayed block runs, not when it is scheduled. Because
    // this is a toggle, the outcome depends on whether the keyboard is already open.
    editText.postDelayed({
        (requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
            editText.applicationWindowToken,
            InputMethodManager.SHOW_IMPLICIT,
            0
        )
    }, 200L)
}

/**
 * Show keyboard on [EditText] after post delayed.
 * */
fun EditText.showKeyboard() {
    requestFocus()
    setSelection(text.length)

    // The request runs 200 ms later through the view's message queue, after focus has been
    // requested.
    postDelayed({
        (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
            applicationWindowToken,
            InputMethodManager.SHOW_IMPLICIT,
            0
        )
    }, 200L)
}
