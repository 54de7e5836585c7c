// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Server-side translation: en_us.lang files of the game and of the mod, read from the class path
 * on first use. A key without an entry translates to itself.
 */
public class I18n {
    private static final String[] LANG_FILES = {"assets/minecraft/lang/en_us.lang", "assets/futuristicweapons/lang/en_us.lang"};
    // "%d", "%2$f", "%.1f"... in lang values become "%s" / "%2$s", as the game's language map does
    private static final Pattern NUMERIC_VARIABLE = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");

    private static Map<String, String> languageList;

    private static synchronized Map<String, String> table() {
        if (languageList == null) {
            Map<String, String> map = new HashMap<String, String>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = I18n.class.getClassLoader();
            for (String file : LANG_FILES) {
                try {
                    Enumeration<URL> urls = loader.getResources(file);
                    while (urls.hasMoreElements()) {
                        try (InputStream in = urls.nextElement().openStream()) {
                            load(in, map);
                        }
                    }
                } catch (IOException e) {
                    throw new RuntimeException("Could not read " + file, e);
                }
            }
            languageList = map;
        }
        return languageList;
    }

    private static void load(InputStream in, Map<String, String> map) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isEmpty() || line.charAt(0) == '#') continue;
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String key = line.substring(0, eq);
            String value = NUMERIC_VARIABLE.matcher(line.substring(eq + 1)).replaceAll("%$1s");
            map.put(key, value);
        }
    }

    public static String func_74838_a(String key) {
        String v = table().get(key);
        return v == null ? key : v;
    }

    public static boolean func_94522_b(String key) {
        return table().containsKey(key);
    }
}
