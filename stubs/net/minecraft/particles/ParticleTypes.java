// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197616_i = new IParticleData() {
	};
}
