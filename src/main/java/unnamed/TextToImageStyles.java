package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.List;

public abstract class TextToImageStyles {
    public final static List<TextToImageStyle> styles;

    public static final TextToImageStyle photographicStyle = new TextToImageStyle(
            2131231781,
            R.string.text_to_image_style_photolike,
           "photographic"
    );

    public static final TextToImageStyle enhanceStyle = new TextToImageStyle(
            2131231774,
            R.string.text_to_image_style_improved,
            "enhance"
    );

    static {
        styles = java.util.List.of(
                new TextToImageStyle(2131231773,
                        R.string.text_to_image_style_ghibli,
                       "ghibli"),
                new TextToImageStyle(2131231771,
                        R.string.text_to_image_style_digital_art,
                        "digital-art"),
                new TextToImageStyle(2131231768,
                        R.string.text_to_image_style_anime,
                        "anime"),
                new TextToImageStyle(2131231767,
                        R.string.text_to_image_style_3d,
                        "3d-model"),
                new TextToImageStyle(2131231769,
                        R.string.text_to_image_style_comic_book,
                        "comic-book"),
                new TextToImageStyle(2131231783,
                        R.string.text_to_image_style_retro,
                        "analog-film"),
                new TextToImageStyle(2131231770,
                        R.string.text_to_image_style_cyberpunk,
                        "neon-punk"),
                new TextToImageStyle(2131231772,
                        R.string.text_to_image_style_fantasy,
                        "fantasy-art"),
                new TextToImageStyle(2131231779,
                        R.string.text_to_image_style_movielike,
                        "cinematic"),
                new TextToImageStyle(2131231780,
                        R.string.text_to_image_style_origami,
                        "origami"),
                new TextToImageStyle(2131231775,
                        R.string.text_to_image_style_isometric_art,
                        "isometric"),
                new TextToImageStyle(2131231777,
                        R.string.text_to_image_style_low_poly,
                        ""),
                new TextToImageStyle(2131231782,
                        R.string.text_to_image_style_pixel_art,
                        "pixel-art"),
                new TextToImageStyle(2131231776,
                        R.string.text_to_image_style_line_art,
                        ""),
                new TextToImageStyle(2131231778,
                        R.string.text_to_image_style_modeling_clay,
                        "modeling-compound"),
                new TextToImageStyle(2131231784,
                        R.string.text_to_image_style_tile_texture,
                        "tile-texture")
        );
    }
}
