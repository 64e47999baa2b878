package unnamed

/** Where the user's feedback on answers and the review prompt is reported: the analytics client. */
class NegativeFeedbackRepository(val tracker: AnalyticsClient)
