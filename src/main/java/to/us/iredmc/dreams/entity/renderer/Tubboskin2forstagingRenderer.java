/*
 * On the client, registers a factory that renders the Tubboskin2forstagingEntity type as a
 * humanoid when ModelRegistryEvent fires. Each renderer built by the factory shows one fixed skin
 * texture and carries an armor layer.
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

import to.us.iredmc.dreams.entity.Tubboskin2forstagingEntity;

@OnlyIn(Dist.CLIENT)
public class Tubboskin2forstagingRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(Tubboskin2forstagingEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dreams:textures/pmcskin3d-steve-simple9.png");
					}
				};
				// Armor models use sizes 0.5 and 1.0, both larger than the body's 0, so worn armor
				// is drawn just outside the skin; the layer is added before returning, so every
				// renderer has it.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
