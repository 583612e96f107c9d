package com.brivotec;

/**
 * One state of the map engine's state machine: it knows its state number and its owner, and
 * proceed runs its steps.
 */
public abstract class StateHandler {
    public final int state;
    public final com.amap.api.col._3sl.z1 owner;
    public Object appliedState;

    public StateHandler(int state, com.amap.api.col._3sl.z1 owner) {
        this.state = state;
        this.owner = owner;
    }

    /**
     * Records the owner's state value that this step works on.
     */
    public void applyState(Object value) {
        this.appliedState = value;
    }

    public abstract void proceed();
}
