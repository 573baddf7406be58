/*
 * Shows support contacts in an expanded bottom sheet. When the view is created, it fetches
 * Firebase Remote Config, parses the JSON stored under Config.FIREBASE_SUPPORT_CONTACTS_KEY into
 * Support items with Gson, and hands them to SupportContactAdapter. Tapping a row opens the
 * contact's URL, and falls back to the Play Store listing of the contact's package. A failed fetch
 * dismisses the sheet.
 */
package club.melrero.features.profile.info.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.app.Config
import club.melrero.base.BaseBottomDialogFragment
import club.melrero.other.extensions.gone
import club.melrero.other.extensions.visible
import club.melrero.databinding.DialogSupportContacsBinding
import club.melrero.domain.model.dto.support.Support
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SupportContactsBottomDialog : BaseBottomDialogFragment<DialogSupportContacsBinding>() {

    override fun createViewBinding() = DialogSupportContacsBinding.inflate(layoutInflater)

    override fun isExpanded() = true

    private val adapter = SupportContactAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch reaches the adapter field only in its async callbacks, so it can start before
        // the RecyclerView is wired up.
        fetchSupportContacts()
        initRecyclerView()
    }

    // Falls back to the app's store page when the chat link can't be opened
    private fun openChatLink(chatUrl: String, packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(chatUrl)
            })
        } catch (e: Exception) {
            // Any exception from starting the view intent leads to the store fallback, not only a
            // missing handler.
            openAppInGooglePlay(requireContext(), packageName)
        }
    }

    private fun openAppInGooglePlay(context: Context, packageName: String) {
        try {
            // The market scheme opens the Play Store app. If nothing handles that scheme, the web
            // page for the same listing opens instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (ex: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun fetchSupportContacts() {
        binding.progressBar.visible()
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5).build()


        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                binding.progressBar.gone()

                remoteConfig.getString(Config.FIREBASE_SUPPORT_CONTACTS_KEY).let {
                    // A null parse result becomes an empty list, so the sheet then shows no rows.
                    adapter.setNewInstance((parseList(it) ?: emptyList()).toMutableList())
                }
            }
            .addOnFailureListener {
                binding.progressBar.gone()
                dismiss()
            }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).let {
                // The package name is used only when the chat URL cannot be opened.
                openChatLink(it.url, it.googlePackageName)
            }
        }
    }

    private fun parseList(json: String): List<Support>? {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // Support objects instead of plain maps.
        val listType = object : TypeToken<ArrayList<Support?>?>() {}.type
        return Gson().fromJson(json, listType)
    }
}
