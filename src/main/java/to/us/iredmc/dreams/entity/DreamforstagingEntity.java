/*
 * Registers a second mob type and its spawn egg, attaches fixed attributes through a mod-bus
 * handler, and defines a rideable CustomEntity. init is empty and nothing is registered on the
 * game bus, so this element adds no biome spawns or placement rules of its own. The static entity
 * field is set in initElements and read by the attribute handler and the packet constructor.
 * Interacting with the entity mounts the player, and func_213352_e then switches between
 * rider-driven movement and normal movement depending on func_184207_aI().
 */
package to.us.iredmc.dreams.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import to.us.iredmc.dreams.DreamsModElements;
import to.us.iredmc.dreams.entity.renderer.DreamforstagingRenderer;
import to.us.iredmc.dreams.itemgroup.DreamsItemGroup;

@DreamsModElements.ModElement.Tag
public class DreamforstagingEntity extends DreamsModElements.ModElement {
	/**
	 * Null until initElements runs; the attribute handler and the packet constructor both read it,
	 * so they rely on that order.
	 */
	public static EntityType entity = null;
	public DreamforstagingEntity(DreamsModElements instance) {
		super(instance, 28);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DreamforstagingRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Classified as MONSTER with tracking range 64, where DeltaNinjaDreamEntity uses CREATURE
		// and range 85.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("dreamforstaging")
				.setRegistryName("dreamforstaging");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10027264, -16711834,
				new Item.Properties().func_200916_a(DreamsItemGroup.tab)).setRegistryName("dreamforstaging_spawn_egg"));
	}

	/**
	 * Left empty, so this element registers no spawn placement predicate or dungeon entry for its
	 * type.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			// func_213352_e reads this Attributes.field_233821_d_ value back while the entity is
			// ridden and passes it to func_70659_e, so this entry feeds ridden movement directly;
			// here it is 0.
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Dream"));
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Same layout as DeltaNinjaDreamEntity's first five goals, except that MeleeAttackGoal
			// gets false as its third argument and there are no avoid goals.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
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
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// Interaction always ends with the player mounting this entity, whatever super returns.
			// Resolves to SUCCESS on the client side and CONSUME on the server side.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			// super still runs for its side effects, but its result is dropped in favour of
			// retval.
			super.func_230254_b_(sourceentity, hand);
			// There is no side check, so mounting happens on both client and server.
			sourceentity.func_184220_m(this);
			return retval;
		}
		@Override
		public void func_213352_e(Vector3d dir) {
			// Only the first passenger steers; any other passengers are ignored.
			Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// While ridden, the rider's facing and input steer this entity
			if (this.func_184207_aI()) {
				// This branch dereferences passenger, so it relies on func_184207_aI() being true
				// only while the passenger list is non-empty.
				this.field_70177_z = passenger.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is half the rider's: a rider looking 60 degrees down tilts this entity 30
				// degrees.
				this.field_70125_A = passenger.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// field_70747_aH becomes 15% of func_70689_ay(); the else branch resets it to
				// 0.02.
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = passenger.field_70177_z;
				this.field_70759_as = passenger.field_70177_z;
				this.field_70138_W = 1.0f;
				// For a passenger that is not a LivingEntity, the rotation is still copied but
				// super.func_213352_e is never called, so no movement step runs through super on
				// that tick.
				if (passenger instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) passenger).field_191988_bg;
					float strafe = ((LivingEntity) passenger).field_70702_br;
					// The rider's inputs become the vector (strafe, 0, forward). The incoming dir
					// is ignored, and the vertical component is always 0.
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}

				this.field_184618_aE = this.field_70721_aZ;
				// Horizontal displacement since the previous tick's position drives
				// field_70721_aZ; any change in height is not counted.
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// Example: moving 0.1 along x and 0 along z gives sqrt(0.01) * 4 = 0.4; a 0.3 move
				// gives 1.2, which is clamped to 1.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0f;
				if (f1 > 1.0f)
					f1 = 1.0f;
				// Closes 40% of the gap on each call: starting from 0 and aiming at 0.4 it becomes
				// 0.16, then 0.256. field_184619_aG adds up each new value.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Restores the two values the ridden branch overwrote (1.0 and the 15% figure) so
				// they do not persist once the rider leaves, then moves with the original dir.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_213352_e(dir);
			}
		}
	}
}
