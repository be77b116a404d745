/*
 * Holds one public, mutable default avatar size of 100.
 */
package kz.ralrivel.kazakhmys.utils;

public class UrlUtils {
    public static int DEF_AVATAR_SIZE = 100;
}
