/*
 * Shows one article screen and sends user input back to its view model as actions. The view model
 * is built from the raw "id" and "link" arguments. Each ArticleViewState is drawn onto the
 * toolbar, date, image, title, web content and discount button. One-shot ArticleViewEvents open
 * the discount page, toggle the loader or open a link. Pull-to-refresh posts RefreshAction and the
 * button posts ClickButtonAction.
 */
package club.melrero.features.articles.detail

import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.BaseFragment
import club.melrero.base.Text
import club.melrero.base.changeViewVisibility
import club.melrero.base.openLink
import club.melrero.databinding.FragmentArticleBinding
import club.melrero.features.discount.DiscountFragment
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.createCorners
import club.melrero.other.extensions.loadHtmlWithStyle
import club.melrero.other.extensions.open
import club.melrero.other.extensions.setPaddingBottom
import club.melrero.other.image.ImageLoader

import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class ArticleFragment : Hilt_ArticleFragment<FragmentArticleBinding, ArticleViewModel.Factory, ArticleViewModel, ArticleViewState, ArticleViewEvent, ArticleViewAction>(),
	SwipeRefreshLayout.OnRefreshListener {
	
	companion object {
		val ID = R.id.articleFragment
		
		/**
		 * Navigates through the generated global action; link may be left null, which passes null
		 * as the link argument.
		 */
		fun open(navController: NavController, id: String, link: String? = null) {
			navController.open(NavGraphDirections.actionToArticle(id, link))
		}
	}
	
	private val args by navArgs<ArticleFragmentArgs>()
	override val viewModelClass = ArticleViewModel::class
	
	/**
	 * Reads the "id" and "link" keys straight from the arguments bundle; either is null when the
	 * key is missing or the bundle is absent.
	 */
	override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = {
		viewModelAssistedFactory.create(it, arguments?.getString("id"), arguments?.getString("link"))
	}
	
	override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
		FragmentArticleBinding.inflate(inflater, parent, false)
	
	override fun setupView() {
		initToolbar()
		
		binding.apply {
			swipeRefreshLayout.setOnRefreshListener(this@ArticleFragment)
			btnAction.setOnClickListener { postAction(ClickButtonAction) }
		}
	}
	
	override fun handleState(state: ArticleViewState) {
		binding.apply {
			// The date text is only rewritten when present; when absent the view is just hidden,
			// so any older text stays in it unseen.
			state.date?.applyTo(date)
			date.isVisible = state.date != null
			toolbar.setTitle(state.toolbarText)
			// This flag is what stops the pull-to-refresh spinner started in onRefresh.
			swipeRefreshLayout.isRefreshing = state.isLoading
			
			// Runs on every state, so the image load and corner setup repeat even when only other
			// fields change.
			ImageLoader.load(image, state.imageUrl)
			image.createCorners()
			
			state.title.applyTo(title)
			// The HTML is reloaded into the web view on each state emission, not only when it
			// differs.
			webView.loadHtmlWithStyle(state.html)
			// The footer height dimension is a float in pixels; toInt truncates it before it is
			// used as bottom padding.
			webViewLayout.setPaddingBottom(resources.getDimension(R.dimen.article_footer_height).toInt())
			
			groupDiscount.isVisible = state.isVisibleButton
			state.buttonText.applyTo(btnAction)
		}
	}
	
	override fun handleEvent(event: ArticleViewEvent) {
		when (event) {
			is OpenDiscountPageEvent -> handleOpenDiscountPageEvent(event)
			is VisibilityLoaderEvent -> changeViewVisibility(isResumed, binding.loading.root, event.isVisible)
			is LoadWebPageEvent -> openLink(requireContext(), event.link)
		}
	}
	
	override fun onRefresh() = postAction(RefreshAction)
	
	private fun handleOpenDiscountPageEvent(event: OpenDiscountPageEvent) {
		DiscountFragment.open(findNavController(), event.productId)
	}
	
	private fun initToolbar() {
		binding.toolbar.apply {
			// Back defers to the activity's own back handling, not to a direct navigation pop.
			setLeftButtonClickListener {
				requireActivity().onBackPressed()
			}
			
			setRightButtonClickListener {
				SupportContactsBottomDialog().show(this@ArticleFragment)
			}
		}
	}
}
