package bridatro.event;

/**
 * The source of an event.
 *
 * @param id id of the event source.
 */
public record EventSource(String id) {}
