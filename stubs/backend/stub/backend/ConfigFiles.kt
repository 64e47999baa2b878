// Part of the backend stand-in (not the real service): the project's config files
// (conf/{env}/{version}/...) and the CMS meta answer, built for the requested env, version,
// locale and origin.
package stub.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ConfigFiles {

    /** The body of GET /projects/<app>/android/conf/{env}/{version}/{file}, or null for none. */
    fun answer(path: String, query: Map<String, String>): String? {
        val conf = path.substringAfter("/conf/", "").split("/")
        if (conf.size < 3) return null
        val (env, version) = conf
        val file = conf.drop(2).joinToString("/")
        return when {
            else -> null
        }?.toString()
    }

    /** GET v2/meta: where the CMS content of the app's env lives (on this server). */
    fun meta(origin: String, query: Map<String, String>): JsonObject? {
        val env = query["env"] ?: return null
        return buildJsonObject {
            put("url", "$origin/cms/$env/")
            put("structurePath", "structure")
            put("countryCode", "US")
            put("contentPaths", buildJsonObject {
                put("appContent", "content")
                put("collectionsMeta", "collections")
                put("localizations", "localizations")
            })
        }
    }
}
