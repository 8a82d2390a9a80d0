/*
 * Marker type that bounds every event the EventBus methods subscribe, unsubscribe and publish.
 */
package bridatro.event;

public interface Event {}
