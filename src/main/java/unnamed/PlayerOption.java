/*
 * One config key with an integer value, written into playerConfig by applyPlayerOption.
 */
package unnamed;

public class PlayerOption {
	public String key;
	public int value;

	public PlayerOption(String key, int value) {
		this.key = key;
		this.value = value;
	}
}
