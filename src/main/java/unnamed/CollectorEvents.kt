package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * The values BalloonHintCollector takes, by its kind: screen actions for the activity or its
 * screen's two callbacks (kind 0), callback events by arity (kind 1) and navigation actions (other
 * kinds).
 */
interface ActivityEvent

/** Goes to the collector's first callback (the AI detector's screen: the file picker). */
interface DismissActivityEvent : ActivityEvent

/** Goes to the collector's second callback (the AI detector's screen: the paywall banner). */
interface NotifyActivityEvent : ActivityEvent

/** Something the activity starts itself. */
interface LaunchActivityEvent : ActivityEvent {
    val launcher: ActivityLauncher
}

fun interface ActivityLauncher {
    fun launch(activity: Activity)
}

/** Opens the app's page in the store (AnimatorUtils.open). */
interface OpenActivityEvent : ActivityEvent

object AnimatorUtils {
    /** The app's page in the store app, else on the store's site. */
    @JvmStatic
    fun open(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}

interface CallbackEvent

data class PairCallbackEvent(val first: Any?, val second: Any?) : CallbackEvent

data class ValueCallbackEvent(val value: Any?) : CallbackEvent

object EmptyCallbackEvent : CallbackEvent

/** A navigation step: open a target, go on with data (NavigateNext), or go to an index. */
abstract class NavigateAction

data class NavigateOpen(val target: Any?) : NavigateAction()

data class NavigateIndex(val index: Int) : NavigateAction()
