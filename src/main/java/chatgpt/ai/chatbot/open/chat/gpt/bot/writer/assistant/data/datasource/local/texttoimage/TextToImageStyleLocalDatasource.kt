/*
 * Supplies the list of text-to-image styles and saves the user's choices of style, aspect ratio,
 * quantity and edit-image condition scale as strings in a Preferences DataStore. The style list is
 * the fixed TextToImageStyles.styles with the enhance and photographic styles appended, in an
 * order set by a remote config flag. toTextToImageStyle matches a saved style id against that
 * list. Each save method runs one DataStore edit transaction that hands the MutablePreferences to
 * a private companion setter, which writes under one companion key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.TextToImageStyle
import unnamed.TextToImageStyles

class TextToImageStyleLocalDatasource(
    val dataStore: DataStore<Preferences>,
    private val remoteConfigSource: FirebaseRemoteConfigSource,
) {
    suspend fun getAllStyles(): List<TextToImageStyle> {
        // With the flag on, the list ends enhance then photographic; with it off, photographic
        // then enhance.
        return if (remoteConfigSource.getEnhanceTextToImageStyle()) {
            TextToImageStyles.styles + listOf(
                TextToImageStyles.enhanceStyle,
                TextToImageStyles.photographicStyle
            )
        } else {
            TextToImageStyles.styles + listOf(
                TextToImageStyles.photographicStyle,
                TextToImageStyles.enhanceStyle
            )
        }
    }

    suspend fun saveAspectRatio(aspectRatio: String) {
        // edit suspends until the change is committed, so callers see the value saved once this
        // returns.
        dataStore.edit { setAspectRatio(it, aspectRatio) }
    }

    suspend fun saveEditImageConditionScale(conditionScale: String) {
        dataStore.edit { setEditImageConditionScale(it, conditionScale) }
    }

    suspend fun saveQuantity(quantity: String) {
        dataStore.edit { setQuantity(it, quantity) }
    }

    suspend fun saveStyle(style: String) {
        dataStore.edit { setStyle(it, style) }
    }

    // Falls back to the first available style when none matches.
    suspend fun toTextToImageStyle(style: String?): TextToImageStyle {
        // A null style defaults to "enhance" with the flag on and to "photographic" with it off;
        // for example, with the flag off, an unmatched saved id such as "x" falls back to the
        // first style of the list.
        return getAllStyles().firstOrNull {
            if (remoteConfigSource.getEnhanceTextToImageStyle()) it.idKey == (style ?: "enhance")
            else it.idKey == (style ?: "photographic")
        } ?: getAllStyles().first()
    }

    companion object {
        /**
         * The key names are what is persisted, so renaming one leaves values saved under the old
         * name unread.
         */
        val STYLE_KEY = stringPreferencesKey("TEXT_TO_IMAGE_STYLE")
        val ASPECT_RATIO_KEY =
            stringPreferencesKey("TEXT_TO_IMAGE_ASPECT_RATIO")
        val QUANTITY_KEY = stringPreferencesKey("TEXT_TO_IMAGE_QUANTITY")
        val EDIT_IMAGE_CONDITION_SCALE_KEY =
            stringPreferencesKey("TEXT_TO_IMAGE_EDIT_IMAGE_CONDITION_SCALE_KEY")

        /**
         * The value arrives as editImageStrength but is stored under the condition scale key.
         */
        private fun setEditImageConditionScale(
            pref: MutablePreferences,
            editImageStrength: String,
        ) {
            pref[EDIT_IMAGE_CONDITION_SCALE_KEY] = editImageStrength
        }

        private fun setStyle(prefs: MutablePreferences, style: String) {
            prefs[STYLE_KEY] = style
        }

        private fun setAspectRatio(pref: MutablePreferences, aspectRatio: String) {
            pref[ASPECT_RATIO_KEY] = aspectRatio
        }

        private fun setQuantity(pref: MutablePreferences, quantity: String) {
            pref[QUANTITY_KEY] = quantity
        }
    }
}

/** Whether the "enhance" style leads the style list (off unless the remote config turns it on). */
fun FirebaseRemoteConfigSource.getEnhanceTextToImageStyle(): Boolean =
    remoteConfig.getBoolean("and_enhance_text_to_image_style")
