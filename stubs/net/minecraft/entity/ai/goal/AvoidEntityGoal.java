// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public final Class<T> avoided;

	public AvoidEntityGoal(CreatureEntity creature, Class<T> avoided, float distance, double farSpeed, double nearSpeed) {
		// Distance and speeds are ignored here, unlike Minecraft.
		this.avoided = avoided;
	}
}
