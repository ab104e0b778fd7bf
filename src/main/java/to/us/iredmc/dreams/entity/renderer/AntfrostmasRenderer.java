/*
 * Sets up client rendering for both AntfrostmasEntity types: the entity as an armored biped with a
 * fixed resource shared with AntchristmasforstagingRenderer, and its arrow as a sprite.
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

import to.us.iredmc.dreams.entity.AntfrostmasEntity;

@OnlyIn(Dist.CLIENT)
public class AntfrostmasRenderer {
	/**
	 * Only an instance registered on the event bus will receive ModelRegistryEvent here, since
	 * registerModels is not static.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AntfrostmasEntity.entity, renderManager -> {
				// The override ignores its entity argument, so every instance of this type looks
				// the same.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/antchristmas.png");
					}
				};
				// Adding the layer after construction is required because the layer is built
				// around this renderer; the 0.5F and 1 models sit larger than the body model.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
			// The arrow field gets a SpriteRenderer made from the render manager and an object
			// fetched from the Minecraft client instance.
			RenderingRegistry.registerEntityRenderingHandler(AntfrostmasEntity.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
