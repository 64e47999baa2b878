package animation

import android.view.View

/** The fades running on views, by view id, with the visibility each one goes to. */
val fadeTargets = HashMap<Int, Boolean>()

/** Moves a view back to its resting place (no offset, fully shown); [onStart] and [onEnd] frame it. */
fun animateReset(view: View?, onStart: () -> Unit, onEnd: () -> Unit) {
    view ?: return
    onStart()
    view.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(200L).withEndAction(onEnd).start()
}
