/*
 * Reads the page's JSON for its subscriptions and inapps product lists. It fills them in through
 * the price manager and sends the result back to the page as injectdata. It then emits commands to
 * refresh text and start playback, and sets renderingFinishedFlag last.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import org.json.JSONObject
import unnamed.InjectData
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject as JsonObjectWrapper
import unnamed.WebCommand

internal class OnInjectDataJob(
    private val owner: FbBannerViewModel,
    private val jsonData: String
) {
    suspend fun run() {
        val json = owner.injectDataParser
        val productLoader = owner.priceManager
        val webCommandFlow = owner.delayEvents

        val jsonObj = JSONObject(jsonData)
        val subscriptionsDto = json.parseProducts("subscriptions", jsonObj)
        val inappsDto = json.parseProducts("inapps", jsonObj)
        val jsonDTO = InjectData(subscriptionsDto, inappsDto)
        val subscriptions = productLoader.updateInjectDataOptions(subscriptionsDto)
        val inapps = productLoader.updateInjectDataOptions(jsonDTO.inapps)
        val elements = mutableMapOf<String, JsonElement>()

        // Empty lists are left out, so with no products at all the page receives injectdata = {}.
        if (inapps.isNotEmpty()) {
            elements["inapps"] = json.toJson(inapps)
        }

        if (subscriptions.isNotEmpty()) {
            elements["subscriptions"] = json.toJson(subscriptions)
        }

        val string = JsonObjectWrapper(elements).toString()

        // Order matters: injectdata is assigned before updateTextElements and startPlayback run on
        // the page.
        webCommandFlow.emit(WebCommand("javascript:injectdata = $string"))

        webCommandFlow.emit(WebCommand("javascript:updateTextElements();"))
        webCommandFlow.emit(WebCommand("javascript:startPlayback(false);"))

        owner.renderingFinishedFlag.value = true
    }
}
