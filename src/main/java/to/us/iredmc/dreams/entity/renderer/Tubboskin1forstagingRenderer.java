/*
 * Hooks ModelRegistryEvent on the client to register a renderer factory for the
 * Tubboskin1forstagingEntity type. The factory creates a BipedRenderer with a single hard-coded
 * skin, adds an armor layer, and returns it for use with that entity type.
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

import to.us.iredmc.dreams.entity.Tubboskin1forstagingEntity;

@OnlyIn(Dist.CLIENT)
public class Tubboskin1forstagingRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(Tubboskin1forstagingEntity.entity, renderManager -> {
				// Body model of size 0 and a shadow radius of 0.5; the anonymous subclass
				// overrides func_110775_a so every entity gets the same texture regardless of the
				// argument.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/pmcskin3d-steve-simple8.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
