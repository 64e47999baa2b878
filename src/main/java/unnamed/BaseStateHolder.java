/*
 * An abstract layer over ViewModelBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends ViewModelBase {}
