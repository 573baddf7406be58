/*
 * Generic activity base that wires a view binding to a view model which publishes state and event
 * LiveData and receives actions. onCreate sets the content view, subscribes to state and events,
 * builds the views and then calls onObserve. After that, user input goes back through postAction,
 * and each resume notifies the view model.
 */
package club.melrero.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import kotlin.reflect.KClass

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel<VS, VE, VA>,
        VS : ViewState, VE : ViewEvent, VA: ViewAction>  : LocaleAwareCompatActivity() {

    private var viewBinding: VB? = null
    private lateinit var viewModel: VM
    private var active = false

    /**
     * Throws if read before onCreate has inflated the binding.
     */
    protected val binding: VB
        get() = viewBinding ?: throw IllegalStateException("ViewBinding is not initialized")

    protected val isActive: Boolean
        get() = active

    /**
     * Because the observers use this activity as owner, LiveData delivers nothing until it is
     * started, so handleState and handleEvent run only after setupView and onObserve have
     * finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        viewBinding = createViewBinding(inflater).also {
            setContentView(it.root)
        }

        //* Setup view model
        viewModel = getViewModel().apply {

            //* Observe state changes
            stateData
                .observe(this@BaseActivity) { handleState(it) }

            //* Observe event changes
            eventData.observe(this@BaseActivity) { handleEvent(it) }
        }

        //* Setup view
        setupView()

        //* Subscribe on view model changes
        viewModel.onObserve()
    }


    override fun onResume() {
        super.onResume()
        // Stays true from onResume until onPause, and callers read it through isActive.
        active = true
        viewModel.onViewActive()
    }


    override fun onPause() {
        super.onPause()
        active = false
    }

    protected abstract fun createViewBinding(inflater: LayoutInflater): VB


    protected abstract fun setupView()


    protected abstract fun handleState(state: VS)

    protected abstract fun handleEvent(event: VE)

    /**
     * Возвращает модель представления
     */
    protected abstract fun getViewModel(): VM

    /**
     * Returns null when the view model is not of the requested type; the isInstance check makes
     * the cast succeed. Calling it before onCreate throws, since viewModel is lateinit.
     */
    fun <T : Any> castViewModel(kClass: KClass<T>): T? = if (kClass.isInstance(viewModel)) viewModel as T else null

    inline fun <reified T : Any> castViewModel(): T? = castViewModel(T::class)

    protected fun postAction(action: VA) {
        viewModel.onViewAction(action)
    }
}
