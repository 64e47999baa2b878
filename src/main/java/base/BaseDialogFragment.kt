package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's dialogs: shows the given layout and, once its view exists, calls the setup
 * hooks that the dialogs override (views first, then listeners, then data and observers). The
 * dialogs name their hooks differently; each hook does nothing unless overridden.
 */
open class BaseDialogFragment @JvmOverloads constructor(@LayoutRes layoutResId: Int = 0) :
    AppCompatDialogFragment(layoutResId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepare()
        setupViews()
        initViews()
        setupUi()
        onViewBound()
        setupListeners()
        bindListeners()
        setupClickListeners()
        initListeners()
        setupBehavior()
        setupData()
        setupObservers()
        initObservers()
        observeUiState()
    }

    open fun onPrepare() {}

    open fun setupViews() {}

    open fun initViews() {}

    open fun setupUi() {}

    open fun onViewBound() {}

    open fun setupListeners() {}

    open fun bindListeners() {}

    open fun setupClickListeners() {}

    open fun initListeners() {}

    open fun setupBehavior() {}

    open fun setupData() {}

    open fun setupObservers() {}

    open fun initObservers() {}

    open fun observeUiState() {}
}
