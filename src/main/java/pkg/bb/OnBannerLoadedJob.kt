/*
 * Asks the loaded page to pass its injectdata, as JSON, to the native interface.
 */
package pkg.bb

import banneraction.JsCommand

internal suspend fun FbBannerViewModel.onBannerLoaded() {
    jsCommands.emit(JsCommand("javascript:WebViewDataInterface.onInjectData(JSON.stringify(injectdata));"))
}
