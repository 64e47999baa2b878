package unnamed

/** Where the report screens send what a user gives as feedback (implemented by [FeedbackAnalytics]). */
interface FeedbackRepository
