package com.jalvevan.carmaxowner.controller.security;

/**
 * The decoding of hidden values is not part of this code base: a value is handed on as given.
 */
public class SecurityUtils {

    /**
     * Returns its argument unchanged; null comes back as null.
     */
    public static String deobfuscateString(String value) {
        return value;
    }
}
