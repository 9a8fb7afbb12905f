// Stand-in for the host (Minecraft 1.16): a property over enum values.
package net.minecraft.state;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {

    public EnumProperty(String name, List<T> values) { super(name, values); }
}
