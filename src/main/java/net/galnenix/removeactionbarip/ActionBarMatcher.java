/*
 * Decides whether an action bar's plain text should be hidden by folding the text and each
 * configured pattern to plain lowercase, then testing for a substring match. Small-capital letters
 * go through a fixed table and everything else through Character.toLowerCase, so styled and plain
 * spellings compare equal.
 */
package net.galnenix.removeactionbarip;

import java.util.HashMap;
import java.util.Map;

import net.galnenix.removeactionbarip.config.ConfigManager;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ActionBarMatcher {
    // Maps Unicode small-capital letters to their plain lowercase equivalents
    private static final Map<Character, Character> SMALL_CAPS = new HashMap<>();

    static {
        SMALL_CAPS.put('ᴀ', 'a');
        SMALL_CAPS.put('ʙ', 'b');
        SMALL_CAPS.put('ᴄ', 'c');
        SMALL_CAPS.put('ᴅ', 'd');
        SMALL_CAPS.put('ᴇ', 'e');
        SMALL_CAPS.put('ꜰ', 'f');
        SMALL_CAPS.put('ɢ', 'g');
        SMALL_CAPS.put('ʜ', 'h');
        SMALL_CAPS.put('ɪ', 'i');
        SMALL_CAPS.put('ᴊ', 'j');
        SMALL_CAPS.put('ᴋ', 'k');
        SMALL_CAPS.put('ʟ', 'l');
        SMALL_CAPS.put('ᴍ', 'm');
        SMALL_CAPS.put('ɴ', 'n');
        SMALL_CAPS.put('ᴏ', 'o');
        SMALL_CAPS.put('ᴘ', 'p');
        SMALL_CAPS.put('ꞯ', 'q');
        SMALL_CAPS.put('ʀ', 'r');
        SMALL_CAPS.put('ꜱ', 's');
        SMALL_CAPS.put('ᴛ', 't');
        SMALL_CAPS.put('ᴜ', 'u');
        SMALL_CAPS.put('ᴠ', 'v');
        SMALL_CAPS.put('ᴡ', 'w');
        SMALL_CAPS.put('ʏ', 'y');
        SMALL_CAPS.put('ᴢ', 'z');
    }

    private ActionBarMatcher() {
    }

    /**
     * Works one UTF-16 char at a time, so the output has the same length as the input. For
     * example, "ᴄʀʏꜱᴛᴀʟ" becomes "crystal" and "Apple" becomes "apple".
     */
    public static String normalize(String text) {
        StringBuilder normalized = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char character = text.charAt(index);
            Character replacement = SMALL_CAPS.get(character);
            if (replacement != null) {
                normalized.append(replacement);
            } else {
                normalized.append(Character.toLowerCase(character));
            }
        }
        return normalized.toString();
    }

    /**
     * Re-normalizes every pattern on each call, so config edits apply to the next message, and it
     * returns on the first hit. For example, "Play at ᴀᴘᴘʟᴇᴘᴠᴘ.ᴄᴏᴍ" matches "applepvp.com".
     */
    public static boolean isBlocked(String plainText) {
        String normalized = normalize(plainText);

        for (String rawPattern : ConfigManager.CONFIG.blockedActionBars) {
            String pattern = normalize(rawPattern);
            // An empty pattern is contained in every string and would block every message.
            if (pattern.isEmpty()) {
                continue;
            }
            if (normalized.contains(pattern)) {
                return true;
            }
        }

        return false;
    }
}
