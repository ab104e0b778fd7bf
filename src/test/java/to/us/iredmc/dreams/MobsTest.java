/*
 * Checks the mod's mobs by creating them in fresh test worlds and reading back their names,
 * equipment, AI goals, sounds, drops, damage handling, riding and ranged attacks. Most tests go
 * through spawn, which builds a mob from its EntityType and adds it to the given world, so that
 * world's entities, sounds and particles lists record what the mob does. goals turns a
 * GoalSelector into comparable "priority ClassName" strings, and drops kills a mob in a world of
 * its own and collects the items left behind. Every test makes new worlds, so no world state
 * carries from one test to the next.
 */
package to.us.iredmc.dreams;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;
import to.us.iredmc.dreams.entity.*;
import to.us.iredmc.dreams.item.ChokingwheezediscItem;

/** The mobs' fights, riding, drops, sounds and damage rules. */
class MobsTest {
	/**
	 * Runs once for the whole class, before any test.
	 */
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	/**
	 * The cast is unchecked, so a wrong T fails with a ClassCastException at the caller's
	 * assignment, not here.
	 */
	@SuppressWarnings("unchecked")
	static <T extends MobEntity> T spawn(EntityType<?> type, World world) {
		T mob = (T) type.func_200721_a(world);
		world.func_217376_c(mob);
		return mob;
	}

	/**
	 * Each map entry becomes value then key class, e.g. "1 MeleeAttackGoal". The expected lists
	 * are compared in order, so they depend on the iteration order of selector.goals.
	 */
	static List<String> goals(GoalSelector selector) {
		return selector.goals.entrySet().stream().map(e -> e.getValue() + " " + e.getKey().getClass().getSimpleName()).collect(Collectors.toList());
	}

