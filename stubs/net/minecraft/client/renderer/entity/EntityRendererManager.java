// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
