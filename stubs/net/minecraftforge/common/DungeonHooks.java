// Stand-in for Forge 36, not its code: only what the dreams mod calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	private static final Map<EntityType<?>, Integer> mobs = new HashMap<>();

	public static float addDungeonMob(EntityType<?> type, int rarity) {
		// A rarity of zero or less is accepted here, while Forge throws.
		return mobs.merge(type, rarity, Integer::sum);
	}

	public static int removeDungeonMob(EntityType<?> type) {
		Integer rarity = mobs.remove(type);
		return rarity == null ? 0 : rarity;
	}
}
