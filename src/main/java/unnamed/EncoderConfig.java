package unnamed;

/**
 * Adds no members of its own beyond those of Job.
 */
public interface EncoderConfig extends Job {
}
