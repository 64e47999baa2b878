package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/** A back-press callback that lives as long as [owner]. */
fun OnBackPressedDispatcher.addBackPressedCallback(owner: LifecycleOwner, onBackPressed: () -> Unit) {
    addCallback(owner) { onBackPressed() }
}

fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Keeps [count] pixels free under the content of [view] (the chat list above the input). */
fun applyCount(count: Int, view: View) {
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, count)
}
