/*
 * Hooks a client-side biped renderer with an armor layer onto Badskin2forstagingEntity, reusing
 * the resource that Badboyhaloskin2Renderer also uses.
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

import to.us.iredmc.dreams.entity.Badskin2forstagingEntity;

@OnlyIn(Dist.CLIENT)
public class Badskin2forstagingRenderer {
	/**
	 * As an instance method, registerModels runs only if an instance of this handler is registered
	 * on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The entity field is read at registration time and must already be set; each factory
			// call builds a fresh renderer.
			RenderingRegistry.registerEntityRenderingHandler(Badskin2forstagingEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					// Returns the same resource for every entity, whatever is passed in.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/badboyhaloskin2fixed.png");
					}
				};
				// The armor layer takes the renderer, so it is attached only after construction.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
