/*
 * When ModelRegistryEvent fires on the client, registers a factory that renders the
 * WilburforstagingEntity type as a humanoid. The factory builds a BipedRenderer with one fixed
 * skin texture and an armor layer, then returns it.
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

import to.us.iredmc.dreams.entity.WilburforstagingEntity;

@OnlyIn(Dist.CLIENT)
public class WilburforstagingRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Runs only through an instance registered on the event bus because it is not static;
		 * WilburforstagingEntity.entity is read when the event arrives, not when the class loads.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WilburforstagingEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/pmcskin3d-steve-simple2.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
