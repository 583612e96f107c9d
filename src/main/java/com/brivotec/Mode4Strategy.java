package com.brivotec;

/**
 * Mode 4: the view follows the phone's motion, read from the accelerometer and gyroscope.
 */
public class Mode4Strategy extends CardboardMotionStrategy {

    public Mode4Strategy(StrategyHost.StrategyConfig config) {
        super(config);
    }
}
