/*
 * Registers client renderers for the two types AntfrostEntity exposes: the main entity as an
 * armored biped with one fixed resource, and its arrow as a sprite.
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

import to.us.iredmc.dreams.entity.AntfrostEntity;

@OnlyIn(Dist.CLIENT)
public class AntfrostRenderer {
	/**
	 * Because registerModels is not static, the event bus only calls it if an instance of this
	 * handler is registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AntfrostEntity.entity, renderManager -> {
				// Each factory call builds a new renderer; the anonymous override returns the same
				// resource for every entity, whatever is passed.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/ant.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
			// The arrow type gets a plain SpriteRenderer from the render manager and an object
			// fetched from the Minecraft client instance, with no custom resource here.
			RenderingRegistry.registerEntityRenderingHandler(AntfrostEntity.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
