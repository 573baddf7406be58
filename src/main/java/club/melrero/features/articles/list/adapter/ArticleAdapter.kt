/*
 * Shows a mixed article list with load-more paging. Each row's layout and binding come from
 * whichever provider, image or text, is registered for that item's viewType.
 */
package club.melrero.features.articles.list.adapter

import club.melrero.features.articles.list.adapter.provider.ImageProvider
import club.melrero.features.articles.list.adapter.provider.TextProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class ArticleAdapter : BaseProviderMultiAdapter<ArticleEntity>(), LoadMoreModule {

    init {
        addItemProvider(ImageProvider())
        addItemProvider(TextProvider())
    }

    /**
     * The returned type must equal one registered provider's itemViewType: 1 selects TextProvider
     * and 2 selects ImageProvider.
     */
    override fun getItemType(data: List<ArticleEntity>, position: Int): Int {
        return data[position].viewType
    }

}
