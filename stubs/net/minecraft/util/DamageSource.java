// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	public Entity func_76364_f() {
		return null;
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource("player") {
			@Override
			public Entity func_76364_f() {
				return player;
			}
		};
	}
}
