/*
 * Builds one Koin module at class load by running a declaration on it, then exposes it.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final KoinModule config;

    static {
        ModuleDeclaration moduleDeclaration = new ModuleDeclaration(15);
        KoinModule koinModule = new KoinModule();
        moduleDeclaration.invoke(koinModule);
        config = koinModule;
    }
}
