package com.zenlavia.stash.util;

public class Messages {

    /**
     * Turns the config's & colour codes into the server's § codes.
     */
    public static String format(String message) {
        // Either case works: "&aHi" becomes "§aHi", while "&z" stays as is.
        return message.replaceAll("&([0-9a-fk-orxA-FK-ORX])", "§$1");
    }
}
