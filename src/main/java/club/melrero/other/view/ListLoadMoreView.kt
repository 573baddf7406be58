/*
 * Gives the adapter's load-more module one inflated footer and, for each state, picks a child view
 * of it by id; the base class then shows or hides those views.
 */
package club.melrero.other.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import club.melrero.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Load-more footer of the lists, from partial_load_more_view. The layout has no view of its own
 * for the complete state; the end view stands for it, and as the base class sets the end view's
 * visibility last in every state, the footer is blank when complete.
 */
class ListLoadMoreView : BaseLoadMoreView() {

    /**
     * Inflated without attaching, because the adapter's view holder puts it into the list.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.partial_load_more_view, parent, false)

    /**
     * Each getter looks its view up in the holder by id, so these ids must exist in
     * partial_load_more_view.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_end_list_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_end_list_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
