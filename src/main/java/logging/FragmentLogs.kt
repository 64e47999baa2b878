package logging

import androidx.fragment.app.Fragment
import timber.log.Timber

// A screen's life as the log shows it: which screen, created, started.

fun Fragment.logI() = Timber.tag(javaClass.simpleName).i("screen %s", javaClass.simpleName)

fun Fragment.logCreated() = Timber.tag(javaClass.simpleName).d("created")

fun Fragment.logStarted() = Timber.tag(javaClass.simpleName).d("started")
