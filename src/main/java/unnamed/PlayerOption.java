package unnamed;

public final class PlayerOption {
	public final String key;
	public final int value;

	public PlayerOption(String key, int value) {
		this.key = key;
		this.value = value;
	}
}
