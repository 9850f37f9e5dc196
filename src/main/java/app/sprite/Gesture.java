/*
 * Bundles two InputTimingTracker instances, both created when the gesture is constructed.
 */
package app.sprite;

public final class Gesture {
    public InputTimingTracker first;
    public InputTimingTracker second;

    public Gesture() {
        this.first = new InputTimingTracker();
        this.second = new InputTimingTracker();
    }
}
