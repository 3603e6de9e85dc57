/*
 * Holds one integer status code that postStatusEvent sends over EventBus.
 */
package app.model;

public class StatusEvent {
    public int status;

    public StatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
