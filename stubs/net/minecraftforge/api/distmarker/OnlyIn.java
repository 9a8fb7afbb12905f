// Stand-in for the host (Forge 1.16): marks code for one side only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
