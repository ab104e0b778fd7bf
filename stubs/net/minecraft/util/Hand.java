// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
