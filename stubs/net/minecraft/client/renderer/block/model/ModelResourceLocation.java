// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

/** A model location: a resource location plus a variant ("domain:path#variant"). */
public class ModelResourceLocation extends ResourceLocation {
    private final String field_177564_a;

    protected ModelResourceLocation(int unused, String... parts) {
        super(0, parts[0], parts[1]);
        this.field_177564_a = parts[2] == null || parts[2].isEmpty() ? "normal" : parts[2].toLowerCase(Locale.ROOT);
    }

    public ModelResourceLocation(ResourceLocation location, String variantIn) {
        this(location.toString(), variantIn);
    }

    public ModelResourceLocation(String location, String variantIn) {
        this(0, func_177517_b(location + '#' + (variantIn == null ? "normal" : variantIn)));
    }

    /** parsePathString: "domain:path#variant" into domain, path, variant. */
    protected static String[] func_177517_b(String pathIn) {
        String[] parts = new String[] { null, pathIn, null };
        int hash = pathIn.indexOf('#');
        String location = pathIn;
        // The location is cut before '#' wherever it falls. The game cuts it only when '#' is past
        // the second character, so "a#b" keeps "a#b" as its path there but gives path "a" here.
        if (hash >= 0) {
            parts[2] = pathIn.substring(hash + 1);
            location = pathIn.substring(0, hash);
        }
        String[] domainPath = ResourceLocation.func_177516_a(location);
        parts[0] = domainPath[0];
        parts[1] = domainPath[1];
        return parts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelResourceLocation) || !super.equals(o)) return false;
        return field_177564_a.equals(((ModelResourceLocation) o).field_177564_a);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + field_177564_a.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + '#' + field_177564_a;
    }
}
