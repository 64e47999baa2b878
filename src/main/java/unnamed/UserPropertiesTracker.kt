package unnamed

/** The user-properties tracker the messaging service is given (RetenoUserPropertiesTracker). */
interface UserPropertiesTracker
