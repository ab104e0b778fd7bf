/*
 * Loads the mod once through Launcher.load before any test runs, then inspects the outcome through
 * the Forge registries, the mod scan data and the elements' static fields. The tests share that
 * loaded state, so a test that alters it must restore it, as the dungeon check does. Expected
 * counts and ids are written out by hand and must be updated whenever an element, type, egg or
 * sound is added or removed.
 */
package to.us.iredmc.dreams;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;
import to.us.iredmc.dreams.entity.DeltaNinjaDreamEntity;
import to.us.iredmc.dreams.entity.WilbursootentityEntity;
import to.us.iredmc.dreams.item.ChokingwheezediscItem;
import to.us.iredmc.dreams.itemgroup.DreamsItemGroup;

/** Loading, registration, spawning rules, rendering and resources, as the stand-in host loads the mod. */
class LoadingTest {
	/**
	 * Relative to the working directory, so the texture and sound checks only pass when run from
	 * the project root.
	 */
	static final String RESOURCES = "src/main/resources/assets/";

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	static List<EntityType<?>> modTypes() {
		// Keeps only types in the dreams namespace, in registry iteration order, which the
		// ordering test depends on.
		return ForgeRegistries.ENTITIES.getValues().stream().filter(type -> type.getRegistryName().func_110624_b().equals("dreams")).collect(Collectors.toList());
	}

