package unnamed;

public final class ProviderFactory implements StateProvider {
   @Override
   public PresenterFactory getState() {
      // Each call returns a new DefaultPresenterFactory, so callers never share an instance.
      return new DefaultPresenterFactory();
   }
}
