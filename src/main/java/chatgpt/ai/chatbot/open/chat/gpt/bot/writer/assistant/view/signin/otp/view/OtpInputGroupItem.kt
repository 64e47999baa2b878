/*
 * Builds a four-field code entry from an inflated layout and keeps each field's background in step
 * with its focus and content. The init block gives every field per-index text, focus and backspace
 * listeners, each holding this view, plus a Done action that calls onKeyboardDoneClick.
 * updateBackground picks one field's drawable, and refreshBackgrounds reapplies it to all fields
 * using focusedIndex. The companion's fillDigits pastes a string across the fields, then reports
 * completeness and the joined code through onDigitsEntered.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.LayoutOtpInputBinding
import unnamed.OtpBackspaceKeyListener as OtpKeyListener
import unnamed.OtpFocusListener
import unnamed.OtpTextWatcher
import viewhelpers.EditorActionListener

class OtpInputGroupItem(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Fields in reading order. The binding's properties are read in a different order, so this
     * list, not the binding, decides which index is which digit.
     */
    val editTexts: List<EditText>

    private val focusedBackground = ContextCompat.getDrawable(context, R.drawable.bg_otp_field_focused)
    private val emptyBackground = ContextCompat.getDrawable(context, R.drawable.bg_otp_field)
    private val defaultBackground = ContextCompat.getDrawable(context, R.drawable.bg_otp_field_default)
    private val filledBackground = ContextCompat.getDrawable(context, R.drawable.bg_otp_field_filled)

    /**
     * Index of the field that gets the focused background in refreshBackgrounds; null lets every
     * field be styled by its content alone.
     */
    var focusedIndex: Int? = 0

    var onDigitsEntered: (Boolean, String) -> Unit = { _, _ -> }

    var onKeyboardDoneClick: () -> Unit = {}

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_otp_input, this, false)
        addView(view)

        val binding = LayoutOtpInputBinding.bind(view)
        val firstDigit = binding.firstDigit
        val fourthDigit = binding.fourthDigit
        val secondDigit = binding.secondDigit
        val thirdDigit = binding.thirdDigit

        editTexts = listOf(firstDigit, secondDigit, thirdDigit, fourthDigit)

        editTexts[0].requestFocus()
        updateBackground(0, focused = true, forceDisable = false)

        editTexts.forEach {
            // Each field holds at most one character, so the joined code is at most four
            // characters long.
            it.filters = arrayOf(InputFilter.LengthFilter(1))
        }

        editTexts.forEachIndexed { index, et ->
            et.addTextChangedListener(OtpTextWatcher(this, index))
            et.setOnFocusChangeListener(OtpFocusListener(index, et, this))
            et.setOnKeyListener(OtpKeyListener(index, et, this))
            val callback = { onKeyboardDoneClick() }
            et.imeOptions = EditorInfo.IME_ACTION_DONE
            et.maxLines = 1
            et.setOnEditorActionListener(EditorActionListener(callback))
            et.highlightColor = 0
        }
    }

    /**
     * Joins the field texts in list order and treats a null text as empty, so with the third field
     * empty the result is three characters long, such as "124".
     */
    private fun getOtpCode(): String =
        editTexts.joinToString("") { editText ->
            editText.text?.toString() ?: ""
        }

    fun isComplete(): Boolean =
        editTexts.all { it.text?.isNotEmpty() == true }

    fun updateBackground(
        index: Int,
        focused: Boolean,
        forceDisable: Boolean,
    ) {
        val editText = editTexts[index]
        // Precedence is forceDisable, then focus, then content, so a focused field that holds a
        // digit still shows the focused drawable rather than the filled one.
        editText.background =
            when {
                forceDisable -> {
                    defaultBackground
                }

                focused -> {
                    focusedBackground
                }

                editText.text.isNullOrEmpty() -> {
                    emptyBackground
                }

                else -> {
                    filledBackground
                }
            }
    }

    fun refreshBackgrounds() {
        editTexts.forEachIndexed { index, _ ->
            updateBackground(index, focused = (focusedIndex == index), forceDisable = false)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        editTexts.forEach { it.isEnabled = enabled }
    }

    companion object {
        fun otpCodeOf(item: OtpInputGroupItem): String = item.getOtpCode()

        fun fillDigits(
            item: OtpInputGroupItem,
            digits: String,
        ) {
            // Non-digits are dropped and the count is capped at the number of fields: "12-3456"
            // becomes "123456" and n is 4, so the fields get 1, 2, 3 and 4. A two-digit input
            // fills only the first two fields and leaves the rest as they were.
            val allowed = digits.filter { it.isDigit() }
            val targets = item.editTexts
            val n = allowed.length.coerceAtMost(targets.size)

            for (i in 0 until n) {
                targets[i].setText(allowed[i].toString())
            }

            item.refreshBackgrounds()
            item.onDigitsEntered(item.isComplete(), item.getOtpCode())
        }
    }
}
