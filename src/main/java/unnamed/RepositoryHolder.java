/*
 * Holds an AnalyticsClient in a final field and throws on a null argument through getClass.
 */
package unnamed;

public final class RepositoryHolder implements ChatRepository {
    public final AnalyticsClient repository;

    public RepositoryHolder(AnalyticsClient repository) {
        repository.getClass();
        this.repository = repository;
    }
}
