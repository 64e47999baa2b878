package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.relaunchOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BindingSpanSizeLookup
import unnamed.FlowCollectorAdapter
import unnamed.FragmentCallback
import unnamed.FragmentFlowCollector
import unnamed.FragmentRecyclerListener
import unnamed.FragmentTrendCollectionBinding
import unnamed.PermissionRequester
import unnamed.ReceiverCallback
import unnamed.StatelessCallback
import unnamed.TrendCollectionAdapter
import unnamed.TrendCollectionAdapterCallback
import unnamed.TrendCollectionFragmentArgs
import unnamed.TrendCollectionFragmentCallback
import unnamed.TrendCollectionFragmentListener
import unnamed.ViewBindingDelegate
import unnamed.addBackPressedHandler
import unnamed.anti
import unnamed.postCommitInsets
import unnamed.setEnterFadeTransition
import unnamed.setExitFadeTransition
import unnamed.start
import unnamed.stop

class TrendCollectionFragment :
    Fragment(R.layout.fragment_trend_collection) {

    private val navArgsDelegate = navArgs<TrendCollectionFragmentArgs>()
    /**
     * Reading this before the fragment has arguments throws, because navArgs needs the arguments
     * Bundle.
     */
    val navArgs get() = navArgsDelegate.value
    val viewBinding by ViewBindingDelegate(FragmentTrendCollectionBinding::bind)

    val viewModel: TrendCollectionViewModel by viewModel(
        parameters = TrendCollectionFragmentCallback(this, 1)
    )

    val cameraPermissionRequester =
        PermissionRequester(
            fragment = this,
            "android.permission.CAMERA",
            TrendCollectionFragmentCallback(this, 2),
            TrendCollectionFragmentCallback(this, 3),
            StatelessCallback(16),
            TrendCollectionFragmentCallback(this, 4)
        )

    private var collectionJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterFadeTransition()
        setExitFadeTransition()
    }

    override fun onResume() {
        super.onResume()

        // The previous job is handed over so it can be replaced by the new one
        collectionJob = relaunchOnLifecycle(
            viewLifecycleOwner,
            collectionJob,
            TrendCollectionFragmentCallback(this, 0)
        )

        // Called on every resume, whatever screen or dialog the fragment is returning from.
        viewModel.onReturnFromLimitDialog()
    }

    override fun onStop() {
        super.onStop()
        // The collection job is relaunched in onResume, so flows are collected from resume until
        // stop. They keep running while paused.
        collectionJob?.cancel()
        stopTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        val imageView = binding.imageView
        val bindingRecyclerView = binding.recyclerView
        val viewModel = viewModel

        binding.root.postCommitInsets(ReceiverCallback(binding, 3))

        // With no activity attached, no back-press handler is registered.
        activity?.onBackPressedDispatcher?.let {
            it.addBackPressedHandler(viewLifecycleOwner, TrendCollectionFragmentListener(this, 0))
        }

        imageView.anti(onClick = TrendCollectionFragmentListener(this, 1))

        bindingRecyclerView.apply {
            adapter = TrendCollectionAdapter(
                imageLoader = viewModel.imageLoaderProvider.imageLoader,
                listener = TrendCollectionAdapterListener(this@TrendCollectionFragment)
            )
            // Three-column grid. Each item's column span comes from the lookup.
            layoutManager = GridLayoutManager(binding.root.context, 3).also { layoutManager ->
                layoutManager.spanSizeLookup = BindingSpanSizeLookup(binding, 3)
            }
            j(
                FragmentRecyclerListener(this@TrendCollectionFragment, 5)
            )
        }

        setupData()
    }

    private fun setupData() {
        val binding = viewBinding

        launchOnLifecycle(this) {
            // Each collector runs in its own coroutine because collect suspends, so collecting in
            // sequence would block the second flow.
            launch {
                viewModel.collectorState.collect(
                    FlowCollectorAdapter(CollectorStateHandler(binding, this@TrendCollectionFragment), 5)
                )
            }

            launch {
                viewModel.tasks.collect(FragmentFlowCollector(this@TrendCollectionFragment, 25))
            }
        }
    }

    /**
     * The as? cast yields null when no adapter of this type is set. startTracking and stopTracking
     * then do nothing.
     */
    private fun getRecyclerAdapter() =
        viewBinding.recyclerView.adapter as? TrendCollectionAdapter

    fun startTracking() {
        getRecyclerAdapter()?.let { adapter ->
            viewBinding.recyclerView.start(
                tracker = TrendCollectionAdapterCallback(adapter, 0),
                onAutoCaptureFinished = FragmentCallback(this, 15),
                0
            )
        }
    }

    /**
     * Called from onStop, while the view and its binding still exist.
     */
    fun stopTracking() {
        getRecyclerAdapter()?.let { adapter ->
            viewBinding.recyclerView.stop(
                callback = TrendCollectionAdapterCallback(adapter, 1),
                onCleared = ReceiverCallback(this, 4),
                0
            )
        }
    }
}
