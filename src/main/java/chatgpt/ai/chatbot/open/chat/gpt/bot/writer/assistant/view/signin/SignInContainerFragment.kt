/*
 * Hosts the sign-in flow in a nested navigation host. When the view is created, it inflates the
 * bottom sign-in graph, adds a "source" argument that defaults to this fragment's own source, and
 * installs that graph on the child controller. It then adds a back callback, built from that
 * controller and this fragment, to the activity's dispatcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import com.google.android.material.transition.MaterialSharedAxis
import unnamed.SignInBackCallback
import unnamed.SignInContainerFragmentArgs as SignInContainerArgs

class SignInContainerFragment : Fragment(R.layout.fragment_signin_container) {

    private val args: SignInContainerArgs by navArgs()

    /** Where back leads from the first sign-in screen (SignInBackCallback): the arguments' back destination. */
    val uiState: SignInContainerUiState get() = SignInContainerUiState(args.backDestination, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Z-axis shared transitions run forward for enter and exit, and backward when the user
        // comes back to this screen.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.signInNavHostFragment) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.bottom_sign_in_nav_graph).apply {
            // Adding the argument before setGraph lets the nested graph take the caller's source
            // as a default value.
            addArgument(
                "source", NavArgument.Builder().setDefaultValue(args.source).build(),
            )
        }
        // The start arguments are null, so source reaches the graph only through the default added
        // above.
        navController.setGraph(graph, null)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again each time the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, SignInBackCallback(
            navController, this
        )
        )
    }
}
