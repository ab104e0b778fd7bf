/*
 * Registers, on the client, a factory that renders Badboyhaloskin1Entity as a biped with an armor
 * layer and one fixed resource under dreams:textures.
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

import to.us.iredmc.dreams.entity.Badboyhaloskin1Entity;

@OnlyIn(Dist.CLIENT)
public class Badboyhaloskin1Renderer {
	/**
	 * registerModels is an instance method, so the event bus calls it only if an instance of this
	 * handler is registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Badboyhaloskin1Entity.entity must already hold its type when this runs, since its
			// value is read here and not in the lambda.
			RenderingRegistry.registerEntityRenderingHandler(Badboyhaloskin1Entity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					// The same resource is returned for every entity; Badskin1forstagingRenderer
					// uses this path as well.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/badboyhaloskin1fixed.png");
					}
				};
				// The layer is built around customRender, so it can only be added once the
				// renderer exists.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
