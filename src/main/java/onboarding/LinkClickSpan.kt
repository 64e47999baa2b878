package onboarding

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment

/** A link of the onboarding's legal text: [link] 0 opens the terms of use, any other the privacy policy. */
class LinkClickSpan(private val fragment: Fragment, private val link: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = if (link == 0) TERMS_URL else PRIVACY_URL
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private companion object {
        const val TERMS_URL = "https://company.example/projects/chatbox/android/terms/"
        const val PRIVACY_URL = "https://company.example/projects/chatbox/android/privacy/"
    }
}
