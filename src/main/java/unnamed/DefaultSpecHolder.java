/*
 * Builds one shared AnimationSpecBuilder at class load, giving it a created value only when
 * EmojiCompatManager reports availability, otherwise null.
 */
package unnamed;

public final class DefaultSpecHolder {
    public static final AnimationSpecBuilder defaultSpec;

    static {
        AnimationSpecBuilder animationSpecBuilder = new AnimationSpecBuilder(28, false);
        animationSpecBuilder.value = EmojiCompatManager.isAvailable() ? animationSpecBuilder.create() : null;
        defaultSpec = animationSpecBuilder;
    }
}