	/**
	 * Uses a world of its own so that every ItemEntity found can only come from the killed mob.
	 */
	static List<Item> drops(EntityType<?> type) {
		ServerWorld world = new ServerWorld();
		// 1000 damage is meant to kill any of these mobs outright; the call must report true or
		// there would be no drops.
		assertTrue(spawn(type, world).func_70097_a(new DamageSource("generic"), 1000));
		return world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	/**
	 * Gives the "namespace:path" form, such as "dreams:dreamhurt".
	 */
	static String id(SoundEvent sound) {
		return sound.getRegistryName().toString();
	}

	@Test
	void deltaNinjaDreamFightsAsAnArmedPersistentDream() {
		ServerWorld world = new ServerWorld();
		DeltaNinjaDreamEntity.CustomEntity dream = spawn(DeltaNinjaDreamEntity.entity, world);
		assertEquals("Dream", dream.func_200201_e().getString());
		assertSame(Items.field_151048_u, dream.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		assertSame(Items.field_185159_cQ, dream.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
		assertSame(Items.field_151030_Z, dream.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertTrue(dream.persistent);
		assertFalse(dream.func_213397_c(1000));
		assertEquals(30, dream.field_70728_aV);
		// Three AvoidEntityGoal entries sit at priorities 6, 7 and 8; the next assertion checks
		// which class each one avoids.
		assertEquals(Arrays.asList("1 MeleeAttackGoal", "2 RandomWalkingGoal", "4 LookRandomlyGoal", "5 SwimGoal", "6 AvoidEntityGoal", "7 AvoidEntityGoal",
				"8 AvoidEntityGoal"), goals(dream.field_70714_bg));
		assertEquals(Arrays.asList("3 HurtByTargetGoal"), goals(dream.field_70715_bh));
		// The avoided classes are read in the same key order as above, so Player must come first,
		// then Sapnap, then Georgenotfound.
		assertEquals(Arrays.asList(PlayerEntity.class, SapnapEntity.CustomEntity.class, GeorgenotfoundEntity.CustomEntity.class), dream.field_70714_bg.goals.keySet().stream()
				.filter(g -> g instanceof AvoidEntityGoal).map(g -> ((AvoidEntityGoal<?>) g).avoided).collect(Collectors.toList()));
		// One call to func_70636_d is expected to add exactly one particle to the world.
		dream.func_70636_d();
		assertEquals(1, world.particles.size());
		assertTrue(drops(DeltaNinjaDreamEntity.entity).contains(ChokingwheezediscItem.item));
	}

	@Test
	void lightningLeavesDeltaNinjaDreamUnharmedAndRunsItsProcedureWhileOtherDamageHurts() {
		ServerWorld world = new ServerWorld();
		DeltaNinjaDreamEntity.CustomEntity dream = spawn(DeltaNinjaDreamEntity.entity, world);
		// An empty warning list means the lightning procedure found every dependency it looked up.
		assertEquals(Arrays.asList(), ProceduresTest.warnings(() -> dream.func_241841_a(world, new LightningBoltEntity(world))));
		// field_180137_b is the source the lightning path uses, so the dream refuses it and stays
		// at 45 health.
		assertFalse(dream.func_70097_a(DamageSource.field_180137_b, 5));
		assertEquals(45, dream.func_110143_aJ());
		// A generic source still lands: 45 - 5 = 40.
		assertTrue(dream.func_70097_a(new DamageSource("generic"), 5));
		assertEquals(40, dream.func_110143_aJ());
	}

	@Test
	void mobsGiveTheirSounds() {
		DeltaNinjaDreamEntity.CustomEntity dream = spawn(DeltaNinjaDreamEntity.entity, new ServerWorld());
		assertEquals("dreams:dreamliterallychill", id(dream.func_184639_G()));
		assertEquals("dreams:dreamhurt", id(dream.func_184601_bQ(DamageSource.field_76379_h)));
		assertEquals("dreams:dreamnoooo", id(dream.func_184615_bR()));
		// This mob has no hurt or death sound of its own and falls back to the generic ones.
		Technoskin2forstagingEntity.CustomEntity techno = spawn(Technoskin2forstagingEntity.entity, new ServerWorld());
		assertEquals("minecraft:entity.generic.hurt", id(techno.func_184601_bQ(DamageSource.field_76379_h)));
		assertEquals("minecraft:entity.generic.death", id(techno.func_184615_bR()));
		ServerWorld world = new ServerWorld();
		WilbursootentityEntity.CustomEntity wilbur = spawn(WilbursootentityEntity.entity, world);
		assertEquals("minecraft:block.blastfurnace.fire_crackle", id(wilbur.func_184639_G()));
		// The block passed is air, yet the sound recorded is bamboo hit, so the mob plays that
		// sound whatever block it steps on. The world is new, so the first recorded sound is this
		// one.
		wilbur.func_180429_a(new BlockPos(0, 0, 0), Blocks.field_150350_a.func_176223_P());
		assertEquals("minecraft:block.bamboo.hit", id(world.sounds.get(0)));
	}

	@Test
	void wilbursootIsArmedWithTntAndResistsPlayersFallsDrowningAndLightning() {
		ServerWorld world = new ServerWorld();
		WilbursootentityEntity.CustomEntity wilbur = spawn(WilbursootentityEntity.entity, world);
		assertEquals("WilburSoot", wilbur.func_200201_e().getString());
		// Block.func_199767_j caches one Item per block, so assertSame compares identity reliably.
		assertSame(Blocks.field_150335_W.func_199767_j(), wilbur.func_184586_b(Hand.MAIN_HAND).func_77973_b());
		assertSame(Blocks.field_150451_bX.func_199767_j(), wilbur.func_184586_b(Hand.OFF_HAND).func_77973_b());
		assertEquals(8, wilbur.field_70728_aV);
		// A player attack, field_76379_h, field_76369_e and lightning are each refused; the
		// message names the source that failed.
		for (DamageSource source : new DamageSource[]{DamageSource.func_76365_a(new PlayerEntity(world)), DamageSource.field_76379_h, DamageSource.field_76369_e,
				DamageSource.field_180137_b})
			assertFalse(wilbur.func_70097_a(source, 5), source.damageType);
		// After four refused hits of 5 the health is still the starting 25; a generic hit then
		// leaves 20.
		assertEquals(25, wilbur.func_110143_aJ());
		assertTrue(wilbur.func_70097_a(new DamageSource("generic"), 5));
		assertEquals(20, wilbur.func_110143_aJ());
		assertTrue(drops(WilbursootentityEntity.entity).contains(Blocks.field_150477_bB.func_199767_j()));
	}

	@Test
	void stagingMobsDropTheirItems() {
		assertTrue(drops(Technoskin2forstagingEntity.entity).contains(Blocks.field_196657_h.func_199767_j()));
		assertTrue(drops(ThunderforstagingEntity.entity).contains(Blocks.field_150366_p.func_199767_j()));
		// Both this staging mob and DeltaNinjaDream drop the same disc item.
		assertTrue(drops(WilburforstagingEntity.entity).contains(ChokingwheezediscItem.item));
	}

	@Test
	void stagingMobsAreMountedAndSteeredByTheirRider() throws Exception {
		// Each row pairs a staging mob type with the custom name it must carry.
		Object[][] mobs = {{DreamforstagingEntity.entity, "Dream"}, {Technoskin2forstagingEntity.entity, "Technoblade"}, {ThunderforstagingEntity.entity, "JackManifold"},
				{WilburforstagingEntity.entity, "WilburSoot"}};
		for (Object[] row : mobs) {
			EntityType<?> type = (EntityType<?>) row[0];
			ServerWorld world = new ServerWorld();
			MobEntity mob = spawn(type, world);
			assertEquals(row[1], mob.func_200201_e().getString());
			PlayerEntity player = new PlayerEntity(world);
			// getMethod sees only public methods, so each mob class must declare func_230254_b_ as
			// public. On the server the interaction gives CONSUME and seats the player.
			assertEquals(ActionResultType.CONSUME, mob.getClass().getMethod("func_230254_b_", PlayerEntity.class, Hand.class).invoke(mob, player, Hand.MAIN_HAND));
			assertEquals(Arrays.asList(player), mob.func_184188_bt());
			// The same interaction in a ClientWorld gives SUCCESS instead.
			MobEntity onClient = spawn(type, new ClientWorld());
			assertEquals(ActionResultType.SUCCESS, onClient.getClass().getMethod("func_230254_b_", PlayerEntity.class, Hand.class).invoke(onClient, player, Hand.MAIN_HAND));

			// Rider input: yaw 90, pitch 40 and a forward value of 1.
			player.field_70177_z = 90;
			player.field_70125_A = 40;
			player.field_191988_bg = 1;
			mob.func_70659_e(3);
			// The mob sits one block ahead of its previous x, which drives the limb value checked
			// below.
			mob.field_70169_q = mob.func_226277_ct_() - 1;
			mob.func_213352_e(new Vector3d(0, 0, 0));
			// While ridden the mob takes the rider's yaw for both body and head.
			assertEquals(90, mob.field_70177_z);
			assertEquals(90, mob.field_70759_as);
			// Pitch is halved: the rider's 40 gives 20.
			assertEquals(20, mob.field_70125_A);
			// Step height is raised to 1.0 while ridden, against 0.5 when unridden below.
			assertEquals(1.0F, mob.field_70138_W);
			// The movement-speed attribute of these mobs is 0, so the rider's input moves them nowhere.
			assertEquals(0, mob.func_70689_ay());
			assertEquals(0, mob.func_226281_cx_());
			// A whole block moved since the last tick is capped at 1, then eased 40% of the way.
			assertEquals(0.4F, mob.field_70721_aZ, 1e-6);

			// Spawned into the same world without a rider, so the ordinary movement path is taken.
			MobEntity unridden = spawn(type, world);
			unridden.func_70659_e(2);
			unridden.func_213352_e(new Vector3d(0, 0, 1));
			assertEquals(0.5F, unridden.field_70138_W);
			assertEquals(0.02F, unridden.field_70747_aH);
			// With func_70659_e(2) and a forward input of 1, one call is expected to leave the mob
			// at z 2.
			assertEquals(2, unridden.func_226281_cx_());
		}
	}

	@Test
	void rangedMobsFireTheirProjectileAtTheirTarget() {
		// Each row pairs a ranged mob with the projectile type it must fire.
		EntityType<?>[][] mobs = {{AntfrostEntity.entity, AntfrostEntity.arrow}, {AntfrostmasEntity.entity, AntfrostmasEntity.arrow},
				{BadboyhaloEntity.entity, BadboyhaloEntity.arrow}};
		for (EntityType<?>[] row : mobs) {
			ServerWorld world = new ServerWorld();
			MobEntity mob = spawn(row[0], world);
			assertEquals(Arrays.asList("1 RangedAttackGoal"), goals(mob.field_70714_bg));
			assertEquals(Arrays.asList("3 HurtByTargetGoal"), goals(mob.field_70715_bh));
			PlayerEntity target = new PlayerEntity(world);
			// The mob stays at the origin, so the target lies 10 blocks along +x with the same y
			// and z.
			target.func_70107_b(10, 0, 0);
			((IRangedAttackMob) mob).func_82196_d(target, 1);
			// Index 0 is the spawned mob, so the projectile has to be the next entity the world
			// receives.
			ProjectileEntity shot = (ProjectileEntity) world.entities.get(1);
			assertSame(row[1], shot.func_200600_R());
			assertSame(mob, shot.func_234616_v_());
			// The shot must head along +x faster than 1.5 with no z component, that is, straight
			// at the target.
			assertTrue(shot.func_213322_ci().field_72450_a > 1.5 && Math.abs(shot.func_213322_ci().field_72449_c) < 1e-9);
		}
	}
}
