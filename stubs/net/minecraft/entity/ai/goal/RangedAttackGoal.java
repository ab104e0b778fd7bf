// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;

public class RangedAttackGoal extends Goal {
	/**
	 * Arguments are ignored here, unlike Minecraft.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double speed, int interval, float maxDistance) {
	}
}
