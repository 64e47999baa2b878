/*
 * Composable lambda that receives scope, composer and change flags. Unless Compose lets it skip,
 * it calls a library animation helper with the stored visibility flag, a motion spec resolved from
 * the default effects token and a remembered inner lambda. That inner lambda holds the border
 * color and the content block, so a caller only supplies those three captured values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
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
    Composer composer = (Composer) composerArg;
    int i = ((Number) changedArg).intValue();
    // The body runs unless the flags masked with 17 equal 16 and the composer also reports it may
    // skip. For example, flags of 16 with skipping enabled jump to the group end, while flags of
    // 17 always run the body.
    if (((i & 17) != 16 || !composer.getSkipping())) {
      androidx.compose.animation.a.h(this.$visible, null, DbInsertHelper.resolveDefaultEffects(MotionSchemeKeyTokens.DefaultEffects, composer), null, ComposableLambdaKt.rememberComposableLambda(-2064098104, true, new AnimatedContentBody(this.$borderColor, this.$content), composer, 54), composer, 24576);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
