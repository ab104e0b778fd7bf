/*
 * Supplies client-side rendering for the Tubboskin4forstagingEntity type by registering a renderer
 * factory on ModelRegistryEvent. Every renderer it builds is humanoid, draws a single hard-coded
 * skin, and has an armor layer attached.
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

import to.us.iredmc.dreams.entity.Tubboskin4forstagingEntity;

@OnlyIn(Dist.CLIENT)
public class Tubboskin4forstagingRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(Tubboskin4forstagingEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is created on each call but always names the same
						// PNG under the dreams namespace, so all entities of this type share one
						// skin.
						return new ResourceLocation("dreams:textures/pmcskin3d-steve-simple11.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
