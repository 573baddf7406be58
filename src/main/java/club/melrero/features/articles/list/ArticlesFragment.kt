package club.melrero.features.articles.list

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.BaseActivity
import club.melrero.base.BaseFragment
import club.melrero.base.unsafeLazy
import club.melrero.databinding.FragmentArticlesBinding
import club.melrero.features.articles.detail.ArticleFragment
import club.melrero.features.articles.list.adapter.ArticleAdapter
import club.melrero.features.articles.list.adapter.ArticleDiffUtil
import club.melrero.features.main.MainViewModel
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.addIcon
import club.melrero.other.extensions.open
import club.melrero.other.extensions.orZero
import club.melrero.other.extensions.showEmptyView
import club.melrero.other.extensions.toDrawableCounter
import club.melrero.other.view.ListLoadMoreView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ArticlesFragment : Hilt_ArticlesFragment<FragmentArticlesBinding, ArticlesViewModel.Factory, ArticlesViewModel, ArticlesViewState, ArticlesViewEvent, ArticlesViewAction>(), OnLoadMoreListener {

    companion object {
        val ID = R.id.articlesFragment

        /**
         * A null id leaves categoryId unset.
         */
        fun open(navController: NavController, id: String? = null) {
            val articles = NavGraphDirections.actionToArticles()
            articles.categoryId = id
            navController.open(articles)
        }
    }

    override val viewModelClass = ArticlesViewModel::class

    private val args: ArticlesFragmentArgs by navArgs()
    private val articleAdapter = ArticleAdapter()
    private var isListEnded = false

    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = {
        viewModelAssistedFactory.create(it, args.categoryId)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) = FragmentArticlesBinding.inflate(inflater, parent, false)

    override fun setupView() {
        setupRecyclerView()
        initToolbar()
        initTabLayout()
    }

    override fun handleState(state: ArticlesViewState) = with(binding) {
        contentBlock.swipeRefreshLayout.isRefreshing = state.isLoading
        // The empty view is shown only once loading has finished, so an empty list mid-load shows
        // no empty view.
        if (state.list.isEmpty() && !state.isLoading) articleAdapter.showEmptyView(layoutInflater)
        isListEnded = false
        // Load-more comes back once this state's list has landed, so no footer stands while one
        // list replaces another; it stays off while loading, and for a list that has ended.
        articleAdapter.setDiffNewData(state.list.toMutableList()) {
            articleAdapter.loadMoreModule.isEnableLoadMore = !state.isLoading && !isListEnded
            // The fill check runs again on the list that has landed, as loadMoreComplete runs it.
            articleAdapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
        }
        // Each new state ends the pending load-more, so the footer can trigger the next page.
        articleAdapter.loadMoreModule.loadMoreComplete()

        tabLayout.isVisible = state.tabs.isNotEmpty()
        createTabs(state.tabs)

        // Looks up MainViewModel on the parent fragment first, then the activity; if neither
        // yields one, the unread count is silently not pushed.
        unsafeLazy { (parentFragment as? BaseFragment<*, *, *, *, *, *>)?.castViewModel(MainViewModel::class)
            ?: (activity as? BaseActivity<*, *, *, *, *>)?.castViewModel(MainViewModel::class)
        }.value?.unreadNotificationCount?.value = state.unreadCount
        Unit
    }

    override fun handleEvent(event: ArticlesViewEvent) = when (event) {
        is OpenArticleDetailEvent -> ArticleFragment.open(findNavController(), event.id)
        is LoadMoreEndDataEvent -> handleLoadMoreEndDataEvent()
        is LoadMoreFailEvent -> handleLoadMoreFailEvent()
    }

    override fun onLoadMore() {
        postAction(LoadMoreDataAction)
    }

    private fun handleLoadMoreEndDataEvent() = with(articleAdapter) {
        // Turning load-more off removes the footer and stops paging once the last page is reached;
        // unlike loadMoreEnd, which only setList or setNewInstance clear, the next state undoes it.
        // The flag keeps it off when this list lands after the event.
        isListEnded = true
        loadMoreModule.isEnableLoadMore = false
        Unit
    }

    private fun handleLoadMoreFailEvent() = with(articleAdapter) {
        loadMoreModule.loadMoreFail()
    }

    private fun setupRecyclerView() = with(binding.contentBlock) {
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once; the next state's isLoading decides whether it shows
            // again.
            swipeRefreshLayout.isRefreshing = false
            postAction(RefreshDataAction)
        }

        articleAdapter.setDiffCallback(ArticleDiffUtil())
        with(articleAdapter.loadMoreModule) {
            setOnLoadMoreListener(this@ArticlesFragment)
            loadMoreView = ListLoadMoreView()
            isAutoLoadMore = true
            // With this off, load-more does not fire while the list is shorter than one screen.
            isEnableLoadMoreIfNotFullPage = false
        }

        articleAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            postAction(ClickListItemAction(articleAdapter.getItem(position)))
        })

        recyclerView.adapter = articleAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initTabLayout() = with(binding.tabLayout) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab maps to position 0.
                postAction(OnSelectedTabAction(tab?.position.orZero()))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun createTabs(list: List<ArticlesViewState.Tab>) = with(binding.tabLayout) {
        // Tabs are rebuilt after the current layout pass; removing all tabs first keeps every
        // state update from appending duplicates.
        post {
            removeAllTabs()
            // Passing isSelected to addTab fires onTabSelected, which posts OnSelectedTabAction
            // again.
            list.forEach { addTab(newTab(it), it.isSelected) }
        }
    }

    private fun newTab(item: ArticlesViewState.Tab): TabLayout.Tab {
        val bgColor = if (item.isSelected) R.color.badge_selected else R.color.badge
        val textColor = if (item.isSelected) R.color.badge_text_selected else R.color.badge_text
        var string = SpannableString(item.title.buildCharSequence(requireContext()))

        // The counter icon is added only for positive counts, placed at index 0 ahead of the
        // title.
        if (item.count > 0) {
            string = SpannableString(string.addIcon(item.count.toDrawableCounter(requireContext(), textColorRes = textColor, bgColorRes = bgColor), 0))
        }

        return binding.tabLayout.newTab().setText(string)
    }

    private fun initToolbar() = with(binding) {
        toolbar.setLeftButtonClickListener { requireActivity().onBackPressed() }
        toolbar.setRightButtonClickListener { SupportContactsBottomDialog().show(this@ArticlesFragment) }
    }
}
