/*
 * Shows a bottom-sheet list of Action items under a title and reports the tapped row's index
 * through a callback. The companion show() packs the title and items into the fragment arguments,
 * sets the callback and then shows the dialog. Lazy properties read those arguments back once the
 * view exists, and setupRecyclerView() wires the adapter and the click listener. The callback is
 * held only in a field, unlike the title and items.
 */
package club.melrero.other.view.menu.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.base.BaseBottomDialogFragment
import club.melrero.base.Text
import club.melrero.databinding.ViewDialogMenuBinding
import club.melrero.other.view.toolbar.Action

class MenuDialog : BaseBottomDialogFragment<ViewDialogMenuBinding>() {
    private val title by lazy {
        with(requireArguments()) {
            // From API 33 the class-typed getter is used; older releases use the deprecated
            // untyped getter with a safe cast, which yields null when the entry is absent.
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(BUNDLE_TITLE, Text::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(BUNDLE_TITLE) as? Text
            }
        }
    }
    private val items: ArrayList<Action> by lazy {
        with(requireArguments()) {
            if (Build.VERSION.SDK_INT >= 33) {
                // A missing list becomes an empty one, so the adapter always receives a non-null
                // list.
                getParcelableArrayList(BUNDLE_ITEMS, Action::class.java) ?: arrayListOf()
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<Action>(BUNDLE_ITEMS) ?: arrayListOf()
            }
        }
    }
    /**
     * Receives the dialog and the zero-based row position. The default does nothing, so taps made
     * before a callback is set are ignored.
     */
    var onResultCallback: (MenuDialog, Int) -> Unit = { _, _ -> }

    override fun createViewBinding() = ViewDialogMenuBinding.inflate(layoutInflater, null, false)

    override fun isExpanded() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // A null title leaves the title view as it was inflated.
        title?.applyTo(binding.title)
    }

    private fun setupRecyclerView() {
        DialogMenuAdapter(items).apply {
            binding.recyclerView.adapter = this
            binding.recyclerView.layoutManager = LinearLayoutManager(this@MenuDialog.context)
            // The position matches the index in the list passed to show(), because the adapter
            // keeps that order.
            setOnItemClickListener { _, _, position ->
                onResultCallback.invoke(this@MenuDialog, position)
            }
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: Text,
            items: List<Action> = ArrayList(),
            onResultAction: (MenuDialog, Int) -> Unit
        ) = MenuDialog().also {
            it.onResultCallback = onResultAction
            it.arguments = Bundle().apply {
                putParcelable(BUNDLE_TITLE, title)
                // Copied into an ArrayList because the Bundle setter requires one.
                putParcelableArrayList(BUNDLE_ITEMS, ArrayList(items))
            }
        }.also {
            // Shown only after the arguments are set, so the lazy reads in onViewCreated find
            // them.
            it.show(fragmentManager, "menu_dialog")
        }
    }
}

private const val BUNDLE_TITLE = "bundle_dialog_title"
private const val BUNDLE_ITEMS = "bundle_menu_items"
