package com.github.dalraro.keystore.store;

import javax.annotation.Nullable;

/**
 * Key-value store of raw bytes by alias; callers check containsAlias or handle a null from
 * getKeyBytes for unknown aliases.
 */
public interface Storage {

	/**
	 * Save the bytes to the specific alias
	 */
	void saveKeyBytes(String alias, byte[] bytes);

	/**
	 * Check if store contains the specific alias
	 */
	boolean containsAlias(String alias);

	/**
	 * Return the array bytes that is associated with alias, should return null if not
	 */
	@Nullable
	byte[] getKeyBytes(String alias);

	/**
	 * Remove the specific alias if exist
	 */
	void remove(String alias);
}
