/*
 * Takes the page's product lists as JSON, loads each list through productsLoader, and writes the
 * result back into the page before refreshing its text and starting playback.
 */
package pkg.bb

import banneraction.JsCommand

import injectdata.InjectData

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import org.json.JSONObject

internal suspend fun FbBannerViewModel.onInjectDataReceived(injectData: String) {
    val json = JSONObject(injectData)
    val parsedData = InjectData(
        injectDataParser.parseProducts("subscriptions", json),
        injectDataParser.parseProducts("inapps", json),
    )
    // Destructuring relies on InjectData's component order: subscriptions first, then inapps.
    val (currentSub, currentInapps) = parsedData.copy(
        subscriptions = productsLoader.load(parsedData.subscriptions),
        inapps = productsLoader.load(parsedData.inapps),
    )
    val injectedData = buildMap<String, JsonElement> {
        // Empty lists are left out; if both are empty the page receives {}.
        if (currentInapps.isNotEmpty()) {
            put("inapps", injectDataParser.toJson(currentInapps))
        }
        if (currentSub.isNotEmpty()) {
            put("subscriptions", injectDataParser.toJson(currentSub))
        }
    }.let(::JsonObject)
        .toString()

    val injectedInjectIntoJs = JsCommand("javascript:injectdata = $injectedData")
    // Emitted before the text update and playback commands below.
    jsCommands.emit(injectedInjectIntoJs)

    val updateJs = JsCommand("javascript:updateTextElements();")
    jsCommands.emit(updateJs)

    val startBannerJs = JsCommand("javascript:startPlayback(false);")
    jsCommands.emit(startBannerJs)
}
