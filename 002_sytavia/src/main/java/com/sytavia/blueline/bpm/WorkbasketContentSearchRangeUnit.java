/*
 * Pairs each search range unit with a fixed integer code that getClientValue returns, with zero
 * for USE_DEFAULT.
 */
package com.sytavia.blueline.bpm;

public enum WorkbasketContentSearchRangeUnit {
	USE_DEFAULT(0), YEAR(1), MONTH(2), DAY(3);
	private int value = 0;

	private WorkbasketContentSearchRangeUnit(int value) {
		this.value = value;
	}

	public int getClientValue() {
		return this.value;
	}
}
