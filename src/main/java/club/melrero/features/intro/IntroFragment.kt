/*
 * A slide's text and drawable travel in the fragment's arguments bundle. createInstance writes
 * them under three keys, and onViewCreated reads them back into the inflated layout. Because the
 * values live in the arguments and not in fields, the system can recreate the fragment with the
 * same slide content.
 */
package club.melrero.features.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import club.melrero.R

/**
 * These are the bundle keys shared by createInstance and onViewCreated; both must use the same
 * names.
 */
private const val ARG_TITLE = "title"
private const val ARG_DESCRIPTION = "description"
private const val ARG_IMAGE = "image"

/**
 * One intro slide: an image, a title and a description.
 */
class IntroFragment : Fragment() {

    companion object {
        /**
         * The return type is Fragment, so callers get the slide without depending on IntroFragment
         * itself.
         */
        fun createInstance(title: String, description: String, @DrawableRes imageRes: Int): Fragment =
            IntroFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_DESCRIPTION to description, ARG_IMAGE to imageRes)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_intro_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without the bundle that
        // createInstance sets.
        val args = requireArguments()
        // A missing image key reads as 0.
        view.findViewById<ImageView>(R.id.image).setImageResource(args.getInt(ARG_IMAGE))
        view.findViewById<TextView>(R.id.title).text = args.getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.description).text = args.getString(ARG_DESCRIPTION)
    }
}
