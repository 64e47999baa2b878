package unnamed;

import kotlinx.coroutines.Job;
/**
 * Adds no members of its own beyond those of Job.
 */
public interface EncoderConfig extends Job {
}
