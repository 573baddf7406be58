/*
 * Drives an article detail screen. On creation it sets an empty, non-loading state, then loads the
 * screen in one of two ways: it fetches the article by id, or, when only a link is given, asks the
 * view to open that link as a web page. A successful fetch caches the article, fills the state
 * from its fields, and then marks it read. Refresh and swipe-refresh repeat the same load. The
 * button action reads the cached article's product mode to post either a discount-page event or a
 * web-page event.
 */
package club.melrero.features.articles.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.R
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.logI
import club.melrero.domain.model.dto.View
import club.melrero.domain.model.dto.article.Article
import club.melrero.domain.model.dto.product.ProductMode
import club.melrero.domain.usecase.article.GetArticleDetailUseCase
import club.melrero.domain.usecase.article.MarkReadArticleUseCase
import club.melrero.other.extensions.toDateFormat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The constructor and the factory must use these same qualifier names, because they are what tell
 * the two assisted String? parameters apart.
 */
private const val ARGUMENT_ID = "id"
private const val ARGUMENT_LINK = "link"

class ArticleViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    @Assisted(ARGUMENT_ID) private val articleId: String?,
    @Assisted(ARGUMENT_LINK) private val link: String?,
    private val getArticleUseCase: GetArticleDetailUseCase,
    private val markReadArticleUseCase: MarkReadArticleUseCase
) : BaseViewModel<ArticleViewState, ArticleViewEvent, ArticleViewAction>(stateHandle) {

    private var articleTextHtml: String? = null
    /**
     * Set only by a successful fetch. While it is null, or has no product, the button action does
     * nothing.
     */
    private var article: Article? = null

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ArticleViewModel> {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted(ARGUMENT_ID) articleId: String?,
            @Assisted(ARGUMENT_LINK) link: String?,
        ): ArticleViewModel
    }

    /**
     * The state is set before loadInfo runs, so the loading flags that loadInfo changes apply to a
     * state that already exists.
     */
    init {
        stateLiveData.value = ArticleViewState(
            isLoading = false,
            html = articleTextHtml ?: "",
            isVisibleButton = false,

            )
        loadInfo()
    }

    override fun onViewAction(action: ArticleViewAction) {
        when (action) {
            SwipeRefreshAction -> loadInfo()
            is ClickButtonAction -> handleClickButtonAction(action)
            RefreshAction -> loadInfo()
        }
    }

    private fun handleClickButtonAction(action: ClickButtonAction) {
        // Only DISCOUNT and ATTACHED_ARTICLE produce an event. Any other mode, or a null view
        // type, is ignored.
        article?.product?.let { product ->
            when (product.viewType?.mode) {
                ProductMode.DISCOUNT ->
                    postEvent(OpenDiscountPageEvent(product.id))
                ProductMode.ATTACHED_ARTICLE ->
                    postEvent(LoadWebPageEvent(product.viewType?.attributes?.get("link").orEmpty()))
                else -> Unit
            }
        }
    }

    private fun loadInfo() {
        // An id takes priority over a link. If both are null or empty, nothing is loaded and the
        // state stays as it is.
        when {
            !articleId.isNullOrEmpty() -> fetchArticle()
            !link.isNullOrEmpty() -> {
                stateLiveData.change { copy(isLoading = false) }
                // The !! cannot fail, because link is a val that was just checked to be non-empty.
                postEvent(LoadWebPageEvent(link!!))
            }
        }
    }

    private fun fetchArticle() {
        // The id is checked again here, so the else branch is reached only if this is called
        // without an id.
        when {
            !articleId.isNullOrEmpty() -> {
                stateLiveData.change { copy(isLoading = true) }
                // The callback gets a Result. The success branch and the failure branch below are
                // checked separately.
                getArticleUseCase.perform(viewModelScope, articleId!!) { result ->
                    if (result.isSuccess) {
                        result.getOrThrow().apply {
                            article = this
                            articleTextHtml = description ?: ""
                            stateLiveData.change {
                                copy(
                                    isLoading = false,
                                    html = description ?: "",
                                    imageUrl = image,
                                    date = if (createdAt != null && product?.viewType?.mode != ProductMode.ATTACHED_ARTICLE) {
                                        Text.String(
                                            s = createdAt.toDateFormat(
                                                output = "dd.MM.yyyy"
                                            )
                                        )
                                    } else null,
                                    isVisibleButton = product != null,
                                    buttonText = getButtonText(product?.viewType),
                                    title = Text.String(this@apply.title.orEmpty()),
                                    toolbarText = Text.String(category?.title.orEmpty())
                                )
                            }
                            // Marking as read follows only a successful fetch, so a failed load
                            // never marks the article read.
                            markRead()
                        }
                    }
                    // On failure the error is posted and loading is cleared. Content from any
                    // earlier successful load stays in the state.
                    result.exceptionOrNull()?.let {
                        postError(it)
                        stateLiveData.change { copy(isLoading = false) }
                    }
                }
            }
            else -> {
                logI("Article ID is null or empty")
            }
        }
    }

    /**
     * DISCOUNT always uses the discount resource. ATTACHED_ARTICLE uses its "button" attribute, or
     * the default resource if that attribute is null or empty. A null view or any other mode gets
     * the default resource.
     */
    internal fun getButtonText(view: View<ProductMode>?): Text {
        return when (view?.mode) {
            ProductMode.DISCOUNT -> Text.ResourceId(R.string.article_detail_discount_button)
            ProductMode.ATTACHED_ARTICLE -> {
                val buttonText = view.attributes?.get("button")
                if (buttonText.isNullOrEmpty())
                    Text.ResourceId(R.string.article_detail_default_button)
                else Text.String(buttonText)
            }
            else -> Text.ResourceId(R.string.article_detail_default_button)
        }
    }

    private fun markRead() {
        // The success value is discarded and only errors are posted. orEmpty only matters if the
        // id is null, which cannot happen after a successful fetch.
        markReadArticleUseCase.perform(viewModelScope, articleId.orEmpty()) {
            it.getOrNull()
            it.exceptionOrNull()?.let { error -> postError(error) }
        }
    }
}
