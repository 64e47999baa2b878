package unnamed

/** The billing service as other classes receive it (GeniusGoogleBillingService). */
interface ChatUseCaseSource
