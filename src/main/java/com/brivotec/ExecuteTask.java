/*
 * Applies the owner's wwpnwohoe state, runs two owner steps, then calls proceed on the handler the
 * owner returns.
 */
package com.brivotec;

public class ExecuteTask extends StateHandler {
    public ExecuteTask(int state, com.amap.api.col._3sl.z1 target) {
        super(state, target);
    }

    @Override
    public void proceed() {
        applyState(this.owner.wwpnwohoe);
        this.owner.hepwppwpnw(this.owner.wwpnwohoe);
        this.owner.wphnooeeee();
        this.owner.whwnnpewep().proceed();
    }
}
