/*
 * Maps a custom assistant avatar and a color to a drawable resource id. Three public tables, one
 * per color ordinal, each key all six listed CustomAssistAvatar constants to an id.
 * getAvatarIconRes picks a table by the color's ordinal, looks up the avatar, and falls back to a
 * fixed id when the lookup gives null. The static block sits above the field initializers, so it
 * runs first during class initialization.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor;

import java.util.Map;

import kotlin.Pair;

/** Drawable lookup tables for custom assistant avatars, one per color. */
public abstract class CustomAssistAvatarIcons {
  // Further tables are built at class load but never read.
  static {
    // Each kotlin.collections.b.e call here receives the same six avatar keys as the public
    // tables, paired with ids from a different consecutive run.
    kotlin.collections.b.e(
        new Pair<>(CustomAssistAvatar.FEMALE_18_25, Integer.valueOf(2131230969)),
        new Pair<>(CustomAssistAvatar.FEMALE_25_35, Integer.valueOf(2131230970)),
        new Pair<>(CustomAssistAvatar.FEMALE40, Integer.valueOf(2131230971)),
        new Pair<>(CustomAssistAvatar.MALE_18_25, Integer.valueOf(2131230972)),
        new Pair<>(CustomAssistAvatar.MALE_25_35, Integer.valueOf(2131230973)),
        new Pair<>(CustomAssistAvatar.MALE40, Integer.valueOf(2131230974)));
    kotlin.collections.b.e(
        new Pair<>(CustomAssistAvatar.FEMALE_18_25, Integer.valueOf(2131230975)),
        new Pair<>(CustomAssistAvatar.FEMALE_25_35, Integer.valueOf(2131230976)),
        new Pair<>(CustomAssistAvatar.FEMALE40, Integer.valueOf(2131230977)),
        new Pair<>(CustomAssistAvatar.MALE_18_25, Integer.valueOf(2131230978)),
        new Pair<>(CustomAssistAvatar.MALE_25_35, Integer.valueOf(2131230979)),
        new Pair<>(CustomAssistAvatar.MALE40, Integer.valueOf(2131230980)));
    kotlin.collections.b.e(
        new Pair<>(CustomAssistAvatar.FEMALE_18_25, Integer.valueOf(2131230963)),
        new Pair<>(CustomAssistAvatar.FEMALE_25_35, Integer.valueOf(2131230964)),
        new Pair<>(CustomAssistAvatar.FEMALE40, Integer.valueOf(2131230965)),
        new Pair<>(CustomAssistAvatar.MALE_18_25, Integer.valueOf(2131230966)),
        new Pair<>(CustomAssistAvatar.MALE_25_35, Integer.valueOf(2131230967)),
        new Pair<>(CustomAssistAvatar.MALE40, Integer.valueOf(2131230968)));
  }

  /**
   * Table read for color ordinal 0; its ids run consecutively from FEMALE_18_25 to MALE40.
   */
  public static final Map avatarIconsDefault =
      kotlin.collections.b.e(
          new Pair<>(CustomAssistAvatar.FEMALE_18_25, Integer.valueOf(2131231648)),
          new Pair<>(CustomAssistAvatar.FEMALE_25_35, Integer.valueOf(2131231649)),
          new Pair<>(CustomAssistAvatar.FEMALE40, Integer.valueOf(2131231650)),
          new Pair<>(CustomAssistAvatar.MALE_18_25, Integer.valueOf(2131231651)),
          new Pair<>(CustomAssistAvatar.MALE_25_35, Integer.valueOf(2131231652)),
          new Pair<>(CustomAssistAvatar.MALE40, Integer.valueOf(2131231653)));
  /**
   * Table read for color ordinal 1; its FEMALE_18_25 id is also the fallback that getAvatarIconRes
   * returns.
   */
  public static final Map avatarIconsAlt =
      kotlin.collections.b.e(
          new Pair<>(CustomAssistAvatar.FEMALE_18_25, Integer.valueOf(2131231654)),
          new Pair<>(CustomAssistAvatar.FEMALE_25_35, Integer.valueOf(2131231655)),
          new Pair<>(CustomAssistAvatar.FEMALE40, Integer.valueOf(2131231656)),
          new Pair<>(CustomAssistAvatar.MALE_18_25, Integer.valueOf(2131231657)),
          new Pair<>(CustomAssistAvatar.MALE_25_35, Integer.valueOf(2131231658)),
          new Pair<>(CustomAssistAvatar.MALE40, Integer.valueOf(2131231659)));
  /**
   * Table read for color ordinal 2.
   */
  public static final Map avatarIconsThird =
      kotlin.collections.b.e(
          new Pair<>(CustomAssistAvatar.FEMALE_18_25, Integer.valueOf(2131231642)),
          new Pair<>(CustomAssistAvatar.FEMALE_25_35, Integer.valueOf(2131231643)),
          new Pair<>(CustomAssistAvatar.FEMALE40, Integer.valueOf(2131231644)),
          new Pair<>(CustomAssistAvatar.MALE_18_25, Integer.valueOf(2131231645)),
          new Pair<>(CustomAssistAvatar.MALE_25_35, Integer.valueOf(2131231646)),
          new Pair<>(CustomAssistAvatar.MALE40, Integer.valueOf(2131231647)));

  /** Return the icon resource for an avatar and color pair. */
  public static final int getAvatarIconRes(CustomAssistAvatar avatar, CustomAssistColor color) {
    // Both getClass calls throw NullPointerException on a null argument before any lookup.
    avatar.getClass();
    color.getClass();
    // The table is chosen by ordinal, so reordering the CustomAssistColor constants changes which
    // table a color reads. An ordinal above 2 calls Unreachable.fail and returns 0 if that call
    // returns. For example, ordinal 1 with MALE40 yields 2131231659 from avatarIconsAlt.
    int ordinal = color.ordinal();
    Object maybeRes;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          Unreachable.fail();
          return 0;
        }
        maybeRes = avatarIconsThird.get(avatar);
      } else {
        maybeRes = avatarIconsAlt.get(avatar);
      }
    } else {
      maybeRes = avatarIconsDefault.get(avatar);
    }
    Integer result = (Integer) maybeRes;
    // A missing key leaves result null, and 2131231654 is returned instead; that is the
    // FEMALE_18_25 id in avatarIconsAlt.
    return result != null ? result : 2131231654;
  }
}
