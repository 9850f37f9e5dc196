package app.sprite;

/**
 * Groups two separate trackers, both created as soon as the pair is constructed.
 */
public final class SpritePair {
    public InputTimingTracker first;
    public InputTimingTracker second;

    public SpritePair() {
        this.first = new InputTimingTracker();
        this.second = new InputTimingTracker();
    }
}
