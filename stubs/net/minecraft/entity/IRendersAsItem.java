// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
