package com.sytavia.blueline.dashboards;

/**
 * Direction of the background gradient between the start and end colours; NONE disables it.
 */
public enum GradientStyle
{
	/** kein Hintergrund-Verlauf */
	NONE,
	/** Hintergrund-Verlauf von oben nach unten */
	FROM_TOP,
	/** Hintergrund-Verlauf von links nach rechts */
	FROM_LEFT,
	/** Hintergrund-Verlauf diagonal von links oben nach rechts unten */
	FROM_TOP_LEFT,
	/** Hintergrund-Verlauf diagonal von rechts oben nach links unten */
	FROM_TOP_RIGHT
}
