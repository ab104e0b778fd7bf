/*
 * Creates the item group labelled tabdreams in initElements and keeps it in a static field that
 * other elements read.
 */
package to.us.iredmc.dreams.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

import to.us.iredmc.dreams.DreamsModElements;
import to.us.iredmc.dreams.item.ChokingwheezediscItem;

/**
 * The mod's creative tab, with the disc as its icon.
 */
@DreamsModElements.ModElement.Tag
public class DreamsItemGroup extends DreamsModElements.ModElement {
	public static ItemGroup tab;

	public DreamsItemGroup(DreamsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdreams") {
			@Override
			public ItemStack func_78016_d() {
				// Reads ChokingwheezediscItem.item each time it is called, not when the tab is
				// built.
				return new ItemStack(ChokingwheezediscItem.item, 1);
			}
		};
	}
}
