package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import keyboard.KeyboardState

/**
 * 定义用于等待键盘显示的谓词函数。
 */
internal object AwaitKeyboardShow {

    /**
     * 调用函数以计算谓词结果。
     * @param view 实现 KeyboardState 接口的对象
     * @return 如果可见返回 true
     */
    operator fun invoke(view: KeyboardState): Boolean = view.isVisible()
}
