/*
 * A static catalog of text-to-image styles. Each style pairs a preview drawable, a label string
 * resource and a key string. Two styles, photographic and enhance, are separate constants, and
 * sixteen more are kept in a fixed-order list that is built once when the class loads.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.List;

public abstract class TextToImageStyles {
    /**
     * Built with List.of, so the list is immutable and any attempt to add, remove or replace an
     * entry throws UnsupportedOperationException.
     */
    public final static List<TextToImageStyle> styles;

    /**
     * This style and enhanceStyle are not in styles, so code that walks the list never shows them.
     */
    public static final TextToImageStyle photographicStyle = new TextToImageStyle(
            R.drawable.tti_style_photolike,
            R.string.text_to_image_style_photolike,
           "photographic"
    );

    public static final TextToImageStyle enhanceStyle = new TextToImageStyle(
            R.drawable.tti_style_improved,
            R.string.text_to_image_style_improved,
            "enhance"
    );

    static {
        // The order here is the list order. Several keys differ from their resource names: the
        // retro style sends "analog-film", cyberpunk sends "neon-punk", movielike sends
        // "cinematic", 3d sends "3d-model" and modeling clay sends "modeling-compound". A change
        // to a key string changes what goes out for that style, not the label or image the user
        // sees.
        styles = java.util.List.of(
                new TextToImageStyle(R.drawable.tti_style_ghibli,
                        R.string.text_to_image_style_ghibli,
                       "ghibli"),
                new TextToImageStyle(R.drawable.tti_style_digital_art,
                        R.string.text_to_image_style_digital_art,
                        "digital-art"),
                new TextToImageStyle(R.drawable.tti_style_anime,
                        R.string.text_to_image_style_anime,
                        "anime"),
                new TextToImageStyle(R.drawable.tti_style_3d,
                        R.string.text_to_image_style_3d,
                        "3d-model"),
                new TextToImageStyle(R.drawable.tti_style_comic_book,
                        R.string.text_to_image_style_comic_book,
                        "comic-book"),
                new TextToImageStyle(R.drawable.tti_style_retro,
                        R.string.text_to_image_style_retro,
                        "analog-film"),
                new TextToImageStyle(R.drawable.tti_style_cyberpunk,
                        R.string.text_to_image_style_cyberpunk,
                        "neon-punk"),
                new TextToImageStyle(R.drawable.tti_style_fantasy,
                        R.string.text_to_image_style_fantasy,
                        "fantasy-art"),
                new TextToImageStyle(R.drawable.tti_style_movielike,
                        R.string.text_to_image_style_movielike,
                        "cinematic"),
                new TextToImageStyle(R.drawable.tti_style_origami,
                        R.string.text_to_image_style_origami,
                        "origami"),
                new TextToImageStyle(R.drawable.tti_style_isometric_art,
                        R.string.text_to_image_style_isometric_art,
                        "isometric"),
                new TextToImageStyle(R.drawable.tti_style_low_poly,
                        R.string.text_to_image_style_low_poly,
                        ""),
                new TextToImageStyle(R.drawable.tti_style_pixel_art,
                        R.string.text_to_image_style_pixel_art,
                        "pixel-art"),
                new TextToImageStyle(R.drawable.tti_style_line_art,
                        R.string.text_to_image_style_line_art,
                        ""),
                new TextToImageStyle(R.drawable.tti_style_modeling_clay,
                        R.string.text_to_image_style_modeling_clay,
                        "modeling-compound"),
                new TextToImageStyle(R.drawable.tti_style_tile_texture,
                        R.string.text_to_image_style_tile_texture,
                        "tile-texture")
        );
    }
}
