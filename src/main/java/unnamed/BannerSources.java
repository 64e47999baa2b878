/*
 * Maps each FbBannerKey to a banner zip-URL source. createSource picks a base name from the key's
 * enum position, appends "_prod", passes it to the given UrlResolver and wraps the result in a
 * BannerSource along with a white-variant flag. Separately, the static fields expose a one-entry
 * map from a name string to the math-solver key, a list of that map's values and a set holding the
 * same key. These fields are built once when the class loads, and calls to createSource share no
 * other state.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class BannerSources {

    public static final Map zipUrlByKey;
    public static final List zipUrlValues;
    public static final Set defaultKeys;

    static {
        // One constant is reused, so the map value, the list and the default set all refer to it;
        // its name string is also the one createSource picks for ordinal 28.
        FbBannerKey key = FbBannerKey.BANNER_KEY_MATH_SOLVER_ZIP_URL;
        zipUrlByKey = MapsKt.mapOf(new Pair<>("and_mathsolver_banner_zip_url", key));
        // Copies the map's values into a list, so here it holds exactly one element.
        zipUrlValues = CollectionsKt.toList(zipUrlByKey.values());
        defaultKeys = SetsKt.setOf(key);
    }

    public static final BannerSource createSource(UrlResolver resolver, boolean isDefaultVariant, FbBannerKey key) {
        String name;
        boolean isWhiteDisabled;

        // Switching on ordinal() ties each name to the key's position in FbBannerKey's declaration
        // order, so inserting or reordering constants there shifts every mapping below; any
        // ordinal above 28 reaches the default and throws.
        switch (key.ordinal()) {
            // Only this case depends on the variant: with isDefaultVariant false it picks the
            // "_white" name and sets isWhiteDisabled true, while true gives the plain name and
            // false for the flag.
            case 0:
                name = isDefaultVariant ? "and_onboarding_banner_zip_url" : "and_onboarding_banner_zip_url_white";
                isWhiteDisabled = !isDefaultVariant;
                break;
            // From here on every case keeps isWhiteDisabled false whatever isDefaultVariant is.
            case 1:
                name = "and_question_limits_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 2:
                name = "and_pro_plate_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 3:
                name = "and_credits_plate_zip_url";
                isWhiteDisabled = false;
                break;
            case 4:
                name = "and_settings_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 5:
                name = "and_lock_assistant_zip_url";
                isWhiteDisabled = false;
                break;
            case 6:
                name = "and_internet_pro_zip_url";
                isWhiteDisabled = false;
                break;
            case 7:
                name = "and_lock_web_owl_zip_url";
                isWhiteDisabled = false;
                break;
            case 8:
                name = "and_lock_bot_zip_url";
                isWhiteDisabled = false;
                break;
            case 9:
                name = "and_lock_logo_zip_url";
                isWhiteDisabled = false;
                break;
            case 10:
                name = "and_lock_images_quantity_url";
                isWhiteDisabled = false;
                break;
            case 11:
                name = "and_web_app_settings_zip_url";
                isWhiteDisabled = false;
                break;
            case 12:
                name = "and_image_editor_limit_zip_url";
                isWhiteDisabled = false;
                break;
            case 13:
                name = "and_lock_plus_options_zip_url";
                isWhiteDisabled = false;
                break;
            case 14:
                name = "and_voice_mode_limit_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 15:
                name = "and_lock_free_inpainting_zip_url";
                isWhiteDisabled = false;
                break;
            case 16:
                name = "and_pro_limits_popup_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 17:
                name = "and_promax_limits_popup_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 18:
                name = "and_promax_plate_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 19:
                name = "and_question_0limits_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 20:
                name = "and_free_image_upgrade_message_zip_url";
                isWhiteDisabled = false;
                break;
            case 21:
                name = "and_pro_image_upgrade_message_zip_url";
                isWhiteDisabled = false;
                break;
            case 22:
                name = "and_app_launch_zip_url";
                isWhiteDisabled = false;
                break;
            case 23:
                name = "and_app_activate_zip_url";
                isWhiteDisabled = false;
                break;
            case 24:
                name = "and_pro_offerscreen_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 25:
                name = "and_promax_offerscreen_banner_zip_url";
                isWhiteDisabled = false;
                break;
            case 26:
                name = "and_lock_trend_zip_url";
                isWhiteDisabled = false;
                break;
            case 27:
                name = "and_memory_lock_zip_url";
                isWhiteDisabled = false;
                break;
            case 28:
                name = "and_mathsolver_banner_zip_url";
                isWhiteDisabled = false;
                break;
            default:
                throw new IllegalStateException("No banner for " + key);
        }

        // The suffix is added after the switch, so ordinal 1 resolves
        // "and_question_limits_banner_zip_url_prod", and whatever resolve returns goes straight
        // into the BannerSource.
        return new BannerSource(resolver.resolve(name + "_prod"), isWhiteDisabled);
    }

}
