package app.jobs;

/**
 * Adds no members to Job; createJob returns this type.
 */
public interface ScopedJob extends Job {
}
