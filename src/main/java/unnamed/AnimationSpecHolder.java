/*
 * Wraps an animation object given at construction and exposes DEFAULT_SPEC, a SpringConfig built
 * once at class load from a FactoryFunction and a ClearRemotePromptsBlock.
 */
package unnamed;

public final class AnimationSpecHolder {
    public static final SpringConfig DEFAULT_SPEC;
    public final androidx.compose.animation.core.a animation;

    static {
        FactoryFunction factoryFunction = new FactoryFunction(15);
        ClearRemotePromptsBlock clearRemotePromptsBlock = new ClearRemotePromptsBlock(4);
        // Built in the static block, so every holder shares this one config instance.
        SpringConfig springConfig = new SpringConfig(0, factoryFunction, clearRemotePromptsBlock);
        DEFAULT_SPEC = springConfig;
    }

    public AnimationSpecHolder(androidx.compose.animation.core.a animation2) {
        this.animation = animation2;
    }
}
