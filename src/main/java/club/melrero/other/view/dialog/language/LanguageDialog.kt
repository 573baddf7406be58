/*
 * A bottom sheet for picking an app language and applying it to the hosting activity. On creation
 * it preselects the language of the current locale, so Apply starts disabled. Apply enables only
 * when a different language is selected. Tapping the selected row again clears the selection.
 * Apply hands the chosen Locale to the activity's updateLocale and dismisses the sheet.
 */
package club.melrero.other.view.dialog.language

import android.os.Bundle
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.base.BaseActivity
import club.melrero.base.BaseBottomDialogFragment
import club.melrero.databinding.ViewDialogSelectBinding
import java.util.Locale

/**
 * Equal to RecyclerView.NO_POSITION, which LanguageAdapter.select checks before redrawing the old
 * row.
 */
private const val NO_SELECTED_INDEX = -1

class LanguageDialog : BaseBottomDialogFragment<ViewDialogSelectBinding>() {

    private var selectedItemIndex: Int = NO_SELECTED_INDEX
    private val languages = listOf(Language.ENG, Language.UK)
    private val adapter = LanguageAdapter(languages)

    override fun isExpanded() = true

    override fun createViewBinding(): ViewDialogSelectBinding {
        return ViewDialogSelectBinding.inflate(layoutInflater, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
        setupRecyclerView()

        // If the current locale matches no entry, idx is -1: nothing is highlighted and Apply
        // stays disabled. For example, a "de" locale gives -1.
        val idx = languages.indexOfFirst { it.locale.language == getCurrentLocale().language }
        selectedItemIndex = idx
        adapter.select(idx)
        checkEnableApply()
    }

    private fun setupClickListener() {
        // The host activity must be a BaseActivity or the cast fails. The index is non-negative
        // here because checkEnableApply enables the button only then.
        binding.btnApply.setOnClickListener {
            (requireActivity() as BaseActivity<*, *, *, *, *>).updateLocale(languages[selectedItemIndex].locale)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.setOnItemClickListener { _, _, position ->
            // Tapping the already selected item clears the selection
            selectedItemIndex = if (position == selectedItemIndex) {
                NO_SELECTED_INDEX
            } else {
                position
            }

            adapter.select(selectedItemIndex)
            checkEnableApply()
        }
    }

    private fun checkEnableApply() {
        val idx = languages.indexOfFirst { it.locale.language == getCurrentLocale().language }
        // For example, with a "uk" locale idx is 1: selecting ENG (0) enables Apply, while
        // selecting UK (1) or clearing the selection disables it.
        binding.btnApply.isEnabled = selectedItemIndex != NO_SELECTED_INDEX && selectedItemIndex != idx
    }

    private fun getCurrentLocale(): Locale {
        // Reads the activity's configuration, so the dialog must be attached when this is called.
        return ConfigurationCompat.getLocales(requireActivity().resources.configuration).get(0) ?: Locale.getDefault()
    }

    companion object {
        fun show(fragmentManager: FragmentManager): LanguageDialog {
            val dialog = LanguageDialog()
            dialog.show(fragmentManager, "dialog_change_language")
            return dialog
        }
    }
}
