package app.common.base.model;

/**
 * Marks an entity read from the server.
 */
public interface Entity {
}
