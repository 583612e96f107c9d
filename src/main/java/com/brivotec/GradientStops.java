/*
 * Immutable holder of a key, a color array and two color stops. Equality and hashing use only the
 * key.
 */
package com.brivotec;

public final class GradientStops {

	public final int key;
	public final int[]colors;
	public final ColorStop[]positions;

	public GradientStops(int key, int[] colors, int start, int end, int alpha) {
		this.key = key;
		this.colors = colors;
		// Both stops get the same alpha, converted to float, so start and end differ only in
		// position.
		this.positions = new ColorStop[] {new ColorStop(start, (float) alpha), new ColorStop(end, (float) alpha)};
	}
	
	@Override
	public boolean equals(Object other) {
		if (other instanceof GradientStops) {
			GradientStops otherGradient = (GradientStops)other;
			// Two gradients with equal keys are equal even if their colors differ, which matches
			// hashCode returning the key.
			return key == otherGradient.key;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return key;
	}

	public int[] getRanges() {
		return this.colors;
	}

	public int getKey() {
		return this.key;
	}

	public ColorStop[] getStops() {
		return this.positions;
	}

}
