package lib.module.core.main.common.util;

/**
 * Hands the stored string back as it is: nothing is decoded here
 */
public final class StringCipher {
    public static String decrypt(String value) {
        return value;
    }
}
