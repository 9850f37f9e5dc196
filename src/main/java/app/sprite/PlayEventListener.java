/*
 * Shared singleton listener whose callback ignores the event it receives.
 */
package app.sprite;

public final class PlayEventListener implements c.b.b.a.a.v.c_2 {
    public static final PlayEventListener INSTANCE = new PlayEventListener();

    @Override
    public final void a(c.b.b.a.a.v.b_2 lastEvent) {
    }
}
