/*
 * Interface whose only member is a shared SignInAndSchedulerHelper, created when the interface
 * initializes.
 */
package unnamed;

public interface ValueHolder {
    static SignInAndSchedulerHelper defaultHolder = new SignInAndSchedulerHelper();
}
