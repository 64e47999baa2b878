package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Picks one file of the given MIME type (such as any image) from the system's picker: its address, or null. */
class PickImageContract(private val kind: Int) : ActivityResultContract<String, Uri?>() {
    private val content = ActivityResultContracts.GetContent()

    override fun createIntent(context: Context, input: String): Intent = content.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = content.parseResult(resultCode, intent)
}
