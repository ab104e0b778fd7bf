// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.item;

public class Items {
	public static final Item field_151048_u = item("diamond_sword");
	public static final Item field_185159_cQ = item("shield");
	public static final Item field_151030_Z = item("iron_chestplate");
	public static final Item field_234754_kI_ = item("netherite_sword");
	public static final Item field_234763_ls_ = item("netherite_helmet");
	public static final Item field_234764_lt_ = item("netherite_chestplate");
	public static final Item field_234765_lu_ = item("netherite_leggings");
	public static final Item field_234766_lv_ = item("netherite_boots");
	public static final Item field_151032_g = item("arrow");

	/**
	 * Items here get default properties, so a stack size of 64 and no group.
	 */
	private static Item item(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
	}
}
