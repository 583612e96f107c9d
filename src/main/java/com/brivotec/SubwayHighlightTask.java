/*
 * Runnable that turns off highlighting for one subway id on the map engine, but only when
 * hwpepoehno accepts the delegate and its engine field is set; otherwise running it does nothing.
 */
package com.brivotec;

import com.autonavi.base.ae.gmap.GLMapEngine;

public class SubwayHighlightTask implements Runnable {
	public final com.amap.api.col._3sl.eoowehwwewo mapDelegate;
	public final int subwayId;

	public SubwayHighlightTask(com.amap.api.col._3sl.eoowehwwewo mapDelegate, int subwayId) {
		this.mapDelegate = mapDelegate;
		this.subwayId = subwayId;
	}

	@Override
	public void run() {
		if (com.amap.api.col._3sl.eoowehwwewo.hwpepoehno(this.mapDelegate)) {
			GLMapEngine engine = this.mapDelegate.epehoopehe;
			if (engine != null) {
				engine.setHighlightSubwayEnable(this.subwayId, false);
			}
		}
	}
}
