// Stand-in for the host (Minecraft 1.16): who asks for a shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {}
