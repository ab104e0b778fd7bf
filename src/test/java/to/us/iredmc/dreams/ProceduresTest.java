/*
 * Runs the mod's procedures directly with hand-built dependency maps and checks what they change
 * on entities and what they log. warnings captures the mod logger's messages while an action runs,
 * and entity builds the one-key map the procedures read; MobsTest also calls warnings. The tests
 * set an absent dependency, which must log one exact warning, against a present key mapped to
 * null, which must stay quiet. Launcher.load runs once before the tests.
 */
package to.us.iredmc.dreams;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;
import to.us.iredmc.dreams.entity.AntfrostmasEntity;
import to.us.iredmc.dreams.procedures.AntfrostmasItIsStruckByLightningProcedure;
import to.us.iredmc.dreams.procedures.DeltaNinjaDreamItIsStruckByLightningProcedure;
import to.us.iredmc.dreams.procedures.IamtestingcCommandExecutedProcedure;

/** The procedures and their dependency checks. */
class ProceduresTest {
	/**
	 * Index i must match armour slot i and armour inventory slot i in the loops below, so the
	 * order matters.
	 */
	static final List<Item> NETHERITE_ARMOUR = Arrays.asList(Items.field_234766_lv_, Items.field_234765_lu_, Items.field_234764_lt_, Items.field_234763_ls_);

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	/** The warnings the mod logs while the action runs. */
	static List<String> warnings(Runnable action) {
		// Raises the logger's threshold to WARN, so only warnings and worse reach the capturing
		// appender.
		Configurator.setLevel(DreamsMod.LOGGER.getName(), Level.WARN);
		List<String> messages = new ArrayList<>();
		// No filter and no layout: the raw formatted message text is what gets compared.
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				messages.add(event.getMessage().getFormattedMessage());
			}
		};
		// Log4j does not pass events to an appender that has not been started.
		appender.start();
		((Logger) DreamsMod.LOGGER).addAppender(appender);
		try {
			action.run();
		} finally {
			((Logger) DreamsMod.LOGGER).removeAppender(appender);
		}
		return messages;
	}

	/**
	 * Gives a mutable map, so tests can add keys; entity(null) makes a key that is present but
	 * null, which the procedures treat differently from a missing key.
	 */
	static Map<String, Object> entity(Object entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		return dependencies;
	}

	@Test
	void lightningGearsAntfrostmasInNetherite() {
		ServerWorld world = new ServerWorld();
		// Created but never added to the world; the lightning path alone must equip it.
		AntfrostmasEntity.CustomEntity ant = (AntfrostmasEntity.CustomEntity) AntfrostmasEntity.entity.func_200721_a(world);
		ant.func_241841_a(world, new LightningBoltEntity(world));
		assertSame(Items.field_234754_kI_, ant.func_184586_b(Hand.MAIN_HAND).func_77973_b());
		assertSame(Items.field_185159_cQ, ant.func_184586_b(Hand.OFF_HAND).func_77973_b());
		for (int i = 0; i < 4; i++)
			assertSame(NETHERITE_ARMOUR.get(i), ant.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, i)).func_77973_b());
	}

	@Test
	void aPlayerGetsTheNetheriteArmourInItsArmourInventory() {
		ServerPlayerEntity player = new ServerPlayerEntity(new ServerWorld());
		AntfrostmasItIsStruckByLightningProcedure.executeProcedure(entity(player));
		for (int i = 0; i < 4; i++) {
			// For a player the armour must land in the inventory list field_70460_b, one item per
			// slot.
			assertSame(NETHERITE_ARMOUR.get(i), player.field_71071_by.field_70460_b.get(i).func_77973_b());
			assertEquals(1, player.field_71071_by.field_70460_b.get(i).func_190916_E());
			// The slot lookup still gives the shared empty stack, so the armour is expected to
			// bypass the equipment slots.
			assertSame(ItemStack.field_190927_a, player.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, i)));
		}
		assertSame(Items.field_234754_kI_, player.func_184586_b(Hand.MAIN_HAND).func_77973_b());
	}

	@Test
	void anAbsentDependencyIsLoggedAndANullOneIsQuiet() {
		assertEquals(Arrays.asList("Failed to load dependency entity for procedure AntfrostmasItIsStruckByLightning!"),
				warnings(() -> AntfrostmasItIsStruckByLightningProcedure.executeProcedure(new HashMap<>())));
		assertEquals(Arrays.asList(), warnings(() -> AntfrostmasItIsStruckByLightningProcedure.executeProcedure(entity(null))));
		Map<String, Object> noWorld = new HashMap<>();
		// x, y and z are present, so the only warning must be about the missing world.
		noWorld.put("x", 1.0);
		noWorld.put("y", 2.0);
		noWorld.put("z", 3.0);
		assertEquals(Arrays.asList("Failed to load dependency world for procedure DeltaNinjaDreamItIsStruckByLightning!"),
				warnings(() -> DeltaNinjaDreamItIsStruckByLightningProcedure.executeProcedure(noWorld)));
		// Once "world" is present, even as null, nothing is logged.
		noWorld.put("world", null);
		assertEquals(Arrays.asList(), warnings(() -> DeltaNinjaDreamItIsStruckByLightningProcedure.executeProcedure(noWorld)));
	}

	@Test
	void theTestingCommandProcedureChangesNothing() {
		ServerPlayerEntity player = new ServerPlayerEntity(new ServerWorld());
		Map<String, Object> dependencies = entity(player);
		assertEquals(Collections.emptyList(), warnings(() -> IamtestingcCommandExecutedProcedure.executeProcedure(dependencies)));
		// An empty map is passed too, with no check on what it logs.
		IamtestingcCommandExecutedProcedure.executeProcedure(new HashMap<>());
		// The procedure must not add or remove keys in the map it was given.
		assertEquals(entity(player), dependencies);
		assertSame(ItemStack.field_190927_a, player.func_184586_b(Hand.MAIN_HAND));
		assertEquals(20, player.func_110143_aJ());
	}
}
