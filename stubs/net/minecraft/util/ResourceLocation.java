// Stand-in for the host (Minecraft 1.16): a namespaced name.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String namespace, String path) { this.name = namespace + ":" + path; }

    @Override
    public String toString() { return name; }
}
