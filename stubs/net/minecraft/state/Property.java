// Stand-in for the host (Minecraft 1.16): a block state property, its name and its values in order.
package net.minecraft.state;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