	@Test
	void everyTaggedElementIsCreatedOnceAndInitialisedInSortIdOrder() throws Exception {
		List<DreamsModElements.ModElement> elements = ((DreamsMod) Launcher.mod).elements.elements;
		// Gathers the names of classes carrying the element Tag annotation in the mod's scan,
		// sorted by name so they can be compared with the loaded elements as a set.
		List<String> tagged = ModList.get().getModFileById("dreams").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(DreamsModElements.ModElement.Tag.class.getName()))
				.map(a -> a.getClassType().getClassName()).sorted().collect(Collectors.toList());
		// Must change whenever a tagged element class is added or removed.
		assertEquals(28, tagged.size());
		assertEquals(tagged, elements.stream().map(e -> e.getClass().getName()).sorted().collect(Collectors.toList()));
		// Checks each neighbouring pair from index 1, and strict less-than rejects both duplicate
		// and descending sort ids.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid, "sort ids are unique and ascending");
		// Entity types are queued by initElements, so their registry order shows the order it ran in.
		List<String> typeOwners = modTypes().stream().map(type -> type.func_200721_a(new ServerWorld()).getClass().getEnclosingClass().getName()).distinct()
				.collect(Collectors.toList());
		// Filtering to type owners makes both lists name the same classes, so equality holds only
		// if registry order follows element order. The distinct call above turns an owner of
		// several types into one entry.
		List<String> elementOrder = elements.stream().map(e -> e.getClass().getName()).filter(typeOwners::contains).collect(Collectors.toList());
		assertEquals(elementOrder, typeOwners);
	}

	@Test
	void everyMobTypeIsRegisteredAndCreatesItsElementsEntityWithItsAttributes() {
		String[] ids = {"delta_ninja_dream", "dreamforstaging", "technoskin_2forstaging", "thunderforstaging", "wilburforstaging", "wilbursootentity", "antchristmasforstaging",
				"antfrostforstaging", "badboyhaloforstaging", "badboyhaloskin_1", "badboyhaloskin_2", "badskin_1forstaging", "badskin_2forstaging", "tubboforstaging",
				"tubboskin_1forstaging", "tubboskin_2forstaging", "tubboskin_3forstaging", "tubboskin_4forstaging", "antfrost", "antfrostmas", "badboyhalo", "sapnap",
				"georgenotfound", "entitybulletantfrost", "entitybulletantfrostmas", "entitybulletbadboyhalo"};
		// There are 26 dreams types in total, so an extra or missing registration fails here
		// before the per-id lookups.
		assertEquals(ids.length, modTypes().size());
		for (String id : ids)
			assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dreams", id)), id);
		// Built through the type's factory in a fresh ServerWorld, so the class and the attributes
		// come from what the element registered.
		LivingEntity dream = (LivingEntity) DeltaNinjaDreamEntity.entity.func_200721_a(new ServerWorld());
		assertEquals(DeltaNinjaDreamEntity.CustomEntity.class, dream.getClass());
		assertEquals(45, dream.func_110143_aJ());
		assertEquals(0.5, dream.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(1.8, dream.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(8, dream.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(0.2, ((LivingEntity) WilbursootentityEntity.entity.func_200721_a(new ServerWorld())).func_233637_b_(Attributes.field_233824_g_));
	}

	@Test
	void spawnEggsGiveTheirTypeAndColoursInTheirTab() {
		// Each row holds a type id and its two egg colours, and the egg's item id is that type id
		// plus _spawn_egg.
		Object[][] eggs = {{"delta_ninja_dream", -13369549, -16777216}, {"dreamforstaging", -10027264, -16711834}, {"technoskin_2forstaging", -13369396, -3407668},
				{"thunderforstaging", -10066432, -6684826}, {"wilburforstaging", -16764109, -6711040}, {"wilbursootentity", -16764058, -10066330}};
		for (Object[] egg : eggs) {
			SpawnEggItem item = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("dreams", egg[0] + "_spawn_egg"));
			assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("dreams", (String) egg[0])), item.func_208076_b(null));
			assertEquals(egg[1], item.func_195983_a(0));
			assertEquals(egg[2], item.func_195983_a(1));
			// The egg for wilbursootentity is expected in a vanilla group instead of the dreams
			// tab.
			assertSame(egg[0].equals("wilbursootentity") ? ItemGroup.field_78026_f : DreamsItemGroup.tab, item.func_77640_w());
		}
	}

	@Test
	void theDiscIsInTheDreamsTabAndPlaysItsSound() {
		MusicDiscItem disc = (MusicDiscItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("dreams:chokingwheezedisc"));
		assertSame(ChokingwheezediscItem.item, disc);
		assertSame(DreamsItemGroup.tab, disc.func_77640_w());
		assertEquals("tabdreams", DreamsItemGroup.tab.label);
		// The tab's icon must be the disc itself, which ties DreamsItemGroup to
		// ChokingwheezediscItem.item.
		assertSame(disc, DreamsItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals(1, disc.maxStackSize);
		// The sound must carry dreams:chokingwheeze, the name the disc's supplier looks up in the
		// sound registry.
		assertEquals(new ResourceLocation("dreams:chokingwheeze"), disc.func_185075_h().getRegistryName());
	}

	@Test
	void naturalSpawningJoinsEveryBiomeOnGrassInLightAboveEightAndTheDungeonPool() {
		// Both naturally spawning mobs go through the same checks.
		for (EntityType<?> type : new EntityType<?>[]{DeltaNinjaDreamEntity.entity, WilbursootentityEntity.entity}) {
			assertEquals(4, Launcher.biomes.size());
			for (BiomeLoadingEvent biome : Launcher.biomes) {
				List<MobSpawnInfo.Spawners> spawners = biome.getSpawns().getSpawner(EntityClassification.CREATURE).stream().filter(s -> s.type == type)
						.collect(Collectors.toList());
				// Each type has one spawner per biome, so a repeated registration would show up as
				// two.
				assertEquals(1, spawners.size());
				assertEquals(1, spawners.get(0).weight);
				assertEquals(1, spawners.get(0).minCount);
				assertEquals(1, spawners.get(0).maxCount);
			}
			ServerWorld world = new ServerWorld();
			BlockPos pos = new BlockPos(0, 64, 0);
			world.setBlockState(pos.func_177977_b(), new Block(Material.field_151577_b).func_176223_P());
			// Light 9 at pos is accepted and light 8 is refused, so the rule needs light above 8.
			world.setLight(pos, 9);
			assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random()));
			world.setLight(pos, 8);
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random()));
			world.setLight(pos, 15);
			// Full light over a different block is still refused, so the block below counts as
			// well as the light.
			world.setBlockState(pos.func_177977_b(), Blocks.field_196657_h.func_176223_P());
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random()));
			// removeDungeonMob returns the weight it removed, here 180, and adding the mob back
			// restores the shared dungeon list for later tests.
			assertEquals(180, DungeonHooks.removeDungeonMob(type));
			DungeonHooks.addDungeonMob(type, 180);
		}
	}

	@Test
	void everyTypeHasARendererMobsAsBipedsWithArmourProjectilesAsItems() {
		for (EntityType<?> type : modTypes()) {
			Entity entity = type.func_200721_a(new ServerWorld());
			EntityRenderer<Entity> renderer = RenderingRegistry.createRenderer(type);
			// Living types need a biped renderer with armour at layer 0 and a texture file on
			// disk, and any other type must use SpriteRenderer.
			if (entity instanceof LivingEntity) {
				assertTrue(renderer instanceof BipedRenderer, type.getRegistryName().toString());
				assertTrue(((BipedRenderer<?, ?>) renderer).layers.get(0) instanceof BipedArmorLayer);
				ResourceLocation texture = renderer.func_110775_a(entity);
				// For dreams:textures/sapnap.png the file checked is
				// src/main/resources/assets/dreams/textures/sapnap.png.
				assertTrue(new File(RESOURCES + texture.func_110624_b() + "/" + texture.func_110623_a()).isFile(), texture.toString());
			} else
				assertTrue(renderer instanceof SpriteRenderer, type.getRegistryName().toString());
		}
	}

	@Test
	void theSpawnPacketLetsTheClientBuildTheSameClass() {
		for (EntityType<?> type : modTypes()) {
			Entity entity = type.func_200721_a(new ServerWorld());
			// The cast needs the Forge spawn packet, which the entity classes' overrides return.
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) entity.func_213297_N();
			assertSame(type, packet.type);
			// customClientSpawn goes through the factory set by setCustomClientFactory, so a
			// matching class shows that the packet constructor builds the right CustomEntity.
			assertEquals(entity.getClass(), packet.type.customClientSpawn(packet, new ClientWorld()).getClass());
		}
	}

	@Test
	void everyModSoundIsRegisteredAndShipsAsAFile() throws Exception {
		// sounds.json is read as text and checked by substring rather than parsed, so its exact
		// spacing matters.
		String json = new String(Files.readAllBytes(Paths.get(RESOURCES + "dreams/sounds.json")), "UTF-8");
		List<SoundEvent> sounds = new ArrayList<>();
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues())
			if (sound.getRegistryName().func_110624_b().equals("dreams"))
				sounds.add(sound);
		// There are four dreams sounds, and each needs its key, a dreams:-prefixed reference and a
		// matching .ogg file.
		assertEquals(4, sounds.size());
		for (SoundEvent sound : sounds) {
			String name = sound.getRegistryName().func_110623_a();
			// For chokingwheeze the text must contain "chokingwheeze": { and
			// "dreams:chokingwheeze", and sounds/chokingwheeze.ogg must exist.
			assertTrue(json.contains("\"" + name + "\": {") && json.contains("\"dreams:" + name + "\""), name);
			assertTrue(new File(RESOURCES + "dreams/sounds/" + name + ".ogg").isFile(), name);
		}
	}
}
