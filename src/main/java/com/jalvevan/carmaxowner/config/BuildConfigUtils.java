/*
 * Static helpers: one passes a string through to SecurityUtils, the other reports whether a given
 * flavor name is exactly "prod".
 */
package com.jalvevan.carmaxowner.config;

import com.jalvevan.carmaxowner.controller.security.SecurityUtils;

public class BuildConfigUtils {

    public static String deobfuscateString(String code){
        return SecurityUtils.deobfuscateString(code);
    }

    public static boolean isFlavor(String flavorName){
        // Putting the literal first makes a null argument return false instead of throwing.
        return "prod".equals(flavorName);
    }
}
