package club.melrero.features.articles.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.isTrue
import club.melrero.domain.model.dto.article.Article
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.usecase.article.GetArticleCategoriesUseCase
import club.melrero.domain.usecase.article.GetArticlesUseCase
import club.melrero.domain.usecase.article.MarkReadArticleUseCase
import club.melrero.features.articles.list.adapter.ArticleEntity
import club.melrero.other.extensions.orZero
import club.melrero.other.extensions.toDateFormat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val FIRST_PAGE = 1
private const val LIMIT_ITEMS = 100

class ArticlesViewModel @AssistedInject constructor (
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val categoryId: String? = null,
    private val getArticlesUseCase: GetArticlesUseCase,
    private val getArticleCategoriesUseCase: GetArticleCategoriesUseCase,
    private val markReadArticleUseCase: MarkReadArticleUseCase,
):
    BaseViewModel<
            ArticlesViewState,
            ArticlesViewEvent,
            ArticlesViewAction>(savedStateHandle) {

    private var articles: MutableList<Article> = mutableListOf()
    private var selectedCategoryId: String? = categoryId
    private var categories: List<Category> = mutableListOf()
    private var page = FIRST_PAGE
    private var isReload: Boolean = true

    init {
        stateLiveData.value = ArticlesViewState()
        handleRefreshAction()
    }

    override fun onObserve() {
        super.onObserve()
        // While the first load (or a tab switch) is in flight, isReload stays true, so a new
        // observer does not start a second fetch. After any successful article fetch it is false,
        // so every later observe refetches.
        if (isReload) {
            return
        }
        handleRefreshAction()
    }

    override fun onViewAction(action: ArticlesViewAction) {
        when(action){
            is RefreshAction -> handleRefreshAction()
            is OnSelectedTabAction -> handleOnSelectedTabAction(action)
            is ClickListItemAction -> handleClickListItemAction(action)
            is LoadMoreDataAction -> fetchArticles(isRefresh = false)
            is RefreshDataAction -> handleRefreshAction()
        }
    }

    private fun handleClickListItemAction(action: ClickListItemAction) {
        postEvent(OpenArticleDetailEvent(action.item.id))
        markRead(action.item.id)
    }

    private fun handleOnSelectedTabAction(action: OnSelectedTabAction) {
        // position indexes categories directly; tabs are built from categories in the same order.
        val newCategory = categories[action.position]
        if (newCategory.id != selectedCategoryId) {
            selectedCategoryId = newCategory.id
            refreshAdapter()
            isReload = true
            fetchArticles()
        }
    }

    private fun handleRefreshAction() {
        fetchCategories()
    }

    /**
     * Get articles and fill adapter
     */
    private fun fetchArticles(isRefresh: Boolean = true) {
        // isRefresh restarts paging from FIRST_PAGE. A call with isRefresh false appends to the
        // list at the current page.
        if (isRefresh) {
            page = FIRST_PAGE
            stateLiveData.change { copy(isLoading = isReload) }
        }
        getArticlesUseCase.perform(viewModelScope, selectedCategoryId, page, LIMIT_ITEMS) { result ->
            result
                .onSuccess {
                    // Clearing this lets the next onObserve trigger a full refresh.
                    isReload = false
                    val articlesData = it.data ?: emptyList()
                    // On the first page, an empty result still replaces the list and redraws it.
                    // This clears articles left from a previous category.
                    if (page == FIRST_PAGE) {
                        if (isRefresh) {
                            articles = articlesData.toMutableList()
                        }
                        else {
                            articles.addAll(articlesData)
                        }
                        // page moves forward only after a successful load. For example, a full
                        // page of 100 items moves it from 1 to 2; fewer than LIMIT_ITEMS means
                        // there is nothing more to load.
                        page++
                        refreshAdapter()
                        if (articlesData.size < LIMIT_ITEMS) {
                            postEvent(LoadMoreEndDataEvent)
                        }
                    }
                    else {
                        // Past the first page, an empty result leaves page and items as they are
                        // and only signals the end.
                        if (articlesData.isNotEmpty()) {
                            if (isRefresh) {
                                articles = articlesData.toMutableList()
                            }
                            else {
                                articles.addAll(articlesData)
                            }
                            page++
                            refreshAdapter()
                            if (articlesData.size < LIMIT_ITEMS) {
                                postEvent(LoadMoreEndDataEvent)
                            }
                        }
                        else {
                            postEvent(LoadMoreEndDataEvent)
                        }
                    }
                }
                .onFailure {
                    stateLiveData.change { copy(isLoading = false) }
                    postError(it)
                    if (!isRefresh) postEvent(LoadMoreFailEvent)
                }
        }
    }

    private fun fetchCategories() {
        stateLiveData.change { copy(isLoading = isReload) }
        getArticleCategoriesUseCase.perform(viewModelScope) { result ->
            result
                .onSuccess {
                   categories = it
                    // A categoryId passed in at creation is kept; otherwise the first category is
                    // selected, or null if there are none.
                    if (selectedCategoryId == null) {
                        selectedCategoryId = it.firstOrNull()?.id
                    }
                    // With no categories, no article request is made and only the reload flag is
                    // cleared.
                    if (categories.isNotEmpty()) {
                        fetchArticles()
                    }
                    else {
                        stateLiveData.change { copy(isLoading = false) }
                    }
                }
                .onFailure {
                    stateLiveData.change { copy(isLoading = false) }
                    postError(it)
                }
        }
    }

    private fun markRead(articleId: String) {
        // The index is found before the async call and reused in its callback to replace that
        // slot.
        val index = articles.indexOfFirst { it.id == articleId }
        if (index == -1) return
        val article = articles.getOrNull(index)
        // Articles already read, or with a null isRead, are not sent to the use case.
        if (article?.isRead == false) {
            markReadArticleUseCase.perform(viewModelScope, articleId) { result ->
                result
                    .onSuccess {
                        // The update goes into a new list that is then assigned, so the list the
                        // old state was built from is not modified.
                        val newArticles = articles.toMutableList()
                        newArticles[index] = article.copy(isRead = true)
                        articles = newArticles
                        refreshAdapter()
                    }
                    .onFailure {
                        postError(it)
                    }
            }
        }
    }

    private fun buildAdapterList(): List<ArticleEntity> {
        return articles.map {
            val id = it.id.orEmpty()
            val title = it.title.orEmpty()
            val subtitle = it.description.orEmpty()
            val date = it.createdAt?.toDateFormat(output = "dd.MM.yy").orEmpty()
            val isRead = it.isRead.isTrue()
            // A null or empty image gives a text-only item.
            if (it.image.isNullOrEmpty()) {
                ArticleEntity.Text(id, title, subtitle, date, isRead)
            }
            else {
                ArticleEntity.Image(id, title, subtitle, it.image, date, isRead)
            }
        }
    }

    private fun refreshAdapter() {
        stateLiveData.change {
            val entities = buildAdapterList()
            val tabList = makeTabList()
            // The unread badge sums all categories, not just the selected one; a null count adds
            // zero.
            val totalUnreadCount = categories.sumOf { category -> category.unreadCount.orZero() }
            copy(
                isLoading = false,
                list = entities,
                tabs = tabList,
                unreadCount = totalUnreadCount
            )
        }
    }

    private fun makeTabList(): List<ArticlesViewState.Tab> {
        return categories.map {
            ArticlesViewState.Tab(
                id = it.id.hashCode(),
                title = Text.String(it.title.orEmpty()),
                count = it.unreadCount.orZero(),
                isSelected = selectedCategoryId == it.id,
                categoryId = it.id
            )
        }
    }

    @AssistedFactory
    interface Factory: ViewModelAssistedFactory<ArticlesViewModel> {
        fun create(@Assisted savedStateHandle: SavedStateHandle, @Assisted categoryId: String?): ArticlesViewModel
    }
}
