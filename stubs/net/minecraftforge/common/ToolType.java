// Stand-in for the host (Forge 1.16): the tool that harvests a block.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType PICKAXE = new ToolType();
}
