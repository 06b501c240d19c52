// Stand-in for Firebase components (not served): an event Publisher.
package events;

public interface Publisher {
    void publish(Object event);
}
