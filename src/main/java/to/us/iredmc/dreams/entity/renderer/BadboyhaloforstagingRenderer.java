/*
 * Registers a client-side factory that draws BadboyhaloforstagingEntity as a biped with an armor
 * layer and a single fixed resource under dreams:textures.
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

import to.us.iredmc.dreams.entity.BadboyhaloforstagingEntity;

@OnlyIn(Dist.CLIENT)
public class BadboyhaloforstagingRenderer {
	/**
	 * registerModels is non-static, so this handler must be registered on the event bus as an
	 * instance.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The entity field is read when registerModels runs and must be set by then; the
			// lambda builds a new renderer on each call.
			RenderingRegistry.registerEntityRenderingHandler(BadboyhaloforstagingEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					// Returns the same resource for every entity, whatever argument is passed.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/badboyhalofixed.png");
					}
				};
				// The armor layer is added after construction because it takes the finished
				// renderer as an argument.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
