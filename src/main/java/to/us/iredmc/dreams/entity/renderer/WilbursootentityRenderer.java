/*
 * Registers, for the client only, a renderer factory for the WilbursootentityEntity type during
 * ModelRegistryEvent. Each renderer it produces is a BipedRenderer showing one fixed skin, with an
 * armor layer attached before it is returned.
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

import to.us.iredmc.dreams.entity.WilbursootentityEntity;

@OnlyIn(Dist.CLIENT)
public class WilbursootentityRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WilbursootentityEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					// Ignores the entity argument and returns the same texture for every entity,
					// so the skin cannot vary per instance of this type.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/wilbur1.png");
					}
				};
				// Inner and outer armor models, sized 0.5 and 1.0 against the body's 0.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
