/*
 * Registers, on the client only, a factory that draws AntchristmasforstagingEntity as a biped
 * model with an armor layer and one fixed resource under dreams:textures.
 */
package to.us.iredmc.dreams.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import to.us.iredmc.dreams.entity.AntchristmasforstagingEntity;

@OnlyIn(Dist.CLIENT)
public class AntchristmasforstagingRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler, not the class, has to
	 * be on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// AntchristmasforstagingEntity.entity is read when registerModels runs, so it must
			// hold the entity type by then; the lambda runs later, once per call from the
			// registry.
			RenderingRegistry.registerEntityRenderingHandler(AntchristmasforstagingEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/antchristmas.png");
					}
				};
				// The layer needs the renderer, so it is added after construction; its 0.5F and 1
				// models are larger than the 0 body model.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
