/*
 * Single show pattern; FloatConfig.setShowPattern discards it.
 */
package unnamed;

public enum FloatShowPattern {
	ALL_TIME
}
