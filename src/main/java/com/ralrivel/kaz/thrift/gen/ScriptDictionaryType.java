package com.ralrivel.kaz.thrift.gen;

@SuppressWarnings({"all", "unchecked", "serial"})
public enum ScriptDictionaryType implements org.apache.thrift.TEnum {
	DRL(0);

	private final int value;

	private ScriptDictionaryType(int value) {
		this.value = value;
	}

	/**
	 * Get the integer value of this enum value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Find the enum type by its integer value.
	 * @return null if the value is not found.
	 */
	public static ScriptDictionaryType findByValue(int value) {
		// Only 0 maps to a constant; any other value returns null, so callers must check the
		// result.
		switch (value) {
		case 0:
			return DRL;
		default:
			return null;
		}
	}
}
