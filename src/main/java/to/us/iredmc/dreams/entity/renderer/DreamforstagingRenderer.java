/*
 * Registers, on the client, a factory that renders DreamforstagingEntity as an armored biped, with
 * the same resource path DeltaNinjaDreamRenderer uses.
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

import to.us.iredmc.dreams.entity.DreamforstagingEntity;

@OnlyIn(Dist.CLIENT)
public class DreamforstagingRenderer {
	/**
	 * Because registerModels is an instance method, only a registered instance of this handler
	 * receives ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The entity field is read at registration time and must already hold the type; the
			// factory runs later, once per call.
			RenderingRegistry.registerEntityRenderingHandler(DreamforstagingEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					// Returns one fixed resource no matter which entity is passed.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/dreamfixed.png");
					}
				};
				// The armor layer takes customRender as an argument, so it is added only after
				// construction.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
