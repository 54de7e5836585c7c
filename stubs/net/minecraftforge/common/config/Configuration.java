// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/**
 * Forge's config file: categories of typed properties, in the format
 * <pre>
 * # Configuration file
 *
 * category {
 *     # comment
 *     I:key=value
 * }
 * </pre>
 * A value read from the file wins over the default; a property asked for that the file lacks is added with its
 * default and marks the configuration changed, so save() writes it.
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
    private boolean changed;

    /**
     * Unlike Forge, whose constructor loads the file at once, this constructor only keeps the
     * path: nothing is read until load() is called, and a get() before that starts from empty
     * categories.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        changed = false;
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            if (!file.exists()) {
                file.createNewFile();
                return;
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8));
            try {
                java.util.Deque<String> stack = new java.util.ArrayDeque<String>();
                String line;
                int lineNo = 0;
                while ((line = in.readLine()) != null) {
                    lineNo++;
                    String s = line.trim();
                    if (s.isEmpty() || s.startsWith("#")) continue;
                    if (s.endsWith("{")) {
                        String name = unquote(s.substring(0, s.length() - 1).trim());
                        String full = (stack.isEmpty() ? name : stack.peek() + "." + name).toLowerCase();
                        stack.push(full);
                        category(full);
                    } else if (s.equals("}")) {
                        if (stack.isEmpty()) throw new IOException("Unmatched } at line " + lineNo + " of " + file);
                        stack.pop();
                    } else if (s.length() > 2 && s.charAt(1) == ':' && s.indexOf('=') > 2) {
                        if (stack.isEmpty()) throw new IOException("Property outside a category at line " + lineNo + " of " + file);
                        Property.Type type = Property.Type.tryParse(s.charAt(0));
                        int eq = s.indexOf('=');
                        String key = unquote(s.substring(2, eq).trim());
                        String value = s.substring(eq + 1);
                        category(stack.peek()).put(key, new Property(key, value, type));
                    } else if (s.endsWith("<")) {
                        // list values are not used by the mod: skip to the closing '>'
                        while ((line = in.readLine()) != null && !line.trim().equals(">")) lineNo++;
                    } else {
                        throw new IOException("Unreadable line " + lineNo + " of " + file + ": " + line);
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Error loading config " + file, e);
        }
    }

    public void save() {
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            PrintWriter out = new PrintWriter(new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8));
            try {
                out.print("# Configuration file\n\n");
                for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                    out.print(quote(cat.getKey()) + " {\n");
                    boolean first = true;
                    for (Property p : cat.getValue().values()) {
                        if (!first) out.print("\n");
                        first = false;
                        if (!p.getComment().isEmpty()) {
                            for (String c : p.getComment().split("\n")) out.print("    # " + c + "\n");
                        }
                        out.print("    " + p.getType().getID() + ":" + quote(p.getName()) + "=" + p.getString() + "\n");
                        p.resetChangedState();
                    }
                    out.print("}\n\n\n");
                }
            } finally {
                out.close();
            }
            changed = false;
        } catch (IOException e) {
            throw new RuntimeException("Error saving config " + file, e);
        }
    }

    public boolean hasChanged() {
        if (changed) return true;
        for (Map<String, Property> cat : categories.values())
            for (Property p : cat.values())
                if (p.hasChanged()) return true;
        return false;
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, defaultValue, comment, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * In this stub minValue and maxValue go only into the comment text; Forge also stores them on
     * the property as its bounds.
     */
    public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue) {
        Property p = get(category, key, Integer.toString(defaultValue), Property.Type.INTEGER);
        p.setComment(withText(comment) + "[range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        if (!p.isIntValue()) p.setValue(defaultValue);
        return p;
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        Property p = get(category, key, Boolean.toString(defaultValue), Property.Type.BOOLEAN);
        p.setComment(withText(comment) + "[default: " + defaultValue + "]");
        if (!p.isBooleanValue()) p.setValue(defaultValue);
        return p;
    }

    private Property get(String category, String key, String defaultValue, Property.Type type) {
        Map<String, Property> cat = category(category.toLowerCase());
        Property p = cat.get(key);
        if (p == null) {
            p = new Property(key, defaultValue, type);
            cat.put(key, p);
            changed = true;
        } else if (p.getType() != type) {
            p.setType(type);
            changed = true;
        }
        p.setDefaultValue(defaultValue);
        return p;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> cat = categories.get(name);
        if (cat == null) {
            cat = new TreeMap<String, Property>();
            categories.put(name, cat);
        }
        return cat;
    }

    private static String withText(String comment) {
        return comment == null || comment.isEmpty() ? "" : comment + " ";
    }

    private static String quote(String s) {
        for (char c : s.toCharArray()) {
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '.' && c != '-') return "\"" + s + "\"";
        }
        return s;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
