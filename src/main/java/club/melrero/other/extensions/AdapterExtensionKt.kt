/*
 * Gives a BaseQuickAdapter an empty-state view, inflated from ViewEmptyStateBinding with the given
 * text applied to its title.
 */
package club.melrero.other.extensions

import android.view.LayoutInflater
import club.melrero.R
import club.melrero.base.Text
import club.melrero.databinding.ViewEmptyStateBinding
import com.chad.library.adapter.base.BaseQuickAdapter

fun <T> BaseQuickAdapter<T, *>.showEmptyView(
    layoutInflater: LayoutInflater,
    text: Text
) {
    ViewEmptyStateBinding
        .inflate(layoutInflater)
        .apply {
            text.applyTo(title)
            setEmptyView(root)
        }
}

fun <T> BaseQuickAdapter<T, *>.showEmptyView(layoutInflater: LayoutInflater) {
    // Default overload that shows the empty-list string resource.
    showEmptyView(
        layoutInflater = layoutInflater,
        text = Text.ResourceId(R.string.empty_list_text)
    )
}
