// Stand-in for Forge 36, not its code: only what the dreams mod calls.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
