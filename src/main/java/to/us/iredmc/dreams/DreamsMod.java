/*
 * Builds the element set when Forge constructs the mod, then subscribes this instance to the mod
 * event bus so its four handlers run. Common setup is forwarded to each element in sorted order.
 * The item, entity-type and sound registry events empty out the lists and map that the elements
 * filled during construction.
 */
package to.us.iredmc.dreams;

import java.util.Map;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs. It gathers the elements and registers what they queued on the
 * matching registry events of the mod bus.
 */
@Mod("dreams")
public class DreamsMod {
	public static final Logger LOGGER = LogManager.getLogger(DreamsMod.class);
	public DreamsModElements elements;

	public DreamsMod() {
		elements = new DreamsModElements();
		// The instance is registered, not the class, because the handlers are non-static. Elements
		// are built first because every handler reads from them.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Runs in the order sorted by DreamsModElements, so lower sort ids set up first.
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only now, so it yields whatever its element stored by this
		// event. An empty list registers nothing.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : elements.sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
