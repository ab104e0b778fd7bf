/*
 * Registers a mob type and its spawn egg, then gives it attributes, a CREATURE spawn entry in each
 * biome as it loads, a ground spawn rule and a dungeon spawner weight. The static entity field is
 * filled in initElements and read later by the attribute handler, the biome listener, init and the
 * packet constructor, so it must be set before any of those run. CustomEntity holds the per-mob
 * behaviour: equipment and name at construction, AI goals, drops, sounds, a lightning hook that
 * hands position and world to a procedure, a damage filter and one particle per living tick.
 */
package to.us.iredmc.dreams.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import to.us.iredmc.dreams.DreamsModElements;
import to.us.iredmc.dreams.entity.renderer.DeltaNinjaDreamRenderer;
import to.us.iredmc.dreams.item.ChokingwheezediscItem;
import to.us.iredmc.dreams.itemgroup.DreamsItemGroup;
import to.us.iredmc.dreams.procedures.DeltaNinjaDreamItIsStruckByLightningProcedure;

@DreamsModElements.ModElement.Tag
public class DeltaNinjaDreamEntity extends DreamsModElements.ModElement {
	/**
	 * Null until initElements builds the type; the lambdas handed to elements read it when called,
	 * so they see the built value rather than null.
	 */
	public static EntityType entity = null;
	public DeltaNinjaDreamEntity(DreamsModElements instance) {
		super(instance, 7);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DeltaNinjaDreamRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Puts this instance on the Forge game bus so addFeatureToBiomes receives
		// BiomeLoadingEvent; the two handlers above go on the mod bus instead.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(85).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("delta_ninja_dream")
				.setRegistryName("delta_ninja_dream");
		elements.entities.add(() -> entity);
		// The spawn egg is built inside the supplier, so it uses the entity value assigned just
		// above; the two int arguments go to SpawnEggItem as given.
		elements.items.add(() -> new SpawnEggItem(entity, -13369549, -16777216,
				new Item.Properties().func_200916_a(DreamsItemGroup.tab)).setRegistryName("delta_ninja_dream_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for each loading biome with no filter, adding a CREATURE entry of weight 1 and
		// group size exactly 1 (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement needs both tests to pass: the material of the block at pos.func_177977_b()
		// must equal Material.field_151577_b, and func_226659_b_(pos, 0) must be strictly above 8,
		// so a reading of exactly 8 rejects the spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
		// Adds this type to Forge's dungeon spawner pool with weight 180, weighed against the
		// other dungeon mobs registered there.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity defaults and overrides four attributes, reassigning the
			// builder each func_233815_a_ returns. It runs after initElements has set entity;
			// otherwise put would key on null.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.5);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 45);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 1.8);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 8);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory path: the packet is ignored and the static type is used, which is
			// another reason entity must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 30;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Dream"));
			func_174805_g(true);
			func_110163_bv();
			// Three slots are filled at construction, so every instance starts with the same gear,
			// whether it comes from an egg or a natural spawn.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151048_u, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals compete. HurtByTargetGoal sits in field_70715_bh, a
			// separate selector from the attack, movement and avoid goals in field_70714_bg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The three avoid goals share distance 6 but use different pairs of speed multipliers.
			// They rank below the melee, walking, looking and swimming goals.
			this.field_70714_bg.func_75776_a(6, new AvoidEntityGoal(this, PlayerEntity.class, 6, 1.1, 0.9));
			this.field_70714_bg.func_75776_a(7, new AvoidEntityGoal(this, SapnapEntity.CustomEntity.class, 6, 1.3, 0.9));
			this.field_70714_bg.func_75776_a(8, new AvoidEntityGoal(this, GeorgenotfoundEntity.CustomEntity.class, 6, 1.4, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance; the argument is never read.
			return false;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The disc is added after super's drops on every call, whatever the source, looting
			// level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(ChokingwheezediscItem.item, 1));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound method looks its event up in the Forge registry by id on every call
			// instead of keeping a reference.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dreams:dreamliterallychill"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dreams:dreamhurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dreams:dreamnoooo"));
		}
		@Override
		public void func_241841_a(ServerWorld serverWorld, LightningBoltEntity entityLightningBolt) {
			super.func_241841_a(serverWorld, entityLightningBolt);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();

			// The procedure reads these values by key, so the names x, y, z and world must match
			// what it expects; the coordinates go in as boxed doubles.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			DeltaNinjaDreamItIsStruckByLightningProcedure.executeProcedure(dependencies);
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_180137_b returns false before super runs, so none of
			// super's handling happens for that source.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			// With a bound of 1, the body runs exactly once per call.
			for (int l = 0; l < 1; ++l) {
				// Each axis gets an offset in [0, 1), so the particle appears within a one-block
				// cube whose corner is the entity's position.
				double px = x + random.nextFloat();
				double py = y + random.nextFloat();
				double pz = z + random.nextFloat();
				int i = random.nextInt(2) * 2 - 1;
				// Velocity on each axis lies in [-0.25, 0.25): a nextFloat of 0.9 gives (0.9 -
				// 0.5) * 0.5 = 0.2.
				double dX = (random.nextFloat() - 0.5) * 0.5;
				double dY = (random.nextFloat() - 0.5) * 0.5;
				double dZ = (random.nextFloat() - 0.5) * 0.5;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197616_i, px, py, pz, dX, dY, dZ);
			}
		}
	}
}
