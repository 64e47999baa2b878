/*
 * A compound view that holds seven action chips, styles them dark or light, and reports chip
 * clicks back to a caller. The darkTheme XML attribute is read once during construction and
 * stored. highlightChip later branches on that stored value: dark chips flash a stroke, light
 * chips flash a blue text and icon tint. setChipsVisibility shows, hides and enables chips by
 * matching ChipState entries against the action-to-chip map. setListener wires every chip to one
 * callback tagged with its ViewAction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import actions.ChipState

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import com.google.android.material.chip.Chip

import databinding.ActionChipsBinding

class ActionChipsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Attached to this layout at once, so the chip views exist before the init block below styles
     * them.
     */
    private val binding = ActionChipsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stored by setTheme and read by highlightChip to choose which highlight effect to run.
     */
    private var isDarkTheme = false
    /**
     * Shared by all chips: while one highlight is pending, highlightChip calls on any chip are
     * ignored until the delayed reset clears it.
     */
    private var isAnimating = false

    /**
     * Lookup for setChipsVisibility. Every chip appears exactly once, so each call decides the
     * visibility of all seven. PICTURIZE maps to the visualise chip and LISTEN to textToSpeech.
     */
    private val actionChips: Map<ViewAction, Chip> = mapOf(
        ViewAction.LISTEN to binding.textToSpeech,
        ViewAction.COPY_ALL to binding.copyAll,
        ViewAction.SELECT_TEXT to binding.selectText,
        ViewAction.REGENERATE to binding.regenerate,
        ViewAction.SHARE to binding.share,
        ViewAction.PICTURIZE to binding.visualise,
        ViewAction.REPORT to binding.report
    )

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ActionChips)
        // A missing attribute falls back to the light style.
        val isDarkTheme = typedArray.getBoolean(
            R.styleable.ActionChips_darkTheme, false
        )

        setTheme(isDarkTheme)
        // The value was already copied into a local, so recycling here loses nothing.
        typedArray.recycle()
    }

    private fun setTheme(isDarkTheme: Boolean) {
        this.isDarkTheme = isDarkTheme
        styleChip(binding.copyAll, isDarkTheme)
        styleChip(binding.selectText, isDarkTheme)
        styleChip(binding.regenerate, isDarkTheme)
        styleChip(binding.share, isDarkTheme)
        styleChip(binding.visualise, isDarkTheme)
        styleChip(binding.textToSpeech, isDarkTheme)
        styleChip(binding.report, isDarkTheme)
    }

    /**
     * Emphasises one chip for HIGHLIGHTING_TIME and then restores it. In dark style styleChip
     * leaves no stroke, so a 2px stroke is added and later set back to 0.
     */
    fun highlightChip(chip: Chip) {
        if (isDarkTheme) {
            if (!isAnimating) {
                isAnimating = true
                chip.chipStrokeWidth = 2f
                // The flag is cleared only inside this delayed runnable, so new highlights stay
                // blocked until it runs.
                postDelayed({
                    chip.chipStrokeWidth = 0f
                    isAnimating = false
                }, HIGHLIGHTING_TIME)
            }
        } else {
            if (!isAnimating) {
                isAnimating = true
                val highlightColor = ContextCompat.getColor(context, R.color.blue_primary)
                // Captured before the change so the runnable can restore it. The icon tint is
                // reset to this text colour, not to the icon's own earlier tint.
                val originalColor = chip.textColors.defaultColor
                chip.setTextColor(highlightColor)
                chip.chipIconTint = ColorStateList.valueOf(highlightColor)

                postDelayed(
                    {
                        chip.setTextColor(originalColor)
                        chip.chipIconTint = ColorStateList.valueOf(originalColor)
                        isAnimating = false
                    },
                    HIGHLIGHTING_TIME
                )
            }
        }
    }

    /**
     * Dark style gives white text and icon on a transparent background with no stroke. Light style
     * gives black text and icon on whitesmoke with a 2px stroke. highlightChip's dark branch
     * assumes the stroke starts at 0.
     */
    fun styleChip(chip: Chip, isDarkTheme: Boolean) {
        chip.setTextColor(
            ContextCompat.getColor(
                context,
                if (isDarkTheme) R.color.a_white else R.color.black
            )
        )
        chip.setChipIconTintResource(
            if (isDarkTheme) R.color.a_white else R.color.black
        )

        chip.setChipBackgroundColorResource(
            if (isDarkTheme) R.color.transparent else R.color.whitesmoke
        )
        chip.chipStrokeWidth = if (isDarkTheme) 0f else 2f
    }


    /**
     * A chip is shown only if some ChipState names its action, and enabled only when that state's
     * enabled is true. Hidden chips are also disabled. An empty list hides every chip, and among
     * duplicate actions the first state wins.
     */
    fun setChipsVisibility(states: List<ChipState>) {
        for ((action, chip) in actionChips) {
            val chipState = states.find { it.action == action }
            chip.visibility = if (chipState != null) View.VISIBLE else View.GONE
            chip.isEnabled = chipState?.enabled ?: false
        }
    }

    /**
     * Replaces earlier click listeners; the callback gets the clicked chip view and its action.
     * copyAll and visualise pass their binding view, which is the same view the listener receives.
     */
    fun setListener(onActionClick: (View, ViewAction) -> Unit) {
        binding.copyAll.setOnClickListener {
            onActionClick(binding.copyAll, ViewAction.COPY_ALL)
        }

        binding.selectText.setOnClickListener {
            onActionClick(it, ViewAction.SELECT_TEXT)
        }

        binding.regenerate.setOnClickListener {
            onActionClick(it, ViewAction.REGENERATE)
        }

        binding.share.setOnClickListener {
            onActionClick(it, ViewAction.SHARE)
        }

        binding.visualise.setOnClickListener {
            onActionClick(binding.visualise, ViewAction.PICTURIZE)
        }

        binding.textToSpeech.setOnClickListener {
            onActionClick(it, ViewAction.LISTEN)
        }

        binding.report.setOnClickListener {
            onActionClick(it, ViewAction.REPORT)
        }
    }

    companion object {
        /**
         * Milliseconds a highlight stays on before highlightChip reverts it.
         */
        private const val HIGHLIGHTING_TIME = 1500L
    }

}
