package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import kotlin.Unit;

public final class AnimatedContent implements TriFunction {
  public final boolean      $visible;
  public final long         $borderColor;
  public final ContentBlock $content;

  public AnimatedContent(boolean visible, long j, ContentBlock content) {
    this.$visible = visible;
    this.$borderColor = j;
    this.$content = content;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    int i = ((Number) changedArg).intValue();
    // (i & 17) equals 16 only when bit 4 is set and bit 0 is clear; then the body may be skipped
    // and the group jumps to its end.
    if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
      androidx.compose.animation.a.h(this.$visible, null, DbInsertHelper.resolveDefaultEffects(MotionSchemeKeyTokens.DefaultEffects, composer), null, ChatUiUtils.rememberComposableLambdaCached(-2064098104, new AnimatedContentBody(this.$borderColor, this.$content), composer), composer, 24576);
    } else {
      composer.skipToGroupEnd();
    }
    // Unit is returned on both paths, whether the content ran or was skipped.
    return Unit.INSTANCE;
  }
}
