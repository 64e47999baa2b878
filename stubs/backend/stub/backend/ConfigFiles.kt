// Part of the backend stand-in (not the real service): the project's config files
// (conf/{env}/{version}/<path>), which are the copies the app bundles under the same path in its
// assets (src/main/assets/<path>), the CMS meta answer, built for the requested env and origin, and
// the CMS content files kept under stubs/backend/cms/{env}/.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ConfigFiles {

    /** Where the app's bundled assets are (the tests and the start command run in the project). */
    var assets = java.io.File("src/main/assets")

    /** The body of GET /projects/<app>/android/conf/{env}/{version}/{file}, or null for none. */
    fun answer(path: String, query: Map<String, String>): String? {
        val conf = path.substringAfter("/conf/", "").split("/")
        if (conf.size < 3 || conf[0] != "release") return null
        // The limits files are bundled as limits/<file>.json (served as limits/configuration/<file>.json).
        val file = java.io.File(assets, conf.drop(2).joinToString("/").replace("limits/configuration/", "limits/"))
        return if (file.isFile && file.canonicalPath.startsWith(assets.canonicalPath)) file.readText() else null
    }

    /** The CMS's content files (stubs/backend/cms/{env}/...): languages' texts and collections. */
    var cmsFiles = java.io.File("stubs/backend/cms")

    /**
     * The body of GET /cms/{env}/{path}, or null for none. A collection kept in no file (as an assistant's
     * suggestions, asked for under the assistant's id) is an empty collection of the name asked for.
     */
    fun cms(path: String): String? {
        val file = java.io.File(cmsFiles, path.removePrefix("/cms/"))
        if (file.isFile && file.canonicalPath.startsWith(cmsFiles.canonicalPath)) return file.readText()
        val collection = Regex("/cms/[^/]+/collections/([^/]+)/collection.json").matchEntire(path) ?: return null
        return buildJsonObject { put("systemName", collection.groupValues[1]); put("items", JsonArray(emptyList())) }.toString()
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
