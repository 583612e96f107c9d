// Stand-in for the AMap (Gaode) map SDK, not served here: the map view stays blank, no tiles, location or
// geocoding are fetched; markers and lines are kept but not drawn.
package com.amap.api.col._3sl;

/** A map animation with its current value and its next step. */
public class z1 {
    /** What the next step should do. */
    public static class Step {
        private boolean done;

        /** Goes on to the next step. */
        public void proceed() {
            done = true;
        }

        /** Starts over. */
        public void henpeeehpee() {
            done = false;
        }

        public boolean isDone() {
            return done;
        }
    }

    /** The current value. */
    public Object wwpnwohoe;
    private Object applied;
    private final Step step = new Step();
    private boolean started;

    /** Applies a value. */
    public void hepwppwpnw(Object value) {
        applied = value;
    }

    /** Marks the value applied. */
    public void wphnooeeee() {
        wwpnwohoe = applied;
    }

    /** Starts the animation. */
    public void eneonephoh() {
        started = true;
    }

    /** The next step. */
    public Step whwnnpewep() {
        return step;
    }
}
