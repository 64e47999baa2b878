package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import viewhelpers.setOnClickWithAnimation

/** A click that plays [animation] while [isAnimationEnabled]; [onClick] gets the tapped view. */
fun View.onClickAnimation(animation: OnClickAnimation, isAnimationEnabled: Boolean, onClick: Function1<View, Any?>) =
    if (isAnimationEnabled) setOnClickWithAnimation(animation) { onClick(this) } else setOnClickListener { onClick(it) }
