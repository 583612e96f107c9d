package com.brivotec;

/**
 * The name StrategyHost uses for ModeManager.
 */
public abstract class StrategyHostBase extends ModeManager {

    public StrategyHostBase(int mode, HostContext hostContext) {
        super(mode, hostContext);
    }
}
