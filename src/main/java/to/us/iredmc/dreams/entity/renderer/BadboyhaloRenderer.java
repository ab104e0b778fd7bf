/*
 * Registers, on the client, renderers for both types BadboyhaloEntity exposes: the entity as a
 * biped with armor and a fixed resource, and its arrow as a sprite.
 */
package to.us.iredmc.dreams.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import to.us.iredmc.dreams.entity.BadboyhaloEntity;

@OnlyIn(Dist.CLIENT)
public class BadboyhaloRenderer {
	/**
	 * As registerModels is an instance method, an instance of this handler has to be registered
	 * for it to be called.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// BadboyhaloEntity.entity is read now, so it must be set when ModelRegistryEvent
			// fires; the lambda is invoked later with a render manager.
			RenderingRegistry.registerEntityRenderingHandler(BadboyhaloEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/badboyhalo.png");
					}
				};
				// The layer is built around customRender, so the renderer is created first; the
				// armor models are larger than the 0 body model.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
			// The arrow gets a plain SpriteRenderer built from the render manager and an object
			// fetched from the Minecraft client instance.
			RenderingRegistry.registerEntityRenderingHandler(BadboyhaloEntity.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
