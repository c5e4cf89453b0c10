package com.velsario.iksdk.core.storage;

/**
 * A general secure storage that persists bytes
 */
public interface SecureStorage {

    /**
     * Save bytes to secure storage
     *
     * @param key the key to save the data under
     * @param data the the data to be saved
     */
    void saveBytes(String key, byte[] data);

    /**
     * Returns the data saved in secure storage
     *
     * @param key the key the data was saved under
     * @return the saved data
     */
    byte[] getBytes(String key);

    /**
     * Returns the string data saved in secure storage
     *
     * @param key the key the string was saved under
     * @return the saved string value
     */
    String getString(String key);


    /**
     * Delete the data saved in secure storage
     *
     * @param key the key the data was saved under
     */
    void deleteData(String key);

   /**
     * Save string to secure storage
     *
     * @param key the key to save the data under
     * @param value the the string value to be saved
     */
    void saveString(String key, String value);
}
