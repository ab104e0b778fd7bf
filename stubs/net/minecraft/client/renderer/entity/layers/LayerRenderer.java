// Stand-in for Minecraft 1.16.5, not its code: only what the dreams mod calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.Entity;

public abstract class LayerRenderer<T extends Entity, M> {
}
